/*
 * Data holder for a room: its type, state, id, nickname, member list and result fields.
 */
package settings;

import myxml.ScTop;

public class Room implements ScTop {
	public String roomType;
	public String currentState;
	public String roomId;
	public String nickName;
	
	public ListOfMember listOfMember;
	
	public String type;
	public String result;
	public String data;
	public String message;
	public Member member;
	
	/**
	 * Replaces listOfMember with a fresh empty list; without this call the field stays null.
	 */
	public void init() {
		listOfMember = new ListOfMember();
	}
}
