/*
 * Holds one poem with title, author, text, image, site, period and location, plus a result and a
 * nested list of poems.
 */
package settings;

import myxml.ScTop;

public class Poem implements ScTop {
    public String type;
    public String title;
    public String author;
    public String Peom;
    public String ImageID;
    public String Site;

    public String ID;
    public String result;
    public ListOfPoem listofPoem;
    public String Period;

    public String location;

}
