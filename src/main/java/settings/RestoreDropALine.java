/*
 * Gathers copies of the drop-a-line entries held by a list of live orders into one message. An
 * order is copied only when its entry and that entry's message list are both non-null.
 */
package settings;

public class RestoreDropALine extends HotMsg {
	public ListOfDropALines m_allDropLines;
	
	/**
	 * Returns null for a null list. A non-null list with no qualifying orders still yields an
	 * object, with an empty m_allDropLines.
	 */
	public static RestoreDropALine create(ListOfLiveOrder lo) {
		RestoreDropALine ret = null;
		LiveOrder l;
		
		if (lo != null) {
			ret = new RestoreDropALine();
			ret.m_allDropLines = new ListOfDropALines();
			for (int i = 0; i < lo.size(); i++) {
				l = lo.gett(i);
				if (l.m_dropALine != null && l.m_dropALine.m_allMsg != null) {
					DropALine newOne = DropALine.create(
							l.m_dropALine.m_from, 
							l.m_dropALine.m_orderId, 
							l.m_dropALine.m_status);
					// The copy shares the source entry's m_allMsg list as its m_newMsg; the list
					// is not duplicated.
					newOne.m_newMsg = l.m_dropALine.m_allMsg;
					if (ret == null) {
						ret =new RestoreDropALine();
						ret.m_allDropLines = new ListOfDropALines();
					}
					ret.m_allDropLines.add(newOne);
				}
			}
		}
		return ret;
	}
}
