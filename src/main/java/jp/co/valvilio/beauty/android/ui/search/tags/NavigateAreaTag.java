package jp.co.valvilio.beauty.android.ui.search.tags;

/**
 * The search screen's row that opens the area picker; its value is the row's title.
 */
public class NavigateAreaTag extends Tag {
    private final String title;

    public NavigateAreaTag(String title) {
        this.title = title;
    }

    @Override
    public String tagValue() {
        return title;
    }

    @Override
    public int tagType() {
        return NAVIGATE_AREA;
    }
}
