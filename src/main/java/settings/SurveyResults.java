/*
 * Message carrying a respondent's choices and age for a named survey.
 */
package settings;

public class SurveyResults extends HotMsg
{
    public boolean m_surveySex;
    public String m_serveyName;
	public ListOfString m_surveyChoices;
	public boolean m_radioChoice;
	public String age;
	
}
