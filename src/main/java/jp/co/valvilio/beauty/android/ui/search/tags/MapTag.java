/*
 * A map-area tag with a header label, centre coordinates and a radius string, usable as a
 * Parcelable or a Serializable. Parcel writing and reading share one order: latitude, longitude,
 * header, radius. Adding a field means changing both methods in step. getUrl returns a constant
 * regardless of position.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class MapTag extends Tag implements Parcelable, Serializable {

  @NonNull
  private final String header;
  @NonNull
  private final String radius;
  private double latitude;
  private double longitude;

  public static final Creator<MapTag> CREATOR = new Creator<MapTag>() {
    @Override
    public MapTag createFromParcel(Parcel in) {
      return new MapTag(in);
    }

    @Override
    public MapTag[] newArray(int size) {
      return new MapTag[size];
    }
  };

  /**
   * The coordinates are copied from the Location at construction, and the radius is kept as the
   * given string without parsing.
   */
  public MapTag(@NonNull final String header, @NonNull final Location location,
      @NonNull final String radius) {
    this.header = header;
    this.latitude = location.getLatitude();
    this.longitude = location.getLongitude();
    this.radius = radius;
  }

  /**
   * The read order must match writeToParcel exactly: two doubles, then header, then radius.
   */
  private MapTag(@NonNull Parcel in) {
    latitude = in.readDouble();
    longitude = in.readDouble();
    header = in.readString();
    radius = in.readString();
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  @NonNull
  public String getRadius() {
    return radius;
  }

  @NonNull
  public String getUrl() {
    return "nearbysalon";
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  @NonNull
  @Override
  public String tagValue() {
    return header;
  }

  @Override
  public int tagType() {
    return 18;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
    dest.writeString(header);
    // Radius goes last, matching the Parcel constructor.
    dest.writeString(radius);
  }
}
