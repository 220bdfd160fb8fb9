/*
 * Marker interface adding no members beyond Serializable.
 */
package myxml;

import java.io.Serializable;

public interface ScTop extends Serializable 
{
}
