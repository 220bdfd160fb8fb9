/*
 * Checks that settings saved through CurrentDataMgr to a temporary file come back identical after
 * restore, by comparing ScObjUtil encodings before and after.
 */
package cdata;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import settings.FamilyTree;
import settings.ScObjUtil;

public class CurrentDataMgrTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void savedSettingsRestoreEqual() {
        CurrentDataMgr mgr = CurrentDataMgr.instance();
        mgr.settings().familyTree = FamilyTree.createTest("家");
        // Encoded before saving, this is the reference the restored settings must reproduce.
        String saved = ScObjUtil.encode(mgr.settings(), false);
        File file = new File(tmp.getRoot(), "settings.xml");
        mgr.sessionFile(file.getPath());
        mgr.saveSettings();
        assertTrue(file.length() > 0);

        // Replacing the tree ensures the later assertions see data that came from the file.
        mgr.settings().familyTree = new FamilyTree();
        mgr.restore();
        assertEquals(saved, ScObjUtil.encode(mgr.settings(), false));
        // The non-ASCII tag must survive the file round trip.
        assertEquals("friends_家_1", mgr.settings().familyTree.friends.get(0).contactInfo.lastName);
    }
}
