/*
 * Advertisement request that extends HotMsg with interest filters, keyword lists, source flags and
 * a search point in degrees.
 */
package settings;

public class AdvertisementRequest extends HotMsg {
	public long	lastAdChangeTime ;
	public ListOfBusinessTypes	listOfInterestedBusinessTypes ;
	public ListOfString listOfKeyWords ;
	public ListOfBusinessTypes servicePartnerList ;
	public boolean fromShaked ;
	public boolean fromSupplier ;
	public boolean fromScJingLi ;
	public int m_id ;
	public double latitude ;
	public double longitude ;
	/**
	 * Starts at 5 unless the sender supplies another value.
	 */
	public double distanceInKM = 5D ;
	public boolean pollRequest ;
	public boolean useKilo ;
	public int language ;
}
