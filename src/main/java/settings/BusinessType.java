/*
 * Defines a fixed catalogue of goods and service categories, each constant carrying a group label,
 * an optional sub-category tag, a group id, an id and a service flag. Constants without a tag
 * stand for a whole group. The static helpers filter values() by service flag, tag presence, group
 * label or group id to build lists and maps. Instance predicates decide form behaviour such as
 * price unit, quantity and shown fields, mostly by comparing group ids with chosen constants.
 */
package settings;

import java.util.HashMap;
import java.util.HashSet;

import myxml.ScTop;

public enum BusinessType implements ScTop{
	//Announcement types
	StoreDiscount("Store Discount", "Store Discount", 1000, 100),
	
	/**
	 * Goods entries use the four-argument constructor, so they are never services; group ids run 0
	 * to 12 and ids 0 to 47 in declaration order, each group ending with its tagless entry, while
	 * StoreDiscount sits apart with group id 1000.
	 */
	Appliance_Grocery_Home("Appliance & Grocery", "Home appliances", 0, 0),
	Appliance_Grocery_Kitchen("Appliance & Grocery", "Kitchen appliances", 0, 1),
	Appliance_Grocery_Dining("Appliance & Grocery", "Kitchen & Dining", 0, 2),
	Appliance_Grocery("Appliance & Grocery", null, 0, 3),
	Baby_Kid_Stuff("Baby & Kid Stuff", null, 1, 4),
	Book("Book", null, 2, 5),
	Beauty_Perfume("Beauty", "Perfume", 3, 6),
	Beauty_Tools("Beauty", "Tools", 3, 7),
	Beauty_Makeup("Beauty", "Make-up & Skin care", 3, 8),
	Beauty("Beauty", null, 3, 9),
	Electronics_AudioEtc("Electronics", "Audio/TV/Entertainment center", 4, 10),
	Electronics_CameraEtc("Electronics", "Camera/Camera & Accessories", 4, 11),
	Electronics_CellPhone("Electronics", "Cell Phone & Accessories", 4, 12),
	Electronics_PCEtc("Electronics", "PC/Laptop/Tablets & Accessories", 4, 13),
	Electronics("Electronics", null, 4, 14),
	Fashion_Clothing_Bag("Fashion and clothing", "Bag", 5, 15),
	Fashion_Clothing_Accessory("Fashion and clothing", "Clothing & Accessories", 5, 16),
	Fashion_Clothing_Shoes("Fashion and clothing", "Shoes", 5, 17),
	Fashion_Clothing_Watches("Fashion and clothing", "Watches", 5, 18),
	Fashion_Clothing("Fashion and clothing", null, 5, 19),
	
	Foods_Drinks_Drinks("Foods & Drinks", "Drinks", 6, 20),
	Foods_Drinks_FoodCrops("Foods & Drinks", "Food Crops & Grains", 6, 21),
	Foods_Drinks_Organic("Foods & Drinks", "Organic foods", 6, 22),
	Foods_Drinks_Processed("Foods & Drinks", "Processed foods", 6, 23),
	Foods_Drinks_Cigarette("Foods & Drinks", "Cigarette", 6, 24),
	Foods_Drinks_Wine("Foods & Drinks", "Wine & Beverage", 6, 25),
	Foods_Drinks("Foods & Drinks", null, 6, 26),
	
	Furniture_Decor_Indoors("Furniture & Decorations", "Indoors", 7, 27),
	Furniture_Decor_Outdoors("Furniture & Decorations", "Outdoors", 7, 28),
	Furniture_Decor("Furniture & Decorations", null, 7, 29),
	
	Garden_PowerTools_Ironware("Garden & Power Tools", "Garden & Ironware", 8, 30),
	Garden_PowerTools_PartsOfMobile("Garden & Power Tools", "Parts for car & motorcycle", 8, 31),
	Garden_PowerTools("Garden & Power Tools", null, 8, 32),
	
	Health_Care_Drinks("Health Care", "Health care food & drinks", 9, 33),
	Health_Care_Rehab_Equip("Health Care", "Rehabilitation/Medical equipments", 9, 34),
	Health_Care_Homecare_Tools("Health Care", "Home care tools", 9, 35),
	Health_Care_Vitamins("Health Care", "Vitamins & Nutrition supplementary", 9, 36),
	Health_Care("Health Care", null, 9, 37),
	
