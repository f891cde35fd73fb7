/*
 * A serializable salon tag whose name, prefecture, id and url are final and set once in the
 * constructor. tagValue shows the name, and tagType is 16.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class SalonTag extends Tag implements Serializable {

  private final String name;
  private final String prefecture;
  private final String id;
  private final String url;

  public SalonTag(String name, String prefecture, String id, String url) {
    this.name = name;
    this.prefecture = prefecture;
    this.id = id;
    this.url = url;
  }

  @NonNull
  public String getId() {
    return id;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @NonNull
  public String getPrefecture() {
    return prefecture;
  }

  @NonNull
  public String getUrl() {
    return url;
  }

  @NonNull
  @Override
  public String tagValue() {
    return name;
  }

  @Override
  public int tagType() {
    return 16;
  }


}
