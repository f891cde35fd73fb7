package unnamed

/**
 * Has no body; request is fixed at construction and never reassigned here.
 */
internal class RequestHolder(
  val request: RequestOptions
) : CatalogSearchListener
