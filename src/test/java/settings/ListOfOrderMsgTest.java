/*
 * Checks ListOfOrderMsg.buildAllOrderIds for a supplier account over one buyer order and two
 * suppliers' responses to it.
 */
package settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The order ids a list of order messages stands for.
 */
public class ListOfOrderMsgTest {

    private static OrderMsg msg(AcctType from, String orderId, String supplierOrderId) {
        OrderMsg msg = new OrderMsg();
        msg.m_from = from;
        msg.m_orderId = orderId;
        msg.m_supplierOrderId = supplierOrderId;
        return msg;
    }

    @Test
    public void aSupplierAccountKeepsTheBuyersIdsAndOnlyItsOwnResponses() {
        ListOfOrderMsg list = new ListOfOrderMsg();
        list.add(msg(AcctType.BUYER, "buyer1:7", null));
        list.add(msg(AcctType.SUPPLIER, "buyer1:7", "supplier1:3"));
        list.add(msg(AcctType.SUPPLIER, "buyer1:7", "supplier2:4"));
        // The buyer's id buyer1:7 is in all three messages but appears once in the result, first.
        // supplier1's own response id follows, and supplier2:4 is left out.
        ListOfString ids = list.buildAllOrderIds("supplier1");
        assertEquals(2, ids.size());
        assertEquals("buyer1:7", ids.gett(0));
        assertEquals("supplier1:3", ids.gett(1));
    }
}
