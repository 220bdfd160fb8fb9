package settings;

import myxml.ScTop;

/**
 * Describes one exam with its teacher account, title, name, description and list of questions.
 */
public class ExamData implements ScTop
{
	public String m_teacherAcct;
	public String m_title;
	public String m_examName;	
	public String m_description;
	public ListOfQuestionData m_questions;	
}
