/*
 * Wraps a SubType as a search Tag of type SUB_TYPE, mapping three subtypes to fixed display
 * strings and every other subtype to an empty value.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import java.io.Serializable;

import unnamed.SubType;

public class SubTypeTag extends Tag implements Serializable {
    public static final String BARBER = "理容室";
    public static final String NAIL = "ネイル";
    public static final String EYELASH = "まつげ";

    private final SubType subType;

    public SubTypeTag(SubType subType) {
        this.subType = subType;
    }

    public SubType getSubType() {
        return subType;
    }

    @Override
    public String tagValue() {
        // Case labels name SubType enum constants, while each return yields the same-named String
        // constant of this class; a null subType makes the switch throw NullPointerException.
        switch (subType) {
            case BARBER:
                return BARBER;
            case NAIL:
                return NAIL;
            case EYELASH:
                return EYELASH;
            default:
                return "";
        }
    }

    @Override
    public int tagType() {
        return SUB_TYPE;
    }
}
