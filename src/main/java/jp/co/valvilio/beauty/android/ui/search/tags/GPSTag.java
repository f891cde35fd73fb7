/*
 * A location tag with a header label and coordinates that can travel as a Parcelable or as a
 * Serializable. writeToParcel and the private Parcel constructor must use the same field order:
 * latitude, longitude, header. Otherwise values land in the wrong fields. getUrl is a constant
 * that does not depend on the coordinates.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class GPSTag extends Tag implements Parcelable, Serializable {

  @NonNull
  private final String header;
  private double latitude;
  private double longitude;

  public static final Creator<GPSTag> CREATOR = new Creator<GPSTag>() {
    @Override
    public GPSTag createFromParcel(Parcel in) {
      return new GPSTag(in);
    }

    @Override
    public GPSTag[] newArray(int size) {
      return new GPSTag[size];
    }
  };

  /**
   * The coordinates default to 0.0 until the setters or the Location constructor provide them.
   */
  public GPSTag(@NonNull final String header) {
    this.header = header;
  }

  /**
   * Copies latitude and longitude out of the Location once; later changes to that Location do not
   * reach this tag.
   */
  public GPSTag(@NonNull final String header, @NonNull final Location location) {
    this.header = header;
    this.latitude = location.getLatitude();
    this.longitude = location.getLongitude();
  }

  /**
   * The read order must mirror writeToParcel: two doubles, then the header string.
   */
  private GPSTag(@NonNull Parcel in) {
    latitude = in.readDouble();
    longitude = in.readDouble();
    header = in.readString();
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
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
    return 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
    // Header is written last, matching the read order in the Parcel constructor.
    dest.writeString(header);
  }
}
