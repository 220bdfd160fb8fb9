/*
 * Tracks which order ids were viewed today and counts the unviewed orders in a list. checkDate
 * compares the stored date with today's date and clears the viewed ids when the day changes. Both
 * numberOfNew and setViewedId call it first, so viewed ids never carry over to a new day.
 */
package settings;

import myxml.ScTop;

import sc.core.util.CoreUtil;

public class ViewedOrders implements ScTop
{
     public String m_date;
     public ListOfString m_viewedOrderIds;
     
     public ViewedOrders() {super();} // for Sc
     
     /**
      * Counts only orders from the other party. A buyer counts supplier-sent orders by supplier
      * order id, and a supplier counts buyer-sent orders by order id. For example, three buyer
      * orders with one already viewed give 2 for a supplier. A null or empty list gives 0 without
      * touching the date.
      */
     public int numberOfNew(
          ListOfOrderMsg list,
          boolean iAmBuyer)
     {
          if(list != null && list.size() != 0) {
               this.checkDate();
               // On a new day checkDate has already replaced the list; this covers a null list on
               // the same day.
               if(m_viewedOrderIds == null) {
                    m_viewedOrderIds = new ListOfString();
               }
               int numOfNew = 0;
               for(int i=0; i<list.size(); i++) {
                    OrderMsg msg = list.gett(i);
                    // Orders from any other sender type are never counted.
                    if(iAmBuyer && msg.m_from == AcctType.SUPPLIER) {
                         if(!m_viewedOrderIds.contains(msg.m_supplierOrderId)) {
                              numOfNew++;
                         }
                    }
                    else if(!iAmBuyer && msg.m_from == AcctType.BUYER) {
                         if(!m_viewedOrderIds.contains(msg.m_orderId)) {
                              numOfNew++;
                         }
                    }
               }
               
               return numOfNew;
          }
          else {return 0;}
     }
     
     // resets the viewed ids when the day has changed; returns true if still the same day.
     public boolean checkDate()
     {
          String today = CoreUtil.getTodayYYYYMMDD();
          // A null stored date never equals today, so the first call always resets and returns
          // false.
          if(today.equals(m_date)) {return true;}
          else {
               m_date = today;
               m_viewedOrderIds = new ListOfString();
               return false;
          }
     }
     
     public void setViewedId(String viewedId)
     {
          this.checkDate();
          
          if(m_viewedOrderIds == null) {
               m_viewedOrderIds = new ListOfString();
          }
          
          // Ids already present are skipped, so each id is stored once per day.
          if(!m_viewedOrderIds.contains(viewedId)) {
               m_viewedOrderIds.add(viewedId);
          }
     }

}
