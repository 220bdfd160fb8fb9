package settings;

import java.util.concurrent.ConcurrentHashMap;

import myxml.ScTop;

/**
 * Data holder for a shake request or reply: type, result, data, message, room id, one room and a
 * map of rooms keyed by string.
 */
public class Shake implements ScTop {
	public String type;
	public String result;
	public String data;
	public String message;
	public String roomId;
	public Room room;
	
	public ConcurrentHashMap<String, Room> map;
}
