/*
 * Groups a person's contacts into five ListOfTreeNode buckets (seniors, siblings, children,
 * friends, serviceProviders) around a root node me, with separate parent and parentInLaw nodes.
 * The constructor fills every field with an empty object, so the getters can walk the buckets
 * without null checks unless a caller later assigns null. getListOfTreeNode picks a bucket by
 * index 0 to 4, and the ContactInfo getters flatten a bucket's nodes into their contactInfo
 * entries. createTest and createMe build sample trees.
 */
package settings;

import myxml.ScTop;

public class FamilyTree implements ScTop
{
	/**
	 * Concatenates the buckets in the fixed order seniors, siblings, children, friends, service
	 * providers into a new list; me, parent and parentInLaw are not included.
	 */
	public ListOfTreeNode getAllListOfTreeNode()
	{
		ListOfTreeNode list = new ListOfTreeNode();

		list.addAll(seniors);
		list.addAll(siblings);
		list.addAll(children);
		list.addAll(friends);
		list.addAll(serviceProviders);
		
		return list;		
	}
	
	
	
	/**
	 * Returns the bucket object itself, so changes to the result change the tree; any index
	 * outside 0 to 4, e.g. 7 or -1, falls back to children.
	 */
	public ListOfTreeNode getListOfTreeNode(int i)
	{
		ListOfTreeNode list = new ListOfTreeNode();

		switch (i)
		{
		case 0: // 长辈
			list = seniors;
			break;
	
		case 1: // 同辈		
			list = siblings;
			break;
		case 2: // 小辈
			list = children;
			break;
		case 3: // 好友
			list = friends;
			break;		
		case 4: // 服务合作者
			list = serviceProviders;
			break;
			
		default:
			list = children;
			break;
		}
		
		return list;		
	}
	
	
	
	/**
	 * Walks the five buckets in the same order as getAllListOfTreeNode and adds one contactInfo
	 * per node, so a person placed in two buckets appears twice.
	 */
	public ListOfContactInfo getListOfContactInfo()
	{
		ListOfContactInfo listOfContactInfo = new ListOfContactInfo();
        

        ListOfTreeNode list = new ListOfTreeNode();

        // The bound of 5 matches cases 0 to 4, so the default branch is never taken in this loop.
        for(int j = 0; j < 5; j++)
        {
            switch (j)
            {
                case 0:	// 长辈
                    list =seniors;
                    break;
                case 1: // 同辈
                    list = siblings;
                    break;
                case 2: // 小辈
                    list = children;
                    break;
                case 3: // 好友
                    list = friends;
                    break;
                case 4: // 服务合作者
                    list = serviceProviders;
                    break;
                default:
                    list = children;
                    break;
            }

            for (int i = 0; i<list.size(); ++i)
            {
                FamilyTreeNode ft = list.get(i);
                listOfContactInfo.add(ft.contactInfo);
            }
        }

        return listOfContactInfo;
    }
	
	
	
	/**
	 * Returns a new list holding the contactInfo of each seniors node in bucket order; an empty
	 * bucket gives an empty list.
	 */
	public ListOfContactInfo getSeniorContactInfo()          
	{                                                           
		ListOfContactInfo listOfContactInfo = new ListOfContactInfo();
		
	 	ContactInfo c = new ContactInfo();

	 	ListOfTreeNode list = new ListOfTreeNode();

	 	list =seniors;

		for (int i = 0; i<list.size(); ++i)
		{
			FamilyTreeNode ft = list.get(i);
			listOfContactInfo.add(ft.contactInfo);
	    }
					  
		return listOfContactInfo;
	}



	/**
	 * Same flattening as the seniors getter, applied to siblings.
	 */
	public ListOfContactInfo getSameGenerationContactInfo()
	{
		ListOfContactInfo listOfContactInfo = new ListOfContactInfo();
           
		ContactInfo c = new ContactInfo();     

		ListOfTreeNode list = new ListOfTreeNode();
          
		list = siblings;
		
		for (int i = 0; i<list.size(); ++i)
		{
			FamilyTreeNode ft = list.get(i);
			listOfContactInfo.add(ft.contactInfo);
		}       
		     
		return listOfContactInfo;
	}
	
	
	
