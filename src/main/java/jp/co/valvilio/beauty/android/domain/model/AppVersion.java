/*
 * Gson-mapped holder for the Android version string under key AndroidVersion.
 */
package jp.co.valvilio.beauty.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class AppVersion {

    @SerializedName("AndroidVersion") public String androidVersion;

}
