/*
 * A serializable menu option with an id, a name and an optional genre, or a header-only form.
 * tagValue shows the name, and getFacilityService builds a new FacilityService from the id and
 * name on each call.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;

import java.io.Serializable;

import jp.co.valvilio.beauty.android.domain.model.FacilityService;

public class MenuTag extends Tag implements Serializable {

  private String id;
  private String name;
  private String genre;
  private String header;

  public MenuTag(@NonNull String id,@NonNull String name) {
    this.id = id;
    this.name = name;
  }

  public MenuTag(@NonNull String id,@NonNull String name, @NonNull String genre) {
    this.id = id;
    this.name = name;
    this.genre = genre;
  }

  /**
   * Header-only form: id, name and genre stay null, so tagValue and getFacilityService carry
   * nulls.
   */
  public MenuTag(@NonNull String header) {
    this.header = header;
  }

  @NonNull
  public FacilityService getFacilityService() {
    return new FacilityService(id, name);
  }

  public String getGenre() {
    return genre;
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
    return 8;
  }

}
