package settings;

import myxml.ScTop;

//the following duplicates the content in AppSurvey & AppSurveyExplanation
public class SurveyData implements ScTop
{
    /**
     * Plain holder with no checks; any field left unset stays null or false.
     */
    public ListOfString m_surveyQuestions;
    public String m_surveyRule;
    public boolean m_surveySex;
    public boolean m_radioChoice;
    public int m_groupNum;
    
    public SurveyData() {} // for Sc
}
