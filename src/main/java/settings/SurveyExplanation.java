/*
 * Holds the explanation texts for one survey, identified by name.
 */
package settings;

import myxml.ScTop;

public class SurveyExplanation implements ScTop
{
	public ListOfString m_explanations;
	public String m_serveyName;
	
    public SurveyExplanation() {super();} // for Sc
}
