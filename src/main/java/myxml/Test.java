package myxml;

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

	private static MyData findWhole(final String html, final String keyword) {
		int pos = html.toUpperCase().indexOf(keyword.toUpperCase());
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
		return ((startPos >= 0) && (endPosition > 0) && (endPosition < html.length())) ?
			      new MyData(html.substring(startPos, endPosition), startPos, endPosition) : null;
	}

	public static String addIdToInput(String html, final String idPrefix, int idIndex) {
		//find <INPUT ..... >
		String ret = html;
		final MyData pair = findWhole(html, "input ");
		if (pair != null) {
			int firstFieldEndPos = pair.m_endPos;
			if (pair.m_string.toUpperCase().indexOf("ID=") < 0) {
				final String idStr = "ID=" + idPrefix + idIndex + " ";
				idIndex++;
				final String newStr = pair.m_string.toUpperCase().replace("<INPUT ", "<INPUT " + idStr);
				html = html.replace(pair.m_string, newStr);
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
