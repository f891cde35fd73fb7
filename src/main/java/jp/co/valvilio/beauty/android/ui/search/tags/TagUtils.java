/*
 * Static helpers that build and order search tags: history entries from a list of tags, the date
 * rows with their header, and an in-place sort by tag type code. The date helpers put the day
 * header first and share getCalendarDateTag for a last row typed SELECT_DAY_OTHER. Only the today
 * and tomorrow rows get a date and a tag label. The today and tomorrow rows are optional,
 * depending on whether a weekday string is given.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewModel;

import unnamed.DateUtils;
import unnamed.StringUtils;

public class TagUtils {
    private TagUtils() {

    }

    public static List<HistoryTag> createHistoryTags(List<Tag> list) {
        List<HistoryTag> historyTags = new ArrayList<>();
        if (!StringUtils.isEmptyCollection(list)) {
            for (Tag tag : list) {
                // Null tags and tags with an empty value are skipped, so a SubTypeTag with an
                // unmapped subtype never becomes a history entry.
                if (tag != null && !TextUtils.isEmpty(tag.tagValue())) {
                    HistoryTag historyTag = new HistoryTag();
                    // Each cast trusts tagType to match the concrete class; a tag reporting
                    // FREE_WORD that is not a FreeWordTag throws ClassCastException. A tag of any
                    // other type still adds a HistoryTag with none of the four setters called.
                    if (Tag.FREE_WORD == tag.tagType()) {
                        historyTag.setFreeWordTag((FreeWordTag) tag);
                    } else if (Tag.AREA == tag.tagType()) {
                        historyTag.setAreaTag((AreaTag) tag);
                    } else if (Tag.STATION == tag.tagType()) {
                        historyTag.setStationTag((StationTag) tag);
                    } else if (Tag.SALON == tag.tagType()) {
                        historyTag.setSalonTag((SalonTag) tag);
                    }
                    historyTags.add(historyTag);
                }
            }
        }
        return historyTags;
    }

    /**
     * Builds the SELECT_DAY_OTHER row; unlike the today and tomorrow rows it sets no date and no
     * tag label.
     */
    private static DateTag getCalendarDateTag(String label) {
        DateTag DateTag = new DateTag();
        DateTag.setDateListItem(label);
        DateTag.setDateType(CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_OTHER);
        return DateTag;
    }

    /**
     * Example: both weekday strings present gives four tags (header, today, tomorrow, calendar
     * row); both empty gives only the header and the calendar row.
     */
    public static List<Tag> getDateTags(Context context, String todayWeekDay, String tomorrowWeekDay) {
        List<Tag> tags = new ArrayList<>();
        tags.add(new DateHeaderTag(context.getString(R.string.time_day)));
        if (!TextUtils.isEmpty(todayWeekDay)) {
            tags.add(getTodayDateTag(context, todayWeekDay));
        }
        if (!TextUtils.isEmpty(tomorrowWeekDay)) {
            tags.add(getTomorrowDateTag(context, tomorrowWeekDay));
        }
        tags.add(getCalendarDateTag(context.getString(R.string.additional_date)));
        return tags;
    }

    public static List<Tag> getDateTimeTags(Context context, DateTag dateTag) {
        List<Tag> tags = new ArrayList<>();
        tags.add(new DateHeaderTag(context.getString(R.string.time_day)));

        // The additional_time label is used only when a date tag exists but has no time label; a
        // null dateTag, or one with a time label, falls through to additional_date.
        if (dateTag != null && TextUtils.isEmpty(dateTag.getTimeTagLabel())) {
            tags.add(getCalendarDateTag(context.getString(R.string.additional_time)));

        } else {
            tags.add(getCalendarDateTag(context.getString(R.string.additional_date)));
        }

        return tags;
    }

    private static DateTag getTodayDateTag(Context context, String todayWeekDay) {
        DateTag dateTag = new DateTag();
        dateTag.setDateListItem(context.getString(R.string.today, todayWeekDay));
        dateTag.setDateTagLabel(todayWeekDay);
        dateTag.setDateType(CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_TODAY);
        // Stamped with the current instant, including the time of day.
        dateTag.setDate(new Date());
        return dateTag;
    }

    private static DateTag getTomorrowDateTag(Context context, String tomorrowWeekDay) {
        DateTag dateTag = new DateTag();
        dateTag.setDateListItem(context.getString(R.string.tomorrow, tomorrowWeekDay));
        dateTag.setDateTagLabel(tomorrowWeekDay);
        dateTag.setDateType(CommonViewModel.ReservationNavDirectionsFactory.SELECT_DAY_TOMORROW);
        dateTag.setDate(DateUtils.getTomorrowDate());
        return dateTag;
    }

    public static void sortTags(List<Tag> topArtistsList) {
        if (topArtistsList.size() > 1) {
            // Collections.sort is stable, so tags of equal type keep their relative order;
            // subtracting these small codes cannot overflow. A null list throws at size().
            Collections.sort(topArtistsList, (t1, t2) -> t1.tagType() - t2.tagType());
        }
    }
}
