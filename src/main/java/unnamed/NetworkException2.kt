/*
 * Wraps a failed network exchange with an error code and message. The request and response are
 * @Transient, so Java serialization leaves them out.
 */
package unnamed

import okhttp3.Request
import okhttp3.Response

class NetworkException2(val errorCode: String, override val message: String, @Transient val request: Request? = null, @Transient val response: Response? = null, cause: Throwable? = null) : Exception() {

    init {
        if (cause != null) {
            initCause(cause)
        }
    }

    override fun toString(): String {
        return "${super.toString()}, Code: ${errorCode}"
    }
}
