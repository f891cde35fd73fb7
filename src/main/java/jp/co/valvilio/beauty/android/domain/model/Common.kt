/*
 * Gson-mapped holder for the "version" field, which is null until set or deserialized.
 */
package jp.co.valvilio.beauty.android.domain.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Common {
    @Expose
    @SerializedName("version")
    var version: String? = null
}
