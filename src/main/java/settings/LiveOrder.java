/*
 * Tracks one buyer order and the supplier replies to it. Every buyer, supplier and service-partner
 * message goes through the synchronized updateFrom. That method checks the sender against the
 * current status, then changes the status, the list of active supplier messages and the
 * advertisement counters, and returns an OrderStatusMsg giving the outcome. The status checks
 * (isDone, supplierCanRespond) and the supplier list chosen by m_interServerLink decide which
 * changes are allowed. Equality and hashing rest only on m_originalOrderId, which the first buyer
 * message assigns.
 */
package settings;

import java.util.HashSet;

import sc.core.util.CoreUtil;
import settings.OrderMsg.OrderStatus;

public class LiveOrder extends HotMsg {

    private static final boolean SHORT_CUT = true;

    public String            ID;
    public String            appName, channel;
    public String            body, subject, description;
    public String            m_originalOrderId, m_originalLink;
    public String            m_originalRegion;
    public String            orderId;               // new orderId.
    public String            amount, fromAcct, toAcct, orderNo, clientIp;
    public ListOfSupplierInfo m_interServerInfo;
    /**
     * Chosen by getUsedSupplierInfor when m_interServerLink is false; getSupplierInfo prefers it
     * whenever it is non-null.
     */
    private transient ListOfSupplierInfo m_localSuppliers;
    public ListOfPaymentRequest listOfPaymentRequest;
    public PaymentRequest    paymentRequest;
    public double            m_paymentCharged;
    public ListOfString      m_brokersNotes;
    public DropALine         m_dropALine;

    public boolean       m_interServerLink;
    public boolean       m_appendToCurrent, m_viewed, m_readyToPurge, m_firstBidWin;
    /**
     * Set by setupAd; updateFrom reads m_adQtyLeft and changes m_adSubmittedBuyAmt, m_adQtyLeft or
     * the poll votes on it for trade-with-ad orders.
     */
    public transient OrderMsg m_advertisement;

    transient public HashSet<String> m_interRegions;
    public String            m_assingedBroker;

    /**
     * updateFrom sets m_lastChangeTime on every call, trimForExecutionStore sets m_archiveTime,
     * and the first buyer message fixes m_auctionEndTime.
     */
    public long          m_auctionEndTime, m_lastChangeTime, m_archiveTime;
    public OrderStatus   m_status;
    public OrderMsg      m_currentBuyerOrderMsg; // current buyer order msg
    /**
     * Supplier responses are appended on SUPPLIER_RESPONDED, removed on withdrawal, swapped in
     * place on execution and cleared by trimForExecutionStore.
     */
    private ListOfOrderMsg m_activeSupplierOrderMsgs = new ListOfOrderMsg();
    public OrderMsg      m_executedSupplierOrderMsg;
    private transient OrderMsg m_previousSupplier;
    public String        m_executedSupplierOrderId, m_extraDescriptionFromBuyer, m_supplierParent, m_supplierLink;
    public ReportProblem.Category m_reportType = ReportProblem.Category.Non;

    public String buyerAcct() {
        return OrderMsg.getAcct(m_originalOrderId);
    }

    public String supplierAcct() {
        return m_executedSupplierOrderId != null ? OrderMsg.getAcct(m_executedSupplierOrderId) : null;
    }

    public boolean expired() {
        return m_readyToPurge || m_status == OrderStatus.EXPIRED;
    }

    public boolean executed() {
        return m_status == OrderStatus.EXECUTED;
    }

    public boolean cancelled() {
        return m_status == OrderStatus.BUYER_CANCEL || m_status == OrderStatus.ADMIN_CANCEL ;
    }


    /**
     * True for any end state; updateFrom answers TOO_LATE_TO_CHANGE to most messages once this
     * holds.
     */
    public boolean isDone() {
        return expired() || cancelled() || executed();
    }

    enum PROCESS_STATUS {
        unread, read, processed, cleared, cancelled_by_broker
    }

    public PROCESS_STATUS m_processStatus = PROCESS_STATUS.unread;

    public ListOfOrderMsg activeSupplierOrderMsgs() {
        return m_activeSupplierOrderMsgs;
    }