	Sports_Indors("Sports", "Indoors", 10, 38),
	Sports_Outdors("Sports", "Outdoors", 10, 39),
	Sports("Sports", null, 10, 40),
	
	Material_Brick("Material", "Brick & Stone", 11, 41),
	Material_Cement("Material", "Cement", 11, 42),
	Material_Tiles("Material", "Tiles", 11, 43),
	Material_Ironware("Material", "Ironware", 11, 44),
	Material_Copperware("Material", "Copperware", 11, 45),
	Material("Material", null, 11, 46),
	
	Others("Others", null, 12, 47),
	
	//Now, Service types
	Automobile_NewCar("Automibile", "New Car", -1, 0, true), 
	/**
	 * Service entries pass true for the service flag and use negative group ids, -1 to -10, with
	 * ids restarting at 0, so an id only identifies an entry together with the service flag.
	 */
	Automobile_OldCar("Automibile", "Used Car", -1, 1, true), 
	Automobile("Automibile", null, -1, 2, true), 
	
	Beauty_Hair("Beauty", "Hair", -2, 3, true), 
	Beauty_Nails("Beauty", "Nails", -2, 4, true), 
	Beauty_Spa("Beauty", "Spa and Skin care", -2, 5, true), 
	Beauty_Service("Beauty", null, -2, 6, true), 
	
	Household_Cleaning("Household", "Cleaning", -3, 7, true), 
	Household_HAVC("Household", "HAVC", -3, 8, true), 
	Household_Plumber("Household", "Plumber", -3, 9, true), 
	Household_HandyMan("Household", "Handyman", -3, 10, true), 
	Household("Household", null, -3, 11, true), 
	
	Labor_GardenLawn("Labor", "Garden & Lawn", -4, 12, true), 
	Labor_Moving("Labor", "Moving", -4, 13, true), 
	Labor_SnowPlowing("Labor", "Snow plowing", -4, 14, true), 
	Labor_Delivery("Labor", "Delivery", -4, 15, true), 
	Labor("Labor", null, -4, 16, true), 
	
	Lessons_Class("Lesson", "HXGNYclass", -5, 17, true), 
	Lessons_InHome("Lesson", "In-home", -5, 18, true), 
	Lessons("Lesson", null, -5, 19, true), 
	
	Pets_Hotel("Pets", "Hotel", -6, 20, true), 
	Pets_Veterinarian("Pets", "Veterinarian", -6, 21, true), 
	Pets_WalkCare("Pets", "Walk/Care", -6, 22, true), 
	Pets_Service("Pets", null, -6, 23, true), 
	
	RealEstate_Buy("Real Estate", "Phurchase", -7, 24, true), 
	RealEstate_Rent("Real Estate", "Rent", -7, 25, true), 
	RealEstate("Real Estate", null, -7, 26, true), 
	
	Restaurant_Chinese("Restaurant", "Chinese", -8, 27, true), 
	Restaurant("Restaurant", null, -8, 28, true), 
	
	Senior_Needs_InHome("Senior Needs", "In-home care", -9, 29, true), 
	Senior_Needs_Transporation("Senior Needs", "Transportation", -9, 30, true), 
	Senior_Needs("Senior Needs", null, -9, 31, true), 
	
	Parking_Public("Parking", "Public", -10, 32, true), 
	Parking("Parking", null, -10, 33, true), 
	;

	/**
	 * Filled on the first getBusinessType call, keyed by lowercase constant name.
	 */
	private static HashMap<String, BusinessType> STR_MAP;
	/**
	 * Entries for which isGoNextCategoy returns true.
	 */
	private static final HashSet<BusinessType> Go_FURTHER;
	
	public String m_group;
	/**
	 * Sub-category label; null on group entries, which makes isCategoryOnly true.
	 */
	public String m_tag;
	/**
	 * Every shown constructor path sets this to null.
	 */
	public String m_subgroup;
	public boolean m_isService;
	/**
	 * Shared by all entries of one group; predicates compare this rather than the label, because
	 * labels such as Beauty repeat across goods and services.
	 */
	public int m_groupId;
	public int m_id;
	
