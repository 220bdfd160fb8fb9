package settings;

import java.util.ArrayList;

import myxml.ListOfScObject;

public class ListOfOrderMsg extends ArrayList<OrderMsg> implements ListOfScObject<OrderMsg> 
{
	public String getPackageName()
	{
		return null;	
	}
	public Class getStoredClass()
	{
		return OrderMsg.class;
	}
	public OrderMsg gett(int index){return super.get(index);}
	
	public ListOfString buildAllOrderIds(String supplierAcct)
	{
		ListOfString ret = new ListOfString();
		for(int i = 0; i<size(); i++)
		{
			OrderMsg om = gett(i);
			// Buyer messages always add m_orderId; others add m_supplierOrderId only when
			// supplierAcct is null or is the account it belongs to.
			if(om.m_from == AcctType.BUYER)
			{
				ret.add(om.m_orderId);
			}
			else if(supplierAcct == null || supplierAcct.equals(om.supplierAcct()))
				ret.add(om.m_supplierOrderId);
		}
		
		return ret;
	}
	
	public boolean hasOppositResponse()
	{
		boolean result = false;
		for(int i = 0; i<size(); i++)
		{
			OrderMsg om = gett(i);
			// True on the first supplier message; an empty list gives false.
			if(om.m_from == AcctType.SUPPLIER)
			{
				result = true;
				break;
			}
		}
		
		return result;
	}

}
