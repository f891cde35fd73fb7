package unnamed;

import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

/**
 * Implementers also take on the Callback2 and ScreenNavigator contracts.
 */
public interface SearchTagView extends Callback2, ScreenNavigator {
	/**
	 * Add a tag
	 */
	void addTag(Tag tag);

	/**
	 * Clear the tags
	 */
	void clearTags();

	void onBackPressed();

	/** The toolbar's back and close taps. */
	void onBackClick();

	void onCloseClick();

	/** Completion (Callback2) is the back tap. */
	@Override
	default void onComplete() {
		onBackClick();
	}
}