	static {
		// Enum static initializers run after all constants are built, so the constants can be
		// referenced here.
		Go_FURTHER = new HashSet<BusinessType>();
		
		Go_FURTHER.add(Automobile_NewCar);
		Go_FURTHER.add(Automobile_OldCar);
		Go_FURTHER.add(Automobile);		
		Go_FURTHER.add(RealEstate_Rent);
		Go_FURTHER.add(RealEstate);
		Go_FURTHER.add(Automobile_NewCar);
	}
	
	BusinessType() {}
	
	public String group() { return m_group; }
	public String subgroup() { return m_subgroup; }
	public String tag() { return m_tag; }
	public boolean isService() { return m_isService; }
	public int groupId() { return m_groupId; }
	public int id() { return m_id; }
	public boolean isCategoryOnly() {
		return m_tag == null || m_tag.length() == 0;
	}

	BusinessType(String group, String tag, int groupId, int id) {
		this(group, tag, null, groupId, id, false);
	}
	
	BusinessType(String group, String tag, int groupId, int id, boolean isService) {
		this(group, tag, null, groupId, id, isService);
	}
	
	/**
	 * Both shorter constructors delegate here with a null subgroup.
	 */
	BusinessType(String group, String tag, String subgroup, int groupId, int id, boolean isService) {
		m_group = group;
		m_tag = tag;
		m_subgroup = subgroup;
		m_isService = isService;
		m_groupId = groupId;
		m_id = id;
	}
	
	/**
	 * Example: Labor_Moving has group id -4, Labor's group, so it returns true; Pets_Hotel is in
	 * Pets but is not one of the three named constants, so false.
	 */
	public boolean needServiceSite() {
		return isService() && (groupId() == Household.groupId() 
				|| groupId() == Senior_Needs.groupId() 
				|| groupId() == Labor.groupId() 
				|| this == Lessons_InHome 
				|| this == Pets_WalkCare 
				|| this == Pets_Service);
	}
	
	/**
	 * Matches the Automobile (-1) and Real Estate (-7) groups; no goods group id is negative, so
	 * only those service entries qualify.
	 */
	public boolean useDesiredPrice() {
		return groupId() == Automobile_NewCar.groupId() 
				|| groupId() == RealEstate_Buy.groupId(); 
	}
	
	public boolean quantityOnlyOne() {
		return groupId() == Automobile_NewCar.groupId() 
				|| groupId() == RealEstate_Buy.groupId(); 
	}

	/**
	 * RealEstate_Rent and RealEstate pass, while RealEstate_Buy and all three Automobile entries
	 * do not.
	 */
	public boolean showServiceTime() {
		return isService() && this != RealEstate_Buy 
				&& groupId() != Automobile_NewCar.groupId();
	}

	public boolean noPriceNeeded() {
		return this == BusinessType.StoreDiscount;
	}
	
	/**
	 * Goods return Item before the switch; unlisted services, the Automobile, Restaurant,
	 * RealEstate and RealEstate_Buy entries, fall to the default Item.
	 */
	public PriceUnit priceUnit() {
		
		if(!isService())
			return PriceUnit.Item;
		
		switch(this) {
			case Pets_Hotel:
				return PriceUnit.Daily;
				
			case Pets_WalkCare:				
			case Labor_Moving:
			case Labor_SnowPlowing:
			case Pets_Service:
			case Senior_Needs_Transporation:
				return PriceUnit.Time;

			case RealEstate_Rent:
				return PriceUnit.Monthly;
				
			case Pets_Veterinarian:
			case Senior_Needs:
				return PriceUnit.Visit;
				
			case Beauty_Hair:
			case Beauty_Nails:
			case Beauty_Spa:
			case Beauty_Service:
			case Household_Cleaning:
			case Household_HAVC:
			case Household_Plumber:
			case Household_HandyMan:
			case Household:
			case Labor_GardenLawn:
			case Labor:
			case Lessons_Class:
			case Lessons_InHome:
			case Lessons:		
			case Parking_Public:
			case Senior_Needs_InHome:
			case Parking:
				return PriceUnit.Hourly;

				
			default:
				return PriceUnit.Item;
		}
	}
	
	/**
	 * True only for the three Automobile entries, RealEstate_Rent and RealEstate.
	 */
	public boolean isGoNextCategoy() {
		return Go_FURTHER.contains(this);
	}

