package settings;

import myxml.ScTop;

/**
 * Holds an exam name, its list of correct answers and the count of correct ones.
 */
public class ExamExplanation implements ScTop
{
	public String m_examName;
	public ListOfString m_correctAnswers;
	public int m_correctCount;
}
