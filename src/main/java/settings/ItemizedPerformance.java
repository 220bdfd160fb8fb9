/*
 * Holds a student's itemized evaluation as String ratings, such as attitude, behavior, speaking,
 * reading and teamWork, plus a teacher comment and a nested Homework.
 */
package settings;

import myxml.ScTop;

public class ItemizedPerformance implements ScTop
{
public String     attitude;
public String     behavior;
public String     sentenceCreation;
public String     wrting;
public String     penmanship;
public String     speaking;
public String     listening;
public String     teamWork;
public String     reading;
public String     participating;
public String     inClassPerformance;
public String     teacherComment;
public Homework homework;
}
