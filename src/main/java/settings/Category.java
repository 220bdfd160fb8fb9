package settings;

import myxml.ScTop;

/**
 * Field names, including the capitalised LevelID, match the element names in the sample XML below.
 * Numeric values such as price and the IDs are kept as strings. Children nest through
 * listOfChengChuangCategory, one level per LevelID step in the sample.
 */
public class Category  implements ScTop
{
	    
    public String categoryDescription ;
    public String price ;
    public String status ; 
    public String type ;
    public String parentID ;
    public String LevelID ;
    public String categoryName ;
    public String categoryID ;
    public ListOfChengChuangCategory listOfChengChuangCategory ;

}

// <ListOfChengChuangCategory>
// <ChengChuangCategory xmlns="">
// <categoryDescription>10</categoryDescription>
// <price>0.00</price>
// <status>ACTIVE</status>
// <type>store</type>
// <parentID>2</parentID>
// <LevelID>1</LevelID>
// <categoryName>Personel Services</categoryName>
// <categoryID>11</categoryID>
// <ListOfChengChuangCategory>
// <ChengChuangCategory xmlns="">
// <categoryDescription>10</categoryDescription>
// <price>0.00</price>
// <status>ACTIVE</status>
// <type>store</type>
// <parentID>3</parentID>
// <LevelID>2</LevelID>
// <categoryName>Pets</categoryName>
// <categoryID>31</categoryID>
// </ChengChuangCategory>
// <ChengChuangCategory xmlns="">
// <categoryDescription>10</categoryDescription>
// <price>0.00</price>
// <status>ACTIVE</status>
// <type>store</type>
// <parentID>3</parentID>
// <LevelID>2</LevelID>
// <categoryName>Labor</categoryName>
// <categoryID>32</categoryID>
// </ChengChuangCategory>
// <ChengChuangCategory xmlns="">
// <categoryDescription>10</categoryDescription>
// <price>0.00</price>
// <status>ACTIVE</status>
// <type>store</type>
// <parentID>3</parentID>
// <LevelID>2</LevelID>
// <categoryName>Garden</categoryName>
// <categoryID>33</categoryID>
// </ChengChuangCategory>
// </ListOfChengChuangCategory>
// </ChengChuangCategory>
// </ListOfChengChuangCategory>
