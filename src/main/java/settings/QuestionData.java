package settings;

import myxml.ScTop;

/**
 * One question or quiz item. Images are a list of links; the video is a single link.
 */
public class QuestionData implements ScTop{
	private static final long serialVersionUID = 1L;
	public boolean b_choice;//boolean: Question or Quiz;  true-->Quiz;false-->Question
	public boolean b_singleChoice;//boolean:Choice or not; true-->Choice;false-->Quiz
	public String m_correctChoices;//Question:""; Quiz with multiple choices:"BC"; Quiz with 1 choice:"A";
	public String m_answer;//Reference answer
	public String m_description;
	public ListOfString m_imgUrls;
	public String m_videoUrl;
	
}
