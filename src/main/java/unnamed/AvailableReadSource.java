package unnamed;

/**
 * Single query for the amount currently readable.
 */
public interface AvailableReadSource {

	/**
	 * Returns how much is currently available for reading.
	 */
	int getAvailableForRead();
}
