package myxml;

/**
 * Implement this interface in enum if you want custom XML output
 */
public interface IEnumXml {
	/**
	   If you use this on your custom enum, you will need a counterpart in your program that
	   does a look-up of all possible enums of that type
	   Simply match the result string to and return the correct enum.
	   It should be something like:

	   private static <<Enum>> transform(String makeSafeString) {
	   		for (Enum e : <<Enum>>.values()) {
				if (e.toSafeString().equals(makeSafeString))
					return e;
	   		}
			return <<Enum>>.null;
		}
	**/
	public String toSafeString();
}
