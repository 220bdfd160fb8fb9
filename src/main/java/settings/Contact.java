/*
 * Wraps a single User reference as a ScTop type.
 */
package settings;

import myxml.ScTop;

public class Contact implements ScTop {
	 public User user;
}
