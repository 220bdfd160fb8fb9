/*
 * Runs a lucky draw for one advertised item. Each doIWin call counts a try. It then wins when the
 * account has not already won, items remain, and a random number in [0, m_onePer) equals a lucky
 * number fixed on the first draw. updateOrderMsg refreshes the quantity left, title and supplier
 * order id from an order. The draw state and winner list are transient, so Java serialization and
 * Gson's default settings skip them.
 */
package settings;

import java.util.Random;

import myxml.ScTop;

public class ShakeExtraData implements ScTop {
	private transient String m_supplierOrderId;
	public String m_title;
	public int m_available;
	public String m_pictureUrl;
	public String m_townAddress;
	public int m_onePer;
	public String m_redemAddress;
	public boolean m_approvedBySc;
	public String m_storeName;

	// Statistics
	public int m_numOfWin;
	public int m_totalTried;
	
	/**
	 * Because these fields are transient, an instance rebuilt through serialization starts with no
	 * Random, a new lucky number and an empty winner list.
	 */
	private transient Random m_random;
	private transient int m_luckyNumber;
	private transient ListOfString m_luckAccts;

	public boolean approvedBySc() {
		return m_approvedBySc;
	}
	public String supplierOrderId() {
		return m_supplierOrderId;
	}
	
	public void approvedBySc(boolean v) {
		m_approvedBySc = v;
	}
	

	public synchronized void updateOrderMsg(OrderMsg orderMsg) {
		m_available = orderMsg.m_adQtyLeft;
		m_title = orderMsg.m_title;
		m_supplierOrderId = orderMsg.m_supplierOrderId;
	}
	/**
	 * m_onePer must be positive or nextInt throws. With m_onePer 10, each roll wins with a 1 in 10
	 * chance. Once more than 10 tries have passed with no win yet, a losing first roll gets one
	 * more roll.
	 */
	public synchronized boolean doIWin(String acct) {
		boolean win;
		
		// Counts every call, including those from ineligible accounts and calls made after stock
		// runs out.
		m_totalTried++;
		if (m_luckAccts == null) {
			m_luckAccts = new ListOfString();
		}
		if (m_luckAccts.contains(acct) || m_available <= 0) {
			// Not eligible to win, or no more items
			return false;
		} 
		
		if (m_random == null) {
			m_random = new Random();
			// Pick the lucky number once, on the first draw
			m_luckyNumber = m_random.nextInt(m_onePer);
		}
		
		if (rollDice()) {
			// Congratulation, I won!
			recordWinning(acct);
			win = true;
		} else if (m_totalTried > m_onePer && (m_numOfWin == 0) && rollDice()) {
			// Second-chance draw
			recordWinning(acct);
			win = true;
		} else {
			win = false;
		}
		
		return win;
	}
	
	private boolean rollDice() {
		int number = m_random.nextInt(m_onePer);
		return (number == m_luckyNumber);
	}
	
	private void recordWinning(String acct) {
		m_luckAccts.add(acct);
		// m_numOfWin tracks the winner list's size, and m_available drops by one per win.
		m_numOfWin = m_luckAccts.size();
		m_available--;
	}
}
