package unnamed

interface Headers3: Headers2 {

        /**
         * Tells whether or not header names are case-sensitive.
         */
        override val caseInsensitiveName: Boolean

    companion object {
        val Empty: Headers3 = EmptyHeaders.EMPTY

        /**
         * Builds new headers instance.
         */
        inline fun build(builder: HeadersBuilder.() -> Unit): Headers3 = HeadersBuilder().apply(builder).build()
    }
}
