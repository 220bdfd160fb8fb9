/*
 * Names a business type by label, with group and display names for showing it; equality compares
 * only the label, ignoring case.
 */
package settings;

public class NewBType{
	public String m_typeLabel;
	
	// for display
	public String m_groupLabel;
	public String m_displayName;

	@Override
	public boolean equals(Object o) {
		return o instanceof NewBType 
				&& ((NewBType)o).m_typeLabel.equalsIgnoreCase(m_typeLabel);
	}
}
