package myxml;

public interface MapOfScObject<T> extends ScTop{

	public Class<T> getKeyType();

	// returns the list of possible value types
	public Class<?>[] getValTypes();

}
