/*
 * Offers a check that throws ClassCastException when the given value is not null.
 */
package unnamed;

public abstract class NullabilityChecks {

	public static void ensureNull(Object value) {
		if (value != null) {
			throw new ClassCastException();
		}
	}
}
