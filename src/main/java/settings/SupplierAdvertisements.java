/*
 * Message carrying a supplier's order ads along with products, nearby stores, payment requests and
 * display settings. merge folds another message's ads into this one and skips any order whose id
 * is already present.
 */
package settings;

public class SupplierAdvertisements  extends HotMsg
{
     public ListOfOrderMsg supplierAds;
     public String m_supplier;
     public ListOfString m_jokes;
     public SupplierInfo supplierInfo;
     public boolean m_resToScJingLi;
     /**
      * Defaults to 5.0, in kilometres per the unit note.
      */
     public double m_distributeDistance = 5.0; //KM
     public boolean m_interServerLink;
     public ShakeExtraData m_shakeItemInfo;

     public ListOfProduct m_listofproduct;
     public ListOfStoreInfo m_storeNearBy;
     public Product m_product;
     
     public String pid;
     
     public ListOfPaymentRequest listOfPaymentRequest;
     public PaymentRequest paymentRequest;
     public boolean m_useKilo;
     
     public SupplierAdvertisements() {super();}
     
     public void merge(SupplierAdvertisements theOther)
     {
          if(supplierAds == null) {
               // The other message's list is shared rather than copied, so later adds through
               // either message change both.
               supplierAds = theOther.supplierAds;
          }
          else if(theOther.supplierAds != null) {
               for(int i=0; i<theOther.supplierAds.size(); i++) {
                    OrderMsg om = theOther.supplierAds.gett(i);
                    // Ads with a null order id are never merged, because they cannot be checked
                    // for duplicates.
                    if(om.m_orderId != null) {
                         // The id list is requested again for every incoming ad, not built once
                         // before the loop.
                         ListOfString oids = supplierAds.buildAllOrderIds(null);
                         if(!oids.contains(om.m_orderId)) {
                              supplierAds.add(om);
                         }
                    }
               }
          }
     }
}
