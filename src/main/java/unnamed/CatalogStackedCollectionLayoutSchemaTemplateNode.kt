/*
 * Sealed serializable layout template node that is either a row model or a column model, each
 * wrapped in its own subclass. The Row and Column serial names act as the polymorphic type tag, so
 * decoding picks the subclass from that tag. Each wrapper holds exactly one node, and its
 * equality, hash and string form derive only from that node.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CatalogStackedCollectionLayoutSchemaTemplateNode")
sealed class CatalogStackedCollectionLayoutSchemaTemplateNode {
  companion object {}

  @Serializable
  @SerialName("Row")
  class RowNodeWrapper(
    val node: RowModel<LayoutNode, StyleValue2>
  ) : CatalogStackedCollectionLayoutSchemaTemplateNode() {
    companion object {}

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // A Row and a Column are never equal, even with identical content, because each equals
      // accepts only its own subclass.
      if (other !is RowNodeWrapper) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int {
      return node.hashCode()
    }

    override fun toString(): String {
      return "Row(node=$node)"
    }
  }

  @Serializable
  @SerialName("Column")
  class ColumnNodeWrapper(
    val node: ColumnModel<LayoutNode, StyleValue2>
  ) : CatalogStackedCollectionLayoutSchemaTemplateNode() {
    companion object {}

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ColumnNodeWrapper) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int {
      return node.hashCode()
    }

    override fun toString(): String {
      return "Column(node=$node)"
    }
  }
}
