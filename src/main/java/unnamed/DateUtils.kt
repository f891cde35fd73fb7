package unnamed

/**
 * Date helpers.
 */
object DateUtils {
    object Checker {
        /**
         * Backend and point API access tokens live an hour from issued_at (epoch seconds).
         */
        private const val ACCESS_TOKEN_LIFETIME_SECONDS = 3600L

        private fun isAccessTokenExpired(issuedAt: Int?): Boolean? =
            issuedAt?.let { System.currentTimeMillis() / 1000 >= it + ACCESS_TOKEN_LIFETIME_SECONDS }

        fun isBackendTokenExpired(issuedAt: Int?): Boolean? = isAccessTokenExpired(issuedAt)

        fun isPointTokenExpired(issuedAt: Int?): Boolean? = isAccessTokenExpired(issuedAt)
    }
}
