/*
 * Value key for an image load, made of the source, an optional MIME type and a data-source
 * instance.
 */
package unnamed

class SourceSpec(val source: ImageSource, val mimeType: String?,
                 val dataSource: DataSource2) : SourceBase() {

    /**
     * The data source matches by identity, so two specs are equal only when they share one
     * instance.
     */
    override fun equals(other: Any?): Boolean =
            this === other || (other is SourceSpec && this.source == other.source
            && this.mimeType == other.mimeType && this.dataSource === other.dataSource)

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
