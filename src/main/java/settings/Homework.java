/*
 * Groups one homework's parts (read-aloud, dictation, composition, extra question and practice) as
 * nested ScTop objects.
 */
package settings;

import myxml.ScTop;

public class Homework implements ScTop
{
public ReadAloud readAloud;
public Dictation dictation;
public Composition composition;
public ExtraQuestion extraQuestion;
public Practice practice;
}
