/*
 * Tag whose value is a caller-supplied header string, reported with type SUGGESTION_ITEM_HEADER.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

public class SuggestionHeaderTag extends Tag {
    private final String header;

    public SuggestionHeaderTag(String header) {
        this.header = header;
    }

    @Override
    public String tagValue() {
        return header;
    }

    @Override
    public int tagType() {
        return SUGGESTION_ITEM_HEADER;
    }
}
