/*
 * Checked exception for parse failures, carrying a message or cause.
 */
package myxml;

public class ScParseException extends Exception {

	public ScParseException(String cause) {
		super(cause);
	}

	public ScParseException(Throwable cause) {
		super(cause);
	}

}
