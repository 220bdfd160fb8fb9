/*
 * Holds a dictation completion rate and score, both as strings, as a ScTop type.
 */
package settings;

import myxml.ScTop;

public class Dictation  implements ScTop {
    public String completionRate;
    public String score;
}
