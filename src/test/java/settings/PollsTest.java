/*
 * Checks that LindaSettings remembers polls already voted on. Also checks that
 * PollData.withinRange accepts the poll's own position and refuses one beyond its distance.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A poll's votes and its range, as the poll records and PollData keep them.
 */
public class PollsTest {

    /**
     * A vote is an OrderMsg carrying the poll id in m_supplierOrderId, with nothing else set.
     */
    private static OrderMsg vote(String pollId) {
        OrderMsg msg = new OrderMsg();
        msg.m_supplierOrderId = pollId;
        return msg;
    }

    @Test
    public void eachPollIsVotedOnceADay() {
        LindaSettings settings = new LindaSettings();
        settings.registerVotes(vote("p1"));
        settings.registerVotes(vote("p2"));
        settings.registerVotes(vote("p3"));
        // The first poll record is read before a repeat vote on p3 and must be unchanged after it.
        String today = settings.m_pollRecords.gett(0);
        assertTrue(settings.voteAlready("p3"));
        settings.registerVotes(vote("p3"));
        assertEquals(today, settings.m_pollRecords.gett(0));
    }

    @Test
    public void aPollCoversItsOwnPlaceAndOnlyItsRangeInEitherUnit() {
        OrderMsg msg = vote("p1");
        msg.m_distanceInKM = 5;
        msg.m_supplierInfo = new SupplierInfo();
        msg.m_supplierInfo.latitude = 1.34;
        msg.m_supplierInfo.longitude = 103.82;
        // 0.054 degrees of latitude are about 6 km
        assertTrue(PollData.create(msg, 0, true).withinRange(103.82, 1.34));
        assertFalse(PollData.create(msg, 0, true).withinRange(103.82, 1.394));
        assertTrue(PollData.create(msg, 0, false).withinRange(103.82, 1.34));
        assertFalse(PollData.create(msg, 0, false).withinRange(103.82, 1.394));
    }
}
