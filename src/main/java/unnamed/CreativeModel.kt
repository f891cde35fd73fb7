/*
 * Immutable holder of a creative's ids, token, and keyed maps of copy, images, links, icons and
 * options.
 */
package unnamed

data class CreativeModel(
  val referralCreativeId: String,
  val instanceGuid: String,
  val token: String,
  val responseOptions: KeyedValueMap<String, *>,
  val copy: KeyedValueMap<String, String>,
  val images: KeyedValueMap<String, *>,
  val links: KeyedValueMap<String, *>,
  val icons: KeyedValueMap<String, *>,
)
