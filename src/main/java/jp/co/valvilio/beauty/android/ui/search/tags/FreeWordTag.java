/*
 * Serializable tag holding a free-text search keyword as its value, with tag type 17.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class FreeWordTag extends Tag implements Serializable {

  private String tagValue;

  public FreeWordTag(@NonNull String keyWord) {
    // Keeps at most the first 40 characters. A 50-character keyword is cut to 40, and a
    // 10-character one is kept whole. setTagValue does not apply this limit.
    tagValue = keyWord.substring(0, Math.min(keyWord.length(), 40));
  }

  public void setTagValue(String tagValue) {
    this.tagValue = tagValue;
  }

  @NonNull
  @Override
  public String tagValue() {
    return tagValue;
  }

  @Override
  public int tagType() {
    return 17;
  }
}