	/**
	 * Example: Pets_Hotel yields Daily, so true; Automobile yields Item, so false.
	 */
	public boolean showPriceUnitChoice() {
		return isService() && priceUnit() != PriceUnit.Item;
	}
			
	public static ListOfBusinessTypes goods() {
		return getTypes(false);
	}
	
	public static ListOfBusinessTypes services() {
		return getTypes(true);
	}

	/**
	 * Keeps declaration order; StoreDiscount has the service flag false, so it appears among
	 * goods.
	 */
	public static ListOfBusinessTypes getTypes(boolean service) {
		ListOfBusinessTypes ret = new ListOfBusinessTypes();
		for(BusinessType b : BusinessType.values()) {
			boolean isService = b.isService();
			if(service && isService)
				ret.add(b);
			else if((!service) && (!isService))
				ret.add(b);
		}
		return ret;
	}
	
	/**
	 * The first service constant follows Others, so this is Automobile_NewCar's ordinal, 49; it
	 * holds only while all goods are declared before all services.
	 */
	public int serviceStartIndex() {
		return Others.ordinal() + 1;
	}
	
	/**
	 * Example: Electronics_CellPhone gives "Electronics: Cell Phone & Accessories", the
	 * Electronics entry just "Electronics".
	 */
	public String displayString() {
		return isCategoryOnly() ? m_group : (m_group + ": " + m_tag);
	}
	
	/**
	 * Return all the service group types or goods group types according to the 'service'.
	 */
	public static ListOfBusinessTypes getGroupTypes(boolean service) {
		ListOfBusinessTypes ret = getTypes(service);
		// Walks from the end so a removal doesn't shift positions still to be checked; the tagged
		// StoreDiscount is dropped, leaving 13 goods groups or 10 service groups.
		for(int i = ret.size() - 1; i >= 0; i--) {
			if(!ret.gett(i).isCategoryOnly())
				ret.remove(i);
		}
		return ret;
	}
	
	/**
	 * Return all the business types that belong to the group of 'groupBusinessType'.
	 */
	public static ListOfBusinessTypes getAllOfAGroup(BusinessType groupBusinessType) {
		ListOfBusinessTypes ret = new ListOfBusinessTypes();
		for(BusinessType b : BusinessType.values()) {
			// Compares labels, not ids, so passing Beauty returns the goods and the service Beauty
			// entries together.
			if(b.group().equals(groupBusinessType.group()))
				ret.add(b);
		}
		return ret;
	}
	
	/**
	 * Return all the BusinessTypes according group.
	 */
	public static HashMap<String, ListOfBusinessTypes> getGroupLists() {
		HashMap<String, ListOfBusinessTypes> ret = new HashMap<String, ListOfBusinessTypes>();
		
		for(BusinessType b : BusinessType.values()) {
			// Keyed by label, so goods and service Beauty entries share one list, each list in
			// declaration order.
			ListOfBusinessTypes groupList = ret.get(b.group());
			if(groupList == null) {
				groupList = new ListOfBusinessTypes();
				ret.put(b.group(), groupList);
			}
			groupList.add(b);
		}
		return ret;
	}
	
	/**
	 * Return the group's category type of 't'.
	 */
	public static BusinessType getGroupType(BusinessType t) {
		// Returns the first tagless entry with the same group id, e.g. Beauty_Hair (-2) maps to
		// Beauty_Service; StoreDiscount has no tagless partner in group 1000 and comes back
		// unchanged.
		for(BusinessType b : BusinessType.values())
			if(b.isCategoryOnly() && b.groupId() == t.groupId())
				return b;
		return t;
	}

	public static BusinessType getBusinessType(String type) {
		if(STR_MAP == null) {
			STR_MAP = new HashMap<String, BusinessType>();
			for(BusinessType b : BusinessType.values())
				STR_MAP.put(b.toString().toLowerCase(), b);
		}
		// Lookup ignores case, e.g. "labor_moving" finds Labor_Moving; a null or unknown name
		// gives null.
		return type == null ? null : STR_MAP.get(type.toLowerCase());
	}

	public static void main(String args[]) {
		ListOfBusinessTypes ret = getGroupTypes(true);
		for(int i = 0; i < ret.size(); i++)
			System.out.println("group type: " + ret.gett(i));
	}
}