	/**
	 * Same flattening, applied to children.
	 */
	public ListOfContactInfo getJuniorContactInfo()
	{
		ListOfContactInfo listOfContactInfo = new ListOfContactInfo();
	
		ContactInfo c = new ContactInfo();
 	 
 	 	ListOfTreeNode list = new ListOfTreeNode();

 	 	list = children;
   
 	 	for (int i = 0; i<list.size(); ++i)
 	 	{
 	 	 	FamilyTreeNode ft = list.get(i);
 	 	 	listOfContactInfo.add(ft.contactInfo);
        }       
		   
		return listOfContactInfo;
	}
	
	
	
	/**
	 * Same flattening, applied to friends.
	 */
	public ListOfContactInfo getFriendsContactInfo()
	{
		ListOfContactInfo listOfContactInfo = new ListOfContactInfo();
           
		ContactInfo c = new ContactInfo();
  
		ListOfTreeNode list = new ListOfTreeNode();
  
		list = friends;
   
        for (int i = 0; i<list.size(); ++i)
        {
        	FamilyTreeNode ft = list.get(i);
        	listOfContactInfo.add(ft.contactInfo);
        }       
          
        return listOfContactInfo;
    }
		
	
	
	/**
	 * Same flattening, applied to serviceProviders.
	 */
	public ListOfContactInfo getServiceProvidersContactInfo()
	{
		ListOfContactInfo listOfContactInfo = new ListOfContactInfo();
           
		ContactInfo c = new ContactInfo();
  
		ListOfTreeNode list = new ListOfTreeNode();
  
		list = serviceProviders;
   
        for (int i = 0; i<list.size(); ++i)
        {
        	FamilyTreeNode ft = list.get(i);
        	listOfContactInfo.add(ft.contactInfo);
        }       
          
        return listOfContactInfo;
    }
   
	
	
	/**
	 * Fills me and four buckets with sample data suffixed by tag, so tag "a" gives a root built
	 * from "me_a" and children from creaetTest("children_a"). seniors is not filled and keeps the
	 * empty list from the constructor.
	 */
	public static FamilyTree createTest(String tag)
	{
		FamilyTree t = new FamilyTree();
		t.me = createMe("me_" + tag);
	
		t.children =
			ListOfTreeNode.creaetTest("children_" + tag);
		
		t.siblings =
			ListOfTreeNode.creaetTest("siblings_" + tag);
		
		t.friends =
			ListOfTreeNode.creaetTest("friends_" + tag);
		
		t.serviceProviders =
			ListOfTreeNode.creaetTest("serviceProviders_" + tag);
		
		return t;
	}



	/**
	 * Builds a root node with relation ME; lastStatus is assigned twice and ends as ACTIVE because
	 * the later assignment wins. The contact gets account number "sc0_" plus tag, first name
	 * "Firstname" and tag as last name, so createTest("a") yields "sc0_me_a".
	 */
	public static FamilyTreeNode createMe(String tag)
	{
		FamilyTreeNode testTreeNode = new FamilyTreeNode();
		testTreeNode.relateToRoot = FamilyTreeNode.Relation.ME;
		testTreeNode.lastStatus = FamilyTreeNode.Status.APPROVED;
		
		ContactInfo c0 = new ContactInfo();
		c0.scAcctNo = "sc0_" + tag;
		testTreeNode.lastStatus = FamilyTreeNode.Status.ACTIVE;
		c0.firstName = "Firstname";
		c0.lastName = tag;
		testTreeNode.contactInfo = c0;
		
		return testTreeNode;
	}
		

	
	/**
	 * Starts every node and bucket as an empty object, which the getters depend on to call size()
	 * without null checks.
	 */
	public FamilyTree()
	{
		me = new FamilyTreeNode();
		parent = new FamilyTreeNode();
		parentInLaw = new FamilyTreeNode();
		
		seniors = new ListOfTreeNode();
		siblings = new ListOfTreeNode();
		children = new ListOfTreeNode();
		friends = new ListOfTreeNode();
		serviceProviders = new ListOfTreeNode();
	}

	
	public FamilyTreeNode me;
	/**
	 * Not read by any of the bucket or contact getters.
	 */
	public FamilyTreeNode parent;
	public FamilyTreeNode parentInLaw;
	public ListOfTreeNode seniors;
	public ListOfTreeNode siblings;
	public ListOfTreeNode children;
	public ListOfTreeNode friends;
	public ListOfTreeNode serviceProviders;

}
