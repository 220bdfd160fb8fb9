/*
 * ArrayList of Member that reports Member.class as its element class and null as its package name
 * through ListOfScObject.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfMember  extends ArrayList<Member> implements ListOfScObject<Member>
{
	@Override
	public String getPackageName()
	{
		return null;
	}

	@Override
	public Class getStoredClass()
	{
		return Member.class;
	}
	@Override
	public Member get( int i )
	{
		return (Member) super.get(i);
	}
}
