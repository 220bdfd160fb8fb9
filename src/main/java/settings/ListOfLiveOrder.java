/*
 * Stores LiveOrder objects in an ArrayList and adds three lookups: collecting buyer and supplier
 * message keys, finding an order by its original id, and checking for supplier responses.
 */
package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfLiveOrder extends ArrayList<LiveOrder> implements ListOfScObject<LiveOrder> 
{
	public String getPackageName()
	{
		return null;	
	}
	public Class getStoredClass()
	{
		return LiveOrder.class;
	}
	public LiveOrder gett(int index){return super.get(index);}
	
	/**
	 * For each order, adds the buyer message's key, then the keys of its active supplier messages.
	 * A null supplierAcct keeps every supplier; otherwise only messages whose supplierAcct()
	 * matches are kept. Example: one order with two supplier messages and a null account gives
	 * three keys.
	 */
	public ListOfString buildAllOrderIds(String supplierAcct)
	{
		ListOfString ret = new ListOfString();
		for(int i = 0; i<size(); i++)
		{
			LiveOrder order = gett(i);
			ret.add(order.m_currentBuyerOrderMsg.changeTestKey(AcctType.BUYER)); // always add buyer
			for(int j = 0; j<order.activeSupplierOrderMsgs().size(); j++)
			{
				OrderMsg om = order.activeSupplierOrderMsgs().gett(j);
				if(supplierAcct == null || supplierAcct.equals(om.supplierAcct()))
					ret.add(om.changeTestKey(AcctType.SUPPLIER));
			}
		}
		
		return ret;
	}
	
	/**
	 * Scans in order and returns the first order whose m_originalOrderId equals orderId, or null
	 * if none matches. orderId must not be null, because equals is called on it.
	 */
	public LiveOrder getLiveOrder(String orderId)
	{
		LiveOrder ret = null;
		for(int i = 0; i<size(); i++)
		{
			LiveOrder order = gett(i);
			if(orderId.equals(order.m_originalOrderId))
			{
				ret = order;
				break;
			}
		}
		
		return ret;
	}
	
	/**
	 * Returns true at the first order with a non-empty activeSupplierOrderMsgs(). An empty list
	 * returns false.
	 */
	public boolean hasOppositResponse()
	{
		boolean result = false;
		for(int i = 0; i<size(); i++)
		{
			LiveOrder order = gett(i);
			if(order.activeSupplierOrderMsgs() != null && order.activeSupplierOrderMsgs().size()>0)
			{
				result = true;
				break;
			}
		}
		
		return result;
	}
}
