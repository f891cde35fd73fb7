/*
 * Adds an addAll that returns a ShareableList, and a MutableList builder whose build() yields one.
 */
package unnamed

interface ShareableList : ContainerProperties, ShareableCollection {
    fun addAll(elements: Collection<*>): ShareableList
    fun builder(): ListBuilder
    interface ListBuilder : MutableList<Any?> {
        fun build(): ShareableList
    }
}