    public ListOfSupplierInfo localSuppliers() {
        return m_localSuppliers;
    }

    /**
     * Joins buyer order id, executed supplier order id and archive time with hyphens, e.g.
     * "B1-S7-0" before trimForExecutionStore sets the time; a null id appears as the text "null".
     */
    public String scTradingNumber() {
        StringBuffer sb = new StringBuffer();
        sb.append(m_originalOrderId); // buyer order id
        sb.append("-");
        sb.append(m_executedSupplierOrderId); // supplier order id

        sb.append("-");
        sb.append(m_archiveTime);// timestamp

        return sb.toString();
    }

    public ListOfSupplierInfo getUsedSupplierInfor() {
        return m_interServerLink ? m_interServerInfo : m_localSuppliers;
    }

    /**
     * An ad starts with itself as the executed supplier message and as the one active supplier
     * entry.
     */
    public void setupAd(OrderMsg ad) {
        m_executedSupplierOrderMsg = ad;
        m_advertisement = ad;
        m_activeSupplierOrderMsgs.add(ad);
    }

    public String dropALineTestKey() {
        // For example "B1|0" when no DropALine is attached.
        return m_originalOrderId + "|" + (m_dropALine != null ? m_dropALine.msgIndex() : 0);
    }

    public boolean supplierCanRespond() {
        // Relies on the declaration order of OrderStatus: any status declared at or before
        // SUPPLIER_RESPONDED allows a reply, and a null status never does.
        return m_status != null && m_status.ordinal() <= OrderStatus.SUPPLIER_RESPONDED.ordinal();
    }

