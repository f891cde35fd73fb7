/*
 * Tag that returns the header given at construction as its value, with tag type 3.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;

public class DateHeaderTag extends Tag {

  @NonNull
  private final String header;

  public DateHeaderTag(@NonNull String header) {
    this.header = header;
  }

  @NonNull
  @Override
  public String tagValue() {
    return header;
  }

  @Override
  public int tagType() {
    return 3;
  }
}
