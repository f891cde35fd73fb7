/*
 * Tag that returns the header given at construction as its value, with tag type 13.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;

public class EmptyTag extends Tag {

  @NonNull
  private final String header;

  public EmptyTag(@NonNull String header) {
    this.header = header;
  }

  @Override
  @NonNull
  public String tagValue() {
    return header;
  }

  @Override
  public int tagType() {
    return 13;
  }
}
