package settings;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import myxml.ScTop;

/**
 * Saved settings of the family-tree app, kept in a file as XML written by ScObjUtil.
 */
public class Settings implements ScTop
{
	public FamilyTree familyTree = new FamilyTree();

	/**
	 * The test tree of FamilyTree.createTest, with a "me" whose listOfContactInfo is not empty.
	 */
	public static Settings createTestSettings()
	{
		Settings s = new Settings();
		s.familyTree = FamilyTree.createTest("test");
		s.familyTree.me = FamilyTreeNode.createTest("me_test");

		return s;
	}

	/**
	 * Fills this object from the file; an unreadable file leaves it as it is.
	 */
	public void restoreFromFile(String fileName)
	{
		try {
			String xml = new String(Files.readAllBytes(Paths.get(fileName)), StandardCharsets.UTF_8);
			ScObjUtil.restore(xml, this);
		} catch (IOException e) {
			System.out.println("cannot read settings from " + fileName + " " + e);
		}
	}

	public void saveToFile(String fileName)
	{
		try {
			Files.write(Paths.get(fileName), ScObjUtil.encode(this, false).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			System.out.println("cannot save settings to " + fileName + " " + e);
		}
	}
}
