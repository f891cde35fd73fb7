/*
 * Typed key pairing a Class with a string name. Two keys are equal only when both the class and
 * the name match, so one name used with two types gives two distinct keys.
 */
package unnamed

class PropertyKey<T : Any>(
  val type: Class<T>,
  val key: String
) {
  companion object {
    /**
     * The key's type is taken from T.
     */
    inline operator fun <reified T : Any> invoke(key: String): PropertyKey<T> =
      PropertyKey(T::class.java, key)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class is compared, so a subclass instance never equals a base instance.
    if (other?.javaClass != javaClass) return false
    other as PropertyKey<*>
    if (type != other.type) return false
    if (key != other.key) return false
    return true
  }

  override fun hashCode(): Int {
    var result = type.hashCode()
    result = 31 * result + key.hashCode()
    return result
  }

}
