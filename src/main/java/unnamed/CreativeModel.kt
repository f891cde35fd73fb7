package unnamed

/**
 * Groups a creative's identifiers with its keyed content maps, one per kind.
 */
data class CreativeModel(
  val referralCreativeId: String,
  val instanceGuid: String,
  val token: String,
  val responseOptions: KeyedValueMap,
  val copy: KeyedValueMap,
  val images: KeyedValueMap,
  val links: KeyedValueMap,
  val icons: KeyedValueMap,
)
