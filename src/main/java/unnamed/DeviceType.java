/*
 * Maps the raw strings "APP", "PC" and "SP" to constants, with UNKNOWN__ for any other text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum DeviceType {

    APP("APP"),

    PC("PC"),

    SP("SP"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
  public static ReservationStatusType type = new ReservationStatusType("DeviceType", Arrays.asList("APP", "PC", "SP"));

  public String rawValue;

    DeviceType(String rawValue) {
	this.rawValue = rawValue;
  }

  public static DeviceType safeValueOf(String rawValue) {
	  // A null value throws NullPointerException. Any unmatched text, including a lower-case
	  // spelling, returns UNKNOWN__ rather than failing.
	  Objects.requireNonNull(rawValue);
		switch(rawValue){
			case "APP" :
				return APP;
			case "PC" :
				return PC;
			case "SP" :
				return SP;
			default:
                return UNKNOWN__;
        }
    }
}
