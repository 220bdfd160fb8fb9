/*
 * Holds one evaluation type's type, name, id and category, with a list field that can carry
 * several types at once.
 */
package settings;

import myxml.ScTop;

public class HxgnyEvaluationType implements ScTop
{
	public String Type;
	public String Name;
	public String EvaluationTypeID;
	public String Category;
public ListOfHxgnyEvaluationType listOfHxgnyEvaluationType;
}
