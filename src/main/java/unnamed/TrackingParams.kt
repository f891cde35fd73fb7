/*
 * Tracking parameters, counted as valid only when acc and aid are both positive.
 */
package unnamed

class TrackingParams(
    val packageName: String,
    val acc: Int,
    val aid: Int,
    val link: String,
    val comp: String,
    val customParams: Map<String, Any?>?
) {

    val isValid: Boolean
        get() = acc > 0 && aid > 0
}
