/*
 * ArrayList of QuestionData that reports QuestionData.class and a null package name; elements are
 * read with the inherited get.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfQuestionData extends ArrayList<QuestionData> implements ListOfScObject<QuestionData>
{
    @Override
    public String getPackageName()
    {
        return null;
    }

	@Override
	public Class<? extends QuestionData> getStoredClass()
	{
		return QuestionData.class;
	}
}
