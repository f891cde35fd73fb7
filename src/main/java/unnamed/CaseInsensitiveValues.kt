/*
 * Read-only values that report whether their names are case-insensitive, with a shared empty
 * instance and a factory that fills a fresh builder.
 */
package unnamed

interface CaseInsensitiveValues : ReadOnlyValues {
    override val caseInsensitiveName: Boolean

    companion object {
        val Empty: CaseInsensitiveValues = EmptyValues.EMPTY

        fun build(builder: ParamsBuilder.() -> Unit): CaseInsensitiveValues =
            ParamBuilders.newBuilder().apply(builder).build()
    }
}
