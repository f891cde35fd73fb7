/*
 * A mutable, serializable tag for a chosen day and an optional start and end time. Its display
 * value joins the date label and the time label, and both start as empty strings, so a fresh tag
 * yields "". The day choice is held as a ReservationNavDirectionsFactory value that defaults to
 * SELECT_DAY_OTHER. The raw fields are stored separately from the labels and never feed tagValue.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Date;

import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewModel.ReservationNavDirectionsFactory;

public class DateTag extends Tag implements Serializable {

  @NonNull
  private String dateTagLabel = "";
  @NonNull
  private String timeTagLabel = "";

  private Date date;
  @Nullable
  private String dateListItem;
  @Nullable
  private String startTime;
  @Nullable
  private String endTime;

  /**
   * Exposed as getDateType and setDateType. It stays SELECT_DAY_OTHER until set.
   */
  @NonNull
  private ReservationNavDirectionsFactory selectedDay = ReservationNavDirectionsFactory.SELECT_DAY_OTHER;

  @Nullable
  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  @Nullable
  public String getDateListItem() {
    return dateListItem;
  }

  public void setDateListItem(@Nullable String dateListItem) {
    this.dateListItem = dateListItem;
  }

  @NonNull
  public String getDateTagLabel() {
    return dateTagLabel;
  }

  public void setDateTagLabel(@NonNull String dateTagLabel) {
    this.dateTagLabel = dateTagLabel;
  }

  @NonNull
  public ReservationNavDirectionsFactory getDateType() {
    return selectedDay;
  }

  public void setDateType(@NonNull ReservationNavDirectionsFactory selectedDay) {
    this.selectedDay = selectedDay;
  }

  @Nullable
  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(@Nullable String endTime) {
    this.endTime = endTime;
  }

  @Nullable
  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(@Nullable String startTime) {
    this.startTime = startTime;
  }

  @NonNull
  public String getTimeTagLabel() {
    return timeTagLabel;
  }

  public void setTimeTagLabel(@NonNull String timeTagLabel) {
    this.timeTagLabel = timeTagLabel;
  }

  @NonNull
  @Override
  public String tagValue() {
    // Joins the two labels with no separator, so any spacing must be inside the labels. For
    // example, "3/5" plus " 10:00" gives "3/5 10:00".
    return dateTagLabel + timeTagLabel;
  }

  @Override
  public int tagType() {
    return 4;
  }
}
