/*
 * Holds a student's scores as String fields. These are fixed per-category scores, plus a generic
 * Score tied to an evaluation type, and the student, class and dates the scores belong to.
 */
package settings;

import myxml.ScTop;

public class HxgnyStudentScore implements ScTop
{
public String InClassPerformance;
public String Absence;
public String PracticeScore;
public String DictationScore;
public String ProjectScore;
public String TestScore;
public String StudentID;
public String FirstName;
public String LastName;
public String Type;
public String compositionScore;
public String oralExamScore;
public String writtenExamScore;
public String extraExamScore;
public String readLoadScore;
public String workbookScore;
public String extraScore;
public String StudentLogonID;
public String ScoreDate;
public String SchoolDay;
public String EvaluationTypeID;
public String EvaluationTypeName;
/**
 * A generic score value, read together with EvaluationTypeID and EvaluationTypeName, beside the
 * fixed per-category fields above.
 */
public String Score;
public String ClassID;
public String ClassName;
public String StartDate;
public String EndDate;
public String Status;
public String SchoolStartDate;
public String TotalScore;
public String Category;
public String ScoreName;

/**
 * Lets one instance carry several score records in a single message.
 */
public ListOfHxgnyStudentScore listOfHxgnyStudentScore;
}
