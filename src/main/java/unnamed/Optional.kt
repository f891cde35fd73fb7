package unnamed

/*
* Either [Absent] or [Present]; a present value may itself be null.
*/
sealed class Optional {
    companion object {
        @JvmStatic fun absent() = Absent
        /**
         * A null value becomes Absent here, while present(null) gives a Present holding null.
         */
        @JvmStatic fun <V> presentIfNotNull(value: V) = if (value == null) Absent else Present(value)
        @JvmStatic fun <V> present(value: V) = Present(value)
    }

    fun getOrNull(): Any? {
        return (this as? Present)?.value
    }

    /**
     * Returns null for Present(null), and only Absent throws.
     */
    fun getOrThrow(): Any? {
        return if (this is Present) {
            value
        } else {
            throw AbsentValueException()
        }
    }

    object Absent : Optional()
    data class Present(val value: Any?) : Optional()
}
