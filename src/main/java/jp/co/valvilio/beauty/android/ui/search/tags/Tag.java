/*
 * Base for search tags: each subclass supplies a display value and one of the int type codes
 * declared here. TagUtils reads these codes to choose casts when building history and to order
 * tags when sorting.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

public abstract class Tag {

    // Common tags
    public static final int NAVIGATE_AREA = 1;
    public static final int NAVIGATE_STATION = 2;
    public static final int DATE_HEADER = 3;
    public static final int DATE = 4;
    public static final int SUB_TYPE_HEADER = 5;
    public static final int SUB_TYPE = 6;
    public static final int MENU_SERVICE_HEADER = 7;
    public static final int MENU = 8;
    public static final int SERVICE = 9;
    public static final int HISTORY_HEADER = 10;
    public static final int SEARCH_HISTORY = 11;
    public static final int EMPTY_SALON_SUGGESTION = 12;
    public static final int EMPTY_SUGGESTION = 13;
    public static final int SUGGESTION_ITEM_HEADER = 14;

    // Specials
    public static final int GPS = 0;
    public static final int AREA = 15;
    public static final int SALON = 16;
    public static final int FREE_WORD = 17;
    public static final int MAP = 18;
    public static final int STATION = 19;

    public abstract String tagValue();
    public abstract int tagType();
}
