package settings;

import myxml.ScTop;

/**
 * A set of chosen answers for one exam, one entry per question in order.
 */
public class ExamResults implements ScTop
{
	public String m_examName;
	public ListOfString m_examChoices;						// given choice per question
}
