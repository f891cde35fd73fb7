package unnamed

import kotlinx.serialization.KSerializer

@WithSerializer
enum class TextDecoration2(val string: String) {
    Underline("underline"),
    StrikeThrough("strike-through"),
    None("none");

    companion object {
        /**
         * PUBLICATION may build the serializer more than once under contention; only one instance
         * is kept.
         */
        private val cachedSerializer: Lazy<KSerializer<TextDecoration2>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
            // Name array must stay in step with the entries' declaration order.
            w61.b(
                "com.raltetia.network.model.TextDecoration",
                TextDecoration2.values(),
                arrayOf("underline", "strike-through", "none"),
                arrayOf<Array<Annotation>?>(null, null, null)
            )
        }

        fun serializer(): KSerializer<TextDecoration2> = cachedSerializer.value
    }
}
