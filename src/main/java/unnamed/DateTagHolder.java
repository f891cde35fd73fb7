/*
 * Carries one DateTag, fixed at construction and never reassigned, readable through the field or
 * getDateTag.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;

/**
 * Holder of a DateTag instance.
 */
public class DateTagHolder {
	public final DateTag dateTag;

	public DateTagHolder(DateTag dateTag) {
		this.dateTag = dateTag;
	}

	public DateTag getDateTag() {
		return dateTag;
	}
}
