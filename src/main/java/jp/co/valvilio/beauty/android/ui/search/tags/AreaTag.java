/*
 * A mutable, serializable search tag for a named location, carrying a name, prefecture, id, url
 * and type name. tagValue shows the name, and tagType is 15.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class AreaTag extends Tag implements Serializable {

  /**
   * Candidate values for typeName. Nothing in this class checks typeName against them.
   */
  public static final String AREA_TYPE_NAME = "Area";
  public static final String STATION_TYPE_NAME = "Station";
  private String name;
  private String prefecture;
  private String id;
  private String url;
  private String typeName;

  /**
   * Leaves every field null until the setters run; tagValue returns null until setName is called.
   */
  public AreaTag() {
  }

  public AreaTag(String name, String prefecture, String id, String url, String typeName) {
    this.name = name;
    this.prefecture = prefecture;
    this.id = id;
    this.url = url;
    this.typeName = typeName;
  }

  /**
   * Short form that sets only the name and type; prefecture, id and url stay null.
   */
  public AreaTag(String name, String typeName) {
    this.name = name;
    this.typeName = typeName;
  }


  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getPrefecture() {
    return prefecture;
  }

  public String getTypeName() {
    return typeName;
  }

  public String getUrl() {
    return url;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPrefecture(String prefecture) {
    this.prefecture = prefecture;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @NonNull
  @Override
  public String tagValue() {
    return name;
  }

  @Override
  public int tagType() {
    return 15;
  }

}
