/*
 * Typed list of FamilyTreeNode entries that meets the myxml ListOfScObject contract by reporting
 * FamilyTreeNode as its stored class and a null package name.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfTreeNode extends ArrayList<FamilyTreeNode> implements ListOfScObject<FamilyTreeNode> {

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public Class getStoredClass() {
        return FamilyTreeNode.class;
    }

    @Override
    public FamilyTreeNode get(int i) {
        return super.get(i);
    }

    /**
     * Builds a two-node list by suffixing the tag, so tag "a" yields nodes created from "a_1" and
     * "a_2".
     */
    public static ListOfTreeNode creaetTest(String tag) {
        ListOfTreeNode ln = new ListOfTreeNode();

        ln.add(FamilyTreeNode.createTest(tag + "_1"));
        ln.add(FamilyTreeNode.createTest(tag + "_2"));

        return ln;
    }
}
