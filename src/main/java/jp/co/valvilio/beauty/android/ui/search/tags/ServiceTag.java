package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * One facility or service of the search conditions. tagType 9 is shared with ServiceListTag, which
 * collects the chosen ones.
 */
public class ServiceTag extends Tag implements Serializable {

  private String id;
  private String name;
  private String header;

  public ServiceTag(@NonNull String id, @NonNull String name) {
    this.id = id;
    this.name = name;
  }

  /**
   * The header-only form (the row that opens the facility list) leaves id and name null.
   */
  public ServiceTag(@NonNull String header) {
    this.header = header;
  }

  public String getHeader() {
    return header;
  }

  public String getId() {
    return id;
  }

  @NonNull
  @Override
  public String tagValue() {
    return name;
  }

  @Override
  public int tagType() {
    return 9;
  }
}
