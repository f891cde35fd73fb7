package unnamed

/*
* Either [Absent] or [Present]; a present value may itself be null.
*/
abstract class Optional<out V> : OptionalInput, InputValue<@UnsafeVariance V> {
    companion object {
        @JvmStatic fun <V> absent(): Optional<V> = Absent
        /**
         * A null value becomes Absent here, while present(null) gives a Present holding null.
         */
        @JvmStatic fun <V> presentIfNotNull(value: V) = if (value == null) Absent else Present(value)
        @JvmStatic fun <V> present(value: V) = Present(value)
        // The names other callers use for the same three factories.
        @JvmStatic fun <V> absent2(): Optional<V> = Absent
        @JvmStatic fun <V> a(): Optional<V> = Absent
        @JvmStatic fun <V> present2(value: V) = Present(value)
        @JvmStatic fun <V> fromNullable(value: V) = presentIfNotNull(value)
        @JvmStatic fun <V> of(value: V) = Present(value)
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

    object Absent : Optional<Nothing>()
    data class Present<V>(val value: V) : Optional<V>(), OptionalInput.Present
}