    /**
     * Matches by the supplier field of the list picked by m_interServerLink; a null list gives
     * false, and supplier must not be null because equals is called on it.
     */
    private boolean verifySupplier(String supplier) {
        ListOfSupplierInfo used = getUsedSupplierInfor();
        if (used != null) {
            for (int i = 0; i < used.size(); i++) {
                SupplierInfo info = used.gett(i);
                if (supplier.equals(info.supplier)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Removes the first entry with the same supplier order id and appends the new message at the
     * end. It then fills extra description, link and distance from the removed entry wherever the
     * new message left them null.
     */
    private void replaceSupplierOrderMsg(OrderMsg orderMsg) {
        OrderMsg toBeReplaced = null;
        for (int i = 0; i < m_activeSupplierOrderMsgs.size(); i++) {
            OrderMsg om = m_activeSupplierOrderMsgs.gett(i);
            if (CoreUtil.equals(om.m_supplierOrderId, orderMsg.m_supplierOrderId)) {
                toBeReplaced = m_activeSupplierOrderMsgs.remove(i); // remove
                break;
            }
        }

        m_activeSupplierOrderMsgs.add(orderMsg);

        if (toBeReplaced != null) {// copy some fields that may be misssing in this execution msg
            if (orderMsg.m_extraDescription == null) {
                orderMsg.m_extraDescription = toBeReplaced.m_extraDescription;
            }

            if (orderMsg.m_supplierOrderLink == null) {
                orderMsg.m_supplierOrderLink = toBeReplaced.m_supplierOrderLink;
            }

            if (orderMsg.m_supplierDistance == null) {
                orderMsg.m_supplierDistance = toBeReplaced.m_supplierDistance;
            }
        }
    }

    public void setOrderStatus(OrderStatus v) {
        m_status = v;
    }

    public void localSuppliers(ListOfSupplierInfo v) {
        m_localSuppliers = v;
    }

    @Override
    public int hashCode() {
        // m_originalOrderId is assigned by the first buyer message, so the hash moves from 0 then;
        // an instance put in a hash-based collection before that would be filed under the old
        // value.
        return m_originalOrderId == null ? 0 : m_originalOrderId.hashCode();

    }

    @Override
    public boolean equals(Object other) {

        boolean same = false;
        if (other instanceof LiveOrder) {
            LiveOrder theOther = (LiveOrder) other;

            if (m_originalOrderId != null && m_originalOrderId.equals(theOther.m_originalOrderId)) {
                same = true;
            }
        }
        return same;
    }

    public void trimForExecutionStore() {

        // Drops the supplier replies and stamps the archive time that scTradingNumber appends.
        m_activeSupplierOrderMsgs.clear();
        m_archiveTime = System.currentTimeMillis();

    }

    /**
     * Unlike getUsedSupplierInfor, picks the list by whether the local list is non-null rather
     * than by m_interServerLink; returns null when no entry names this supplier.
     */
    public SupplierInfo getSupplierInfo(String supplier) {

        ListOfSupplierInfo usedList;
        if (m_localSuppliers != null) {
            usedList = m_localSuppliers;
        } else {
            usedList = m_interServerInfo;
        }

        if (usedList != null) {
            for (int i = 0; i < usedList.size(); i++) {
                SupplierInfo info = usedList.gett(i);
                if (supplier.equals(info.supplier)) {
                    return info;
                }
            }
        }

        return null;
    }

    public boolean isTradeWithAd() {
        return (m_currentBuyerOrderMsg != null && m_currentBuyerOrderMsg.m_tradeWithAd);
    }

    /**
     * Synchronized so that messages for the same order are applied one at a time against a
     * consistent status.
     */
    synchronized public OrderStatusMsg updateFrom(OrderMsg orderMsg) {
        m_lastChangeTime = System.currentTimeMillis();

        // Replies quote the incoming order id, or the original buyer id when the message has none.
        String respondingOrderId = orderMsg.m_orderId != null ? orderMsg.m_orderId : m_originalOrderId;
        OrderStatusMsg msg;

        // Once sold out, every message gets SOLD_OUT, including confirmations.
        if (m_status == OrderStatus.SOLD_OUT) {
            msg = OrderStatusMsg.create(OrderStatusMsg.MsgType.SOLD_OUT,
                    respondingOrderId, m_status);
        } else if (isDone() && orderMsg.m_status != OrderStatus.SUPPLIER_NOTIFIED_BUYER_CONFIRMED) {
            // A finished order refuses changes, but SUPPLIER_NOTIFIED_BUYER_CONFIRMED still passes
            // through to the branches below.
            msg = OrderStatusMsg.create(OrderStatusMsg.MsgType.TOO_LATE_TO_CHANGE,
                    respondingOrderId, m_status);
        } else {
            OrderStatus newStatus = orderMsg.m_status;

            // Service-partner messages skip this buyer branch even when sent as BUYER and are
            // handled as supplier messages.
            if (orderMsg.m_from == AcctType.BUYER && !orderMsg.m_servicePartner) {

                if (newStatus == OrderStatus.SUBMIT) {

                    // tricky here. buyer may resend same order
                    if (m_currentBuyerOrderMsg != null) {
                        // Any submit after a buyer message is stored is refused; the early return
                        // leaves the stored buyer message and status untouched.
                        return OrderStatusMsg.create(OrderStatusMsg.MsgType.DUPLICATED_SUBMIT, respondingOrderId, m_status);
                    } else if (orderMsg.m_tradeWithAd) { // check if enough ad left
                        if (orderMsg.m_supplierOrderId == null) {
                            return OrderStatusMsg.create(OrderStatusMsg.MsgType.MISSING_SUPPIER_ORDER_ID,
                                    respondingOrderId, m_status);
                        }
                        if (m_advertisement != null) {
                            // With 3 left, a size of 5 is refused; a size of 2 adds 2 to
                            // m_adSubmittedBuyAmt while m_adQtyLeft stays 3 until execution
                            // subtracts it.
                            if (orderMsg.m_size > m_advertisement.m_adQtyLeft) {
                                return OrderStatusMsg.create(OrderStatusMsg.MsgType.NOT_ENOUGH_LEFT, respondingOrderId, m_status);
                            } else { // reserve the quantity
                                m_advertisement.m_adSubmittedBuyAmt += orderMsg.m_size;
                            }
                        }

                        // Records the ad's id so that the later supplier execution sets
                        // executionIdMatches.
                        m_executedSupplierOrderId = orderMsg.m_supplierOrderId;
                    }

                    // Taken from the submit; later it lets the first supplier message execute at
                    // once without a buyer choice.
                    m_firstBidWin = orderMsg.m_firstBidWin;

                } else if (newStatus == OrderStatus.BUYER_EXECUTE) {
                    if (orderMsg.m_supplierOrderId == null) {
                        return OrderStatusMsg.create(OrderStatusMsg.MsgType.MISSING_SUPPIER_ORDER_ID,
                                respondingOrderId, m_status);
                    }
                    m_executedSupplierOrderId = orderMsg.m_supplierOrderId;
                } else if (newStatus == OrderStatus.BUYER_CANCEL) {
                    // Cancelling clears the chosen supplier, so no later execution can match.
                    m_executedSupplierOrderId = null;
                } else if (newStatus == OrderStatus.BUYER_CONFIRM_EXECUTION) {

                } else {
                    System.out.println("buyer order modify failed for " + orderMsg.m_orderId);
                    return OrderStatusMsg.create(OrderStatusMsg.MsgType.BUYER_ORDER_MODIFY_FAILED,
                            respondingOrderId, m_status);

                }

                // The first buyer message sets the identity fields. It also sets the status
                // itself, ignoring the message's own status: BUYER_EXECUTE for ad trades, which
                // skip bidding, and ORDER_CONFIRM otherwise. Later buyer messages copy their
                // status directly.
                if (m_currentBuyerOrderMsg == null) {
                    m_originalOrderId = orderMsg.m_orderId;
                    m_originalLink = orderMsg.m_originalLink;
                    m_auctionEndTime = orderMsg.m_auctionEndTime;
                    m_extraDescriptionFromBuyer = orderMsg.m_extraDescription;

                    m_status = orderMsg.m_tradeWithAd ? OrderStatus.BUYER_EXECUTE
                            : OrderStatus.ORDER_CONFIRM;
                } else {
                    m_status = orderMsg.m_status;
                }

                if (m_currentBuyerOrderMsg != null) {
                    // Later buyer messages inherit the first auction end time, so a buyer cannot
                    // move it.
                    orderMsg.m_auctionEndTime = m_auctionEndTime;
                }

                // The latest accepted buyer message replaces the stored one and is what the
                // supplier branch checks.
                m_currentBuyerOrderMsg = orderMsg;
            } else if (orderMsg.m_from == AcctType.SUPPLIER || orderMsg.m_servicePartner) {

                // A supplier message that arrives before any buyer message has nothing to attach
                // to.
                if (m_currentBuyerOrderMsg == null) {
                    return OrderStatusMsg.create(OrderStatusMsg.MsgType.NOT_IMPLEMETED, respondingOrderId, m_status);
                }

                String supplier = orderMsg.supplierAcct();
                if (supplier == null) {
                    return OrderStatusMsg.create(OrderStatusMsg.MsgType.MISSING_SUPPLIER_ACCT, respondingOrderId, m_status);
                }


                // The supplier list is only checked for orders that are neither ad trades nor
                // inter-server links. A parent account, when present, is checked in place of the
                // sending account.
                if (!isTradeWithAd() && !m_interServerLink) {
                    if (getUsedSupplierInfor() == null) {
                        return OrderStatusMsg.create(OrderStatusMsg.MsgType.SUPPLIER_NOT_SELL, respondingOrderId, m_status);
                    } else {
                        // verify it is in the list

                        if (orderMsg.m_parentAcct != null) {
                            supplier = orderMsg.m_parentAcct;
                        }

                        if (!verifySupplier(supplier)) {
                            return OrderStatusMsg.create(OrderStatusMsg.MsgType.SUPPLIER_NOT_SELL, respondingOrderId, m_status);
                        }
                    }
                }
                // at this point, supplier is qualified, update the order msgs

                if (!m_firstBidWin && !isTradeWithAd()
                        && m_currentBuyerOrderMsg.m_status.ordinal() < OrderStatus.BUYER_EXECUTE.ordinal() &&
                        newStatus != OrderStatus.SUPPLIER_WITHDRAW &&
                        orderMsg.m_status.ordinal() > OrderStatus.SUPPLIER_RESPONDED.ordinal()) {
                    // Unless it is an ad trade, a first-bid-win order or a withdrawal, a supplier
                    // may not move past SUPPLIER_RESPONDED until the buyer's status reaches
                    // BUYER_EXECUTE; all checks compare enum ordinals.
                    return OrderStatusMsg.create(OrderStatusMsg.MsgType.BUYER_NO_EXE_INTENT_YET,
                            respondingOrderId, m_status);
                }

                // The first parent account seen is kept; later ones do not replace it.
                if (orderMsg.m_parentAcct != null && m_supplierParent == null) {
                    m_supplierParent = orderMsg.m_parentAcct;
                }

                // True only for the supplier order id that the buyer executed or that an ad submit
                // recorded.
                boolean executionIdMatches = false;
                if (m_executedSupplierOrderId != null &&
                        (CoreUtil.equals(m_executedSupplierOrderId, orderMsg.m_supplierOrderId))) {
                    executionIdMatches = true;
                }

                // In first-bid-win orders a response skips this branch and is handled as an
                // execution below.
                if (!m_firstBidWin && (newStatus == OrderStatus.SUPPLIER_RESPONDED)) {
                    if (supplierCanRespond()) {
                        m_activeSupplierOrderMsgs.add(orderMsg);
                        m_status = newStatus;
                    } else {
                        return OrderStatusMsg.create(OrderStatusMsg.MsgType.SUPPLIER_TOO_LATE_TO_RESPOND,
                                respondingOrderId, m_status);
                    }
                } else if (newStatus == OrderStatus.SUPPLIER_WITHDRAW) {
                    // The supplier the buyer already executed against cannot withdraw.
                    if (executionIdMatches) {
                        return OrderStatusMsg.create(OrderStatusMsg.MsgType.TOO_LATE_TO_CHANGE,
                                respondingOrderId, m_status);
                    }

                    // last one standing still need to wait for buyer to execute.
                    if (m_activeSupplierOrderMsgs.size() == 1) {
                        // The count is taken before the removal below, so with one active entry
                        // the status returns to ORDER_CONFIRM to await the buyer.
                        m_status = OrderStatus.ORDER_CONFIRM;
                    }

                    for (int j = 0; j < m_activeSupplierOrderMsgs.size(); j++) {
                        OrderMsg om = m_activeSupplierOrderMsgs.gett(j);
                        if (CoreUtil.equals(om.m_supplierOrderId, orderMsg.m_supplierOrderId)) {
                            m_activeSupplierOrderMsgs.remove(om); // remove
                            break;
                        }
                    }

                    msg = OrderStatusMsg.create(OrderStatusMsg.MsgType.NO_ERROR,
                            respondingOrderId, m_status);
                    // The withdrawn supplier order id is returned so the receiver can drop that
                    // offer.
                    msg.m_deletedOrderId = orderMsg.m_supplierOrderId;
                    return msg;

                } else if (m_firstBidWin || newStatus.ordinal() >= OrderStatus.SUPPLIER_EXECUTED.ordinal()) {

                    // Earlier executions have used up the remaining quantity, so the ad,
                    // the buyer message and this order are all marked SOLD_OUT together.
                    if (m_advertisement != null && isTradeWithAd() && m_advertisement.m_adQtyLeft <= 0) {
                        // call this status SOLD OUT
                        OrderStatus status = OrderStatus.SOLD_OUT;
                        // The chained assignment marks the ad, the stored buyer message and this
                        // order SOLD_OUT together; the reply carries the incoming message's
                        // status.
                        m_advertisement.m_status = m_currentBuyerOrderMsg.m_status = m_status = status;
                        m_currentBuyerOrderMsg.m_msgTime = System.currentTimeMillis(); // have a new Time

                        return OrderStatusMsg.create(OrderStatusMsg.MsgType.SOLD_OUT,
                                respondingOrderId, orderMsg.m_status);
                    }

                    // First-bid-win accepts whichever supplier executes first and records its id
                    // if none was chosen.
                    if (executionIdMatches || m_firstBidWin) {
                        m_status = newStatus;
                        m_executedSupplierOrderMsg = orderMsg;

                        if (m_executedSupplierOrderId == null) {
                            m_executedSupplierOrderId = orderMsg.m_supplierOrderId;
                        }

                        // Puts the execution in place of that supplier's earlier response and
                        // keeps missing details from it.
                        replaceSupplierOrderMsg(orderMsg);

                        if (m_firstBidWin
                                || m_status == OrderStatus.SUPPLIER_NOTIFIED_BUYER_CONFIRMED
                                || m_status == OrderStatus.SUPPLIER_EXECUTED) {

                            // Only first-bid-win or the two supplier execution statuses finish the
                            // order; other statuses at or after SUPPLIER_EXECUTED are stored
                            // without finishing it.
                            m_status = OrderStatus.EXECUTED;

                            m_executedSupplierOrderMsg = orderMsg;

                            if (isTradeWithAd() && m_advertisement != null) {
                                // Poll ads count the buyer's vote instead of reducing quantity.
                                // Other ads subtract the buyer size, with 0 counted as 1, so a
                                // 0-size order on 5 left leaves 4.
                                if (m_advertisement.isPoll()) {
                                    if (m_currentBuyerOrderMsg.m_pollStatus == OrderMsg.Poll.YES) {
                                        m_advertisement.voteYes();
                                    } else if (m_currentBuyerOrderMsg.m_pollStatus == OrderMsg.Poll.NO) {
                                        m_advertisement.voteNo();
                                    } else if (m_currentBuyerOrderMsg.m_pollStatus == OrderMsg.Poll.NOT_CARE) {
                                        m_advertisement.voteNotCare();
                                    } else {
                                        System.out.println("Don't know vote " + m_currentBuyerOrderMsg.m_orderId);
                                    }
                                } else {

                                    m_advertisement.m_adQtyLeft -= m_currentBuyerOrderMsg.m_size != 0 ?
                                            m_currentBuyerOrderMsg.m_size : 1;
                                }
                                m_advertisement.m_msgTime = System.currentTimeMillis();
                            }
                        }

                    } else {
                        // Another supplier executed against an order that had already chosen a
                        // different one.
                        System.out.println("executionIdMatches failed " + m_executedSupplierOrderId + "/" + orderMsg.m_supplierOrderId);
                        return OrderStatusMsg.create(OrderStatusMsg.MsgType.TOO_LATE_TO_EXECUTE,
                                respondingOrderId, m_status);
                    }

                } else {
                    // Any other status at or before SUPPLIER_RESPONDED, such as a response in a
                    // non-first-bid-win order that fell through, is rejected here.
                    return OrderStatusMsg.create(OrderStatusMsg.MsgType.UNKNOW_MSG,
                            respondingOrderId, m_status);
                }

                //supplier
            } else {
                // Senders that are neither buyer, supplier nor service partner are rejected.
                return OrderStatusMsg.create(OrderStatusMsg.MsgType.NOT_IMPLEMETED,
                        respondingOrderId, m_status);
            }


            // After a supplier execution, the agreed delivery and service-time terms are copied
            // into the supplier's message. They come from the buyer message in first-bid-win
            // orders and from the ad in ad trades. Service-partner messages are not filled.
            if (m_status == OrderStatus.EXECUTED && orderMsg.m_from == AcctType.SUPPLIER) {

                if (m_firstBidWin) {
                    orderMsg.m_delivery = m_currentBuyerOrderMsg.m_delivery;
                    orderMsg.m_delieverTime = m_currentBuyerOrderMsg.m_delieverTime;
                    orderMsg.m_shippingAddress = m_currentBuyerOrderMsg.m_shippingAddress;

                    orderMsg.m_sStartTime = m_currentBuyerOrderMsg.m_sStartTime;
                    orderMsg.m_sEndTime = m_currentBuyerOrderMsg.m_sEndTime;
                } else if (m_advertisement != null && m_currentBuyerOrderMsg.m_tradeWithAd) {
                    orderMsg.m_delivery = m_advertisement.m_delivery;
                    orderMsg.m_delieverTime = m_advertisement.m_delieverTime;
                    orderMsg.m_sStartTime = m_advertisement.m_sStartTime;
                    orderMsg.m_sEndTime = m_advertisement.m_sEndTime;
                    orderMsg.m_deliverCost = m_advertisement.m_deliverCost;
                }
            }

            // Every path that reaches here was accepted, and the reply carries the updated status.
            msg = OrderStatusMsg.create(OrderStatusMsg.MsgType.NO_ERROR,
                    respondingOrderId, m_status);

        }

        return msg;
    }

}
