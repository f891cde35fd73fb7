/*
 * Maps access-log screen names to enum constants whose rawValue equals the constant name, with
 * UNKNOWN__ catching any name the code does not recognise.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public enum ShopAccessLog
{
    MAP("MAP"), 
    MENU("MENU"), 
    REVIEW("REVIEW"), 
    SHOP_TOP("SHOP_TOP"), 
    NAIL_DESIGN("NAIL_DESIGN"), 
    STAFF("STAFF"), 
    STAFF_LIST("STAFF_LIST"), 
    HAIR_STYLE("HAIR_STYLE"), 
    HAIR_STYLE_LIST("HAIR_STYLE_LIST"), 
    SPECIALITY("SPECIALITY"), 
    SPECIALITY_LIST("SPECIALITY_LIST"), 
    NONE("NONE"), 
    UNKNOWN__("UNKNOWN__");
    
    public String rawValue;
    public static EnumType type;
    
    static {
        // type lists every known name except UNKNOWN__, under the type name ShopAccessLogName, so
        // the fallback constant is never offered as a valid value.
        type = new EnumType("ShopAccessLogName", Arrays.asList("MAP", "MENU", "REVIEW", "SHOP_TOP", "NAIL_DESIGN", "STAFF", "STAFF_LIST", "HAIR_STYLE", "HAIR_STYLE_LIST", "SPECIALITY", "SPECIALITY_LIST", "NONE"));
    }
    
    private ShopAccessLog(String string2) {
        this.rawValue = string2;
    }
    
    /**
     * Matching is exact and case-sensitive: "MENU" returns MENU, but "menu", an empty string or
     * "UNKNOWN__" fall to the default and return UNKNOWN__. A null argument throws
     * NullPointerException from requireNonNull instead of falling back.
     */
    public static ShopAccessLog safeValueOf(String string2) {
        Objects.requireNonNull(string2);
        switch (string2) {
            case "HAIR_STYLE_LIST":
                return HAIR_STYLE_LIST;
            case "REVIEW":
                return REVIEW;
            case "HAIR_STYLE":
                return HAIR_STYLE;
            case "NAIL_DESIGN":
                return NAIL_DESIGN;
            case "SPECIALITY":
                return SPECIALITY;
            case "MAP":
                return MAP;
            case "MENU":
                return MENU;
            case "NONE":
                return NONE;
            case "STAFF":
                return STAFF;
            case "SHOP_TOP":
                return SHOP_TOP;
            case "SPECIALITY_LIST":
                return SPECIALITY_LIST;
            case "STAFF_LIST":
                return STAFF_LIST;
            default:
                return UNKNOWN__;
        }
    }
}
