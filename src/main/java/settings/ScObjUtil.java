/*
 * Converts objects to text and back. encode emits pretty-printed JSON through Gson, or XML through
 * XmlBuilder with optional compression. decode reverses only the XML path: it reads a class name
 * from the second tag, instantiates that class from the settings package, and fills it through
 * restore. restore parses with DOM and passes the root element to ScParser. main round-trips a
 * test contact record through compressed XML.
 */
package settings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import myxml.ScParser;
import myxml.XmlBuilder;

import org.w3c.dom.Document;

import sc.core.util.CoreUtil;

public class ScObjUtil {
	/**
	 * Shared Gson instance configured for indented output.
	 */
	public static Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	
	public static String encode(Object obj, boolean compressing) {
		return encode(obj, compressing, false);
	}
	/**
	 * When usGson is set, compressing is ignored. XML or compression failures are printed and give
	 * an empty string instead of an exception.
	 */
	public static String encode(Object obj, boolean compressing, boolean usGson) {
		String ret;
		
		if (usGson) {
			ret = GSON.toJson(obj);
		} else {
			try {
				ret = XmlBuilder.getXml(obj);
				if (compressing) {
					ret = CoreUtil.compress(ret);
				}
			} catch (Exception e) {
				System.out.println("failed " + e);
				ret = "";
			}
		}
		return ret;
	}

	public static Object decode(String scObjectStr, boolean compressed) {
		Object ret = null;
		String objectString;
		String rawXml;
		
		// Null input returns null without any parsing.
		if (scObjectStr != null) {
			rawXml = scObjectStr; 
			if (compressed) {
				try {
					// If decompression fails, rawXml keeps the original string and parsing
					// continues on it.
					rawXml = CoreUtil.decompress(scObjectStr);
				} catch (Throwable e) {
					System.out.println("Failed decompress for " + scObjectStr);
				}
			}
	
		    // For "<A><ContactInfo>…", the first '>' ends the outer tag and the next '<' opens the
		    // inner one. className becomes ContactInfo, which is then loaded as
		    // settings.ContactInfo.
		    int indexPos = rawXml.indexOf(">");
		    if (indexPos < 0)  {
		    	System.out.println("no  object type found");
		    } else {
		        objectString = rawXml.substring(indexPos+1);
			    objectString = objectString.substring(objectString.indexOf("<")+1);
			    indexPos = objectString.indexOf(">");
			    String className = objectString.substring(0, indexPos);

				try {
					// Requires a settings-package class with an accessible no-argument
					// constructor. A missing class, a failed instantiation, or a restore failure
					// is caught here and decode returns null.
					ret = Class.forName("settings." + className).newInstance();
					restore(rawXml, ret);
				} catch(Exception e) {
			        System.out.println("failed restore object from xml string " + e);
					ret = null;
				}
		    }
		}

		return ret;
	}
	
	public static <T> void restore(String rawXml, T holder) {
        try {
        	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        	// Reject DOCTYPE declarations to block external entity resolution
        	try {
        		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        	} catch (ParserConfigurationException e) {
        		// Android's own parser has no such feature; it parses without it
        	}
        	DocumentBuilder documentBuilder = factory.newDocumentBuilder();
    		Document d = documentBuilder.parse(
    				new BufferedInputStream(
    				new ByteArrayInputStream(rawXml.getBytes())));
    		ScParser.setFromXml(holder, d.getDocumentElement());
    		
        } catch (Exception e) {
        	System.out.println("cannot restore settings");
        	// Wraps any parse or population error so that callers see a single unchecked exception
        	// type.
        	throw new IllegalStateException("cannot restore settings", e);
        }		
	}
	
	public static void main(String[] args) {
		Settings testSettings = Settings.createTestSettings();
		ContactInfo info = testSettings.familyTree.me.listOfContactInfo.gett(0);
		
		Object o;
		try {
			o = ScObjUtil.decode(ScObjUtil.encode(info, true, false), true);
			System.out.println("decoded " + ScObjUtil.encode(o, false, false));
		} catch (Exception e) {}
	}
}
