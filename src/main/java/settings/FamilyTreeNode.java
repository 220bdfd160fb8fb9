package settings;

import myxml.ScTop;

/**
 * One person in a FamilyTree: how they relate to the root, their last status and their contact
 * details. Enum fields start set, as in ContactInfo, so a fresh node survives the XML codec as is.
 */
public class FamilyTreeNode implements ScTop
{
	public static enum Relation
	{
		UNSET,
		ME;
	}


	// Same states as ContactInfo.Status.
	public static enum Status
	{
		INACTIVE,
		PENDING,
		APPROVED,
		ACTIVE,
		SUSPENDED;
	}


	public Relation           relateToRoot = Relation.UNSET;
	public Status             lastStatus = Status.INACTIVE;
	public ContactInfo        contactInfo;
	public ListOfContactInfo  listOfContactInfo;


	/**
	 * A node like FamilyTree.createMe(tag) whose listOfContactInfo holds its own contactInfo.
	 */
	public static FamilyTreeNode createTest(String tag)
	{
		FamilyTreeNode node = FamilyTree.createMe(tag);
		node.listOfContactInfo = new ListOfContactInfo();
		node.listOfContactInfo.add(node.contactInfo);

		return node;
	}
}
