/*
 * Inserts generated IDs into HTML input tags, with main as a demonstration. findWhole finds a
 * keyword case-insensitively and widens the match to its enclosing <...> tag. addIdToInput uses it
 * on each input tag in turn, recursing on the remaining text.
 */
package myxml;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Test
{
	static class MyData
	{
		final String m_string;
		final int m_startPos;
		final int m_endPos;

		MyData(final String s, final int startPos, final int endPos) {
			m_string   = s;
			m_startPos = startPos;
			m_endPos   = endPos;
		}
	}

	/**
	 * Scans back from the first match to the nearest '<', then forward to the '>' that balances
	 * any '<' met on the way. In "<a <b> c>" with keyword "a", the inner '>' cancels the inner
	 * '<', so the whole string is returned. Returns null when either bound is missing.
	 */
	private static MyData findWhole(final String html, final String keyword) {
		final Matcher keywordMatcher = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(html);
		int pos = keywordMatcher.find() ? keywordMatcher.start() : -1;
		int startPos = -1;
		int endPosition = -1;
		if (pos >= 0) {
			//find start <
			for(int index = pos; index >= 0; index--) {
				if (html.charAt(index) == '<') {
					startPos = index;
					break;
				}
			}
			// find end >
			int midInstances = 0;
			for(int index = pos; index < html.length(); index++) {
				if (html.charAt(index) == '<') {
					midInstances++;
				}
				else if (html.charAt(index) == '>') {
					if (midInstances == 0) {
						endPosition = index + 1;
						break;
					}
					midInstances--;
				}
			}
		}
		return ((startPos >= 0) && (endPosition > 0) && (endPosition <= html.length())) ?
			      new MyData(html.substring(startPos, endPosition), startPos, endPosition) : null;
	}

	public static String addIdToInput(String html, final String idPrefix, int idIndex) {
		//find <INPUT ..... >
		String ret = html;
		final MyData pair = findWhole(html, "input ");
		if (pair != null) {
			int firstFieldEndPos = pair.m_endPos;
			// The tag must itself start with "<input ", because the keyword may occur elsewhere,
			// such as inside an attribute value. Tags already carrying an id attribute are left
			// alone.
			if (pair.m_string.regionMatches(true, 0, "<input ", 0, 7)
					&& !Pattern.compile("\\sid\\s*=", Pattern.CASE_INSENSITIVE).matcher(pair.m_string).find()) {
				final String idStr = "ID=" + idPrefix + idIndex + " ";
				// The counter advances only when an ID is inserted and reaches later tags through
				// the recursive call. In main, the first input gets "ID=zou0" and the second keeps
				// its own id.
				idIndex++;
				final String newStr = pair.m_string.substring(0, 7) + idStr + pair.m_string.substring(7);
				html = html.substring(0, pair.m_startPos) + newStr + html.substring(pair.m_endPos);
				// Shifts the split point past the inserted text, for example the 8 characters of
				// "ID=zou0 ".
				firstFieldEndPos += idStr.length();
			}
			ret = html.substring(0, firstFieldEndPos) + addIdToInput(html.substring(firstFieldEndPos), idPrefix, idIndex);
		}
		return ret;
	}

	public static void main(final String[] args) {
		final String testStr = "<!DOCTYPE html><html><head></head></BODY bgcolor=\"begie\"><input type=\"text\" /><input type=\"text\"  id=\"it\" /><br/>";
		System.out.println(findWhole(testStr, "/body").m_string);
		System.out.println(findWhole(testStr, "input").m_string);
		System.out.println(addIdToInput(testStr, "zou", 0));
	}
}
