package settings;

import myxml.ScTop;

/**
 * Element type of ListOfLatLng; nothing reads its members yet.
 */
public class LatLng implements ScTop
{
}
