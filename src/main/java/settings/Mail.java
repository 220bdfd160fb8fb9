/*
 * Carries an email request with its type, address, subject, message, registration code and a
 * boolean result.
 */
package settings;

import myxml.ScTop;

public class Mail implements ScTop {
    public String type;
    public String email;
    public String subject;
    public String msg;
    public String regCode;
    public boolean result;
}
