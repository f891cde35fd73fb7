/*
 * Converts an Android Location into a Serializable, Gson-mapped record of position, time and
 * optional motion and accuracy readings, plus an action flag and its ActionParameters. The
 * companion's fromLocation stores each optional reading only when the Location reports having it,
 * and null otherwise, so a missing value stays distinct from zero. The three accuracy checks also
 * require AndroidVersion.isAndroidOreoOrLater() to pass, and && short-circuits so the Location
 * method is not called when it fails. Speed, bearing and the three accuracies are widened from
 * Float to Double, while accuracy stays Float.
 */
package com.valvilio.tech.mobile.analytics.geo.data

import android.location.Location
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.AndroidVersion

/**
 * Serializable location model.
 */
data class LocationModel(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("long") val longitude: Double,
    @SerializedName("altitude") val altitude: Double?,
    @SerializedName("accu") val accuracy: Float?,
    @SerializedName("tms") val timestamp: Long,
    @SerializedName("speed") val speed: Double?,
    @SerializedName("speed_accuracy") val speedAccuracy: Double?,
    @SerializedName("vertical_accuracy") val verticalAccuracy: Double?,
    @SerializedName("bearing") val bearing: Double?,
    @SerializedName("bearing_accuracy") val bearingAccuracy: Double?,
    @SerializedName("isaction") var isAction: Boolean? = false,
    @SerializedName("action_params") var actionParams: ActionParameters?
) : Serializable {

    companion object Companion {
        /**
         * Fixes the Java serialization identifier, so previously serialized instances fail to
         * deserialize with InvalidClassException if this value changes.
         */
        private const val serialVersionUID = 7806440382743754632L

        /**
         * True only when the version check passes and the Location has a vertical accuracy;
         * fromLocation then reads verticalAccuracyMeters, otherwise it stores null.
         */
        internal fun hasVerticalAccuracy(location: Location): Boolean {
            return AndroidVersion.isAndroidOreoOrLater() && location.hasVerticalAccuracy()
        }

        /**
         * Same gate as above, deciding whether fromLocation reads speedAccuracyMetersPerSecond or
         * stores null.
         */
        internal fun hasSpeedAccuracy(location: Location): Boolean {
            return AndroidVersion.isAndroidOreoOrLater() && location.hasSpeedAccuracy()
        }

        /**
         * Same gate again, deciding whether fromLocation reads bearingAccuracyDegrees or stores
         * null.
         */
        internal fun hasBearingAccuracy(location: Location): Boolean {
            return AndroidVersion.isAndroidOreoOrLater() && location.hasBearingAccuracy()
        }

        /**
         * Convert platform-defined Location into new LocationModel,
         * with consideration of backward compatibility.
         */
        fun fromLocation(
            location: Location,
            isAction: Boolean?,
            actionParameters: ActionParameters?
        ) = LocationModel(
            latitude = location.latitude,
            longitude = location.longitude,
            accuracy = if (location.hasAccuracy()) location.accuracy else null,
            timestamp = location.time,
            speed = if (location.hasSpeed()) location.speed.toDouble() else null,
            altitude = if (location.hasAltitude()) location.altitude else null,
            bearing = if (location.hasBearing()) location.bearing.toDouble() else null,
            speedAccuracy = if (hasSpeedAccuracy(location))
                location.speedAccuracyMetersPerSecond.toDouble() else null,
            verticalAccuracy = if (hasVerticalAccuracy(location))
                location.verticalAccuracyMeters.toDouble() else null,
            bearingAccuracy = if (hasBearingAccuracy(location))
                location.bearingAccuracyDegrees.toDouble() else null,
            isAction = isAction,
            actionParams = actionParameters
        )
    }
}
