package settings;

import myxml.ScTop;

/**
 * Data holder for one class result: ids, teacher, total score, plus performance, attendance, exam
 * and project details.
 */
public class StudentClass implements ScTop {
	public String classID;
	public String className;
	public String teacherName;
	public String totalScore;
	public ItemizedPerformance itemizedPerformance;
	public StudentAttendance studentAttendance;
	public StudentExam studentExam;
	public StudentProject studentProject;
}
