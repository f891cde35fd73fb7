/*
 * Callback pair invoked with the Tag that was added or removed.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

public interface TagListener {
    void onTagAdded(Tag tag);
    void onTagRemoved(Tag tag);
}
