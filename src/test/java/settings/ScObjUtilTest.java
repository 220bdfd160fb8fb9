/*
 * Checks ScObjUtil's XML, compressed and JSON encodings by round trips. The Containers and
 * ContactsByAcct types at the end cover list, enum list, object list, map and int array fields. A
 * decoded object is compared with the original by re-encoding both as uncompressed XML, so no
 * equals method is needed. Malformed input must make decode return null, while ScParser.setFromXml
 * reports the same broken document with ScParseException.
 */
package settings;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.Test;

import myxml.MapOfScObject;
import myxml.ScParseException;
import myxml.ScParser;
import myxml.ScTop;

public class ScObjUtilTest {

    /**
     * Encodes with or without compression and decodes again. It asserts that the two uncompressed
     * XML encodings match, then returns the decoded object for field checks.
     */
    private static Object roundTrip(Object obj, boolean compress) {
        String encoded = ScObjUtil.encode(obj, compress);
        Object back = ScObjUtil.decode(encoded, compress);
        assertEquals(ScObjUtil.encode(obj, false), ScObjUtil.encode(back, false));
        return back;
    }

    @Test
    public void settingsSurviveXmlRoundTrip() {
        // Beyond the whole-document match, spot checks reach into a list element, an enum and a
        // list of contacts.
        Settings back = (Settings) roundTrip(Settings.createTestSettings(), false);
        assertEquals("children_test_2", back.familyTree.children.get(1).contactInfo.lastName);
        assertEquals(FamilyTreeNode.Status.ACTIVE, back.familyTree.me.lastStatus);
        assertEquals("sc0_me_test", back.familyTree.me.listOfContactInfo.gett(0).scAcctNo);
    }

    @Test
    public void compressedRoundTripIsText() {
        Settings s = Settings.createTestSettings();
        s.familyTree.me.contactInfo.firstName = "张三";
        // Compression must still yield Base64 text, and the Chinese first name must survive it.
        String packed = ScObjUtil.encode(s, true);
        assertTrue(packed.matches("[A-Za-z0-9+/=]+"));
        Settings back = (Settings) roundTrip(s, true);
        assertEquals("张三", back.familyTree.me.contactInfo.firstName);
    }

    @Test
    public void jsonOut() {
        OrderMsg msg = new OrderMsg();
        msg.m_title = "订单";
        msg.m_status = OrderMsg.OrderStatus.SUBMIT;
        // With the third argument true the output is JSON that plain Gson reads back into
        // OrderMsg, enum status included.
        OrderMsg back = ScObjUtil.GSON.fromJson(ScObjUtil.encode(msg, false, true), OrderMsg.class);
        assertEquals("订单", back.m_title);
        assertEquals(OrderMsg.OrderStatus.SUBMIT, back.m_status);
    }

    @Test
    public void eachContainerKindRoundTrips() {
        Containers c = new Containers();
        // Characters that XML must escape, and a non-ASCII string, check that string items are
        // escaped and restored.
        c.strings.add("a&<b>");
        c.strings.add("乙");
        c.types.add(BusinessType.Electronics);
        c.types.add(BusinessType.Fashion_Clothing);
        c.contacts.add(FamilyTree.createMe("x").contactInfo);
        c.byAcct.put("k1", FamilyTree.createMe("y").contactInfo);
        // The int array is compared element by element after decoding.
        c.numbers = new int[] {3, 1, 2};
        Containers back = (Containers) roundTrip(c, false);
        assertEquals(c.strings, back.strings);
        assertEquals(c.types, back.types);
        assertEquals("x", back.contacts.gett(0).lastName);
        assertEquals("y", back.byAcct.get("k1").lastName);
        assertArrayEquals(c.numbers, back.numbers);
    }

    @Test
    public void registrationStatusComesBackFromAnEchoedReply() {
        LogonRegistration req = new LogonRegistration();
        req.m_status = LogonRegistration.Status.APPLY;
        // A decoded request can be changed and encoded again, and the changed status must be the
        // one read back.
        LogonRegistration reply = (LogonRegistration) ScObjUtil.decode(ScObjUtil.encode(req, false), false);
        reply.m_status = LogonRegistration.Status.APPROVED;
        reply = (LogonRegistration) ScObjUtil.decode(ScObjUtil.encode(reply, false), false);
        assertEquals(LogonRegistration.Status.APPROVED, reply.m_status);
    }

    @Test
    public void mainPrintsTheDecodedContact() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            // main's output is captured with the default charset, so only ASCII markers are looked
            // for.
            ScObjUtil.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        assertTrue(out.toString().contains("decoded <?xml"));
        assertTrue(out.toString().contains("<lastName>me_test</lastName>"));
    }

    @Test
    public void malformedDocuments() {
        String broken = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ContactInfo><firstName>x</ContactInfo>";
        // An unclosed tag, an unknown root element and plain text each give null.
        assertNull(ScObjUtil.decode(broken, false));
        assertNull(ScObjUtil.decode("<?xml version=\"1.0\"?><NoSuchClass/>", false));
        assertNull(ScObjUtil.decode("not xml", false));
        try {
            ScParser.setFromXml(new ContactInfo(), broken);
            fail();
        } catch (ScParseException expected) {
        }
    }
}

/**
 * One public field for each container kind the round trip covers; numbers starts null and is set
 * by the test.
 */
class Containers implements ScTop {
    public ListOfString strings = new ListOfString();
    public ListOfBusinessTypes types = new ListOfBusinessTypes();
    public ListOfContactInfo contacts = new ListOfContactInfo();
    public ContactsByAcct byAcct = new ContactsByAcct();
    public int[] numbers;
}

/**
 * Supplies the map's key type and value types through MapOfScObject. The round trip requires
 * values to come back as ContactInfo so their lastName can be read.
 */
class ContactsByAcct extends HashMap<String, ContactInfo> implements MapOfScObject<String> {
    public Class<String> getKeyType() { return String.class; }
    public Class<?>[] getValTypes() { return new Class<?>[] {ContactInfo.class}; }
}
