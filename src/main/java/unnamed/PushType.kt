package unnamed

/**
 * Whether pushes of one type are allowed (0) or denied (1) for the user.
 */
enum class PushType(val value: Int) {
    ALLOWED(0),
    DENIED(1);

    companion object {
        /**
         * Any value other than 1 reads as allowed.
         */
        fun fromInteger(value: Int): PushType = if (value == 1) DENIED else ALLOWED
    }
}
