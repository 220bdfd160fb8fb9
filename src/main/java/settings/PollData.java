/*
 * Holds one poll's identity, text, timing, vote counts and circular area. create builds it from an
 * OrderMsg and also attaches it to that message. yes, no and notCare each add one to the total and
 * set m_changed, which stays set until clearDirty resets it. withinRange measures the distance
 * from the poll's centre in the poll's unit and compares it with the range.
 */
package settings;

import sc.core.util.GpsUtil;

public class PollData {

	/**
	 * Values for m_status, passed in by callers of create.
	 */
	public static final int QUERY=1;
	public static final int RESPONSE=2;
	public static final int DUPLICATED=3;
	public static final int CANCELLED=4;
	

	public int m_status;
	public String m_pollId;
	public String m_pollTitle;
	public String m_description;
	public long m_startTime;
	public long m_endingTime;
	public int m_total;
	public int m_yes;
	public int m_no;
	public long m_lastTime;
	public double m_range;
	public boolean m_useKm;
	public double m_latitude;
	public double m_longtigude;
	public String m_pictureLink;
	/**
	 * Transient, so default Java serialization skips the dirty flag.
	 */
	public transient boolean m_changed;
	
	public static PollData create(OrderMsg msg, int status, boolean useKm){
		PollData data=new PollData();
		data.m_status=status;
		data.m_pollId=msg.m_supplierOrderId;
		data.m_pollTitle=msg.m_title;
		data.m_description=msg.m_extraDescription;
		data.m_total=msg.totalVotes();
		data.m_yes=msg.yesVotes();
		data.m_no=msg.noVotes();
		data.m_lastTime=msg.m_lastServerTime;
		// The range is stored in the poll's own unit: kilometers as given, otherwise converted at
		// 1.609344 km per mile, so 10 km becomes about 6.21 miles.
		data.m_range=useKm? msg.m_distanceInKM : msg.m_distanceInKM/1.609344;
		data.m_pictureLink=msg.m_supplierOrderLink;
		data.m_useKm=useKm;
		SupplierInfo supplier=msg.m_supplierInfo;
		// Without supplier info the centre stays at 0,0.
		if(supplier!=null){
			data.m_longtigude=supplier.longitude;
			data.m_latitude=supplier.latitude;
		}

		// Replaces any PollData already attached to msg; the counts were copied from that one just
		// above.
		msg.m_pollData=data;
		
		return data;
	}
	
	/**
	 * Not-care votes are derived, e.g. 10 total, 4 yes and 3 no give 3.
	 */
	public int getNotCare(){
		return m_total-m_yes-m_no;
	}
	
	public void clearDirty(){
		m_changed=false;
	}

	public void yes(){
		m_yes++;
		m_total++;
		m_changed=true;
	}
	
	public void no(){
		m_no++;
		m_total++;
		m_changed=true;
	}

	public void notCare(){
		m_total++;
		m_changed=true;
	}
	
	/**
	 * Arguments come longitude first, while GpsUtil.distance receives latitude first. The bound is
	 * exclusive, so a point exactly at m_range is outside.
	 */
	public boolean withinRange(double longtitude, double latitude) {
		double dist=m_useKm? 
				GpsUtil.distance(latitude, longtitude, m_latitude, m_longtigude,GpsUtil.DIS_TYPE.Kilometer)
				: GpsUtil.distance(latitude, longtitude, m_latitude, m_longtigude, GpsUtil.DIS_TYPE.Mile);
		return  dist<m_range; 
	}
	
	/**
	 * Tests against the smaller of m_range and range2, which must be in the poll's unit; m_range 5
	 * and range2 3 test dist < 3.
	 */
	public boolean withinRange(double longtitude, double latitude, double range2) {
		double dist=m_useKm? 
				GpsUtil.distance(latitude, longtitude, m_latitude, m_longtigude,GpsUtil.DIS_TYPE.Kilometer)
				: GpsUtil.distance(latitude, longtitude, m_latitude, m_longtigude, GpsUtil.DIS_TYPE.Mile);
		double minRange=Math.min(m_range, range2);
		return  dist<minRange; 
	}
	
}
