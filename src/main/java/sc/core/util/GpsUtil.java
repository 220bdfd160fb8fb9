/*
 * Returns the great-circle distance between two points given in degrees, using the spherical law
 * of cosines. The result is in statute miles unless DIS_TYPE asks for kilometres or nautical
 * miles, and the private helpers convert between degrees and radians.
 */
package sc.core.util;

public class GpsUtil {
    public enum DIS_TYPE {
    	Kilometer,
    	Mile,
    	Nautical_Mil
    }
    
    public static double distance(double lat1, double lon1,double lat2, double lon2, DIS_TYPE type) {
      double theta = lon1 - lon2;
      double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
      // Clamping at 1.0 stops rounding error for identical points from pushing acos outside its
      // domain, where it would return NaN.
      dist = Math.acos(Math.min(1.0d, dist));
      dist = rad2deg(dist);
      // A degree of arc is 60 nautical miles, and 1.1515 turns those into statute miles.
      dist = dist * 60 * 1.1515d;
      if ( type == DIS_TYPE.Kilometer ) {
    	  dist = dist * 1.609344d;
      } else if ( type == DIS_TYPE.Nautical_Mil ) {
    	  dist = dist * 0.8684;
      }
      return (dist);
    }
    
    public static double converToKilo(double mile) {
    	return mile * 1.609344d;
    }
    
    /*::  This function converts decimal degrees to radians             :*/
  private static double  deg2rad(double deg) {
    return (deg * Math.PI / 180.0d);
  }

  /*::  This function converts radians to decimal degrees             :*/
  private static double  rad2deg(double rad) {
    return (rad * 180.0d / Math.PI);
  }
  
  public static void main(String args[]) {
	  double latRatio = distance(69, -179D, 69.5, -179D, DIS_TYPE.Kilometer );
	  double lonTatio = distance(69, -180D, 69, -179.5D, DIS_TYPE.Kilometer );
	  System.out.println( "latRatio " + latRatio + " lonTatio " + lonTatio );
  }
}
