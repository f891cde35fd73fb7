package unnamed

class PropertyKey<T : Any>(
  val type: Class<Any>,
  val key: String
) {
  companion object {
    /**
     * T is cast to Class<Any> so keys of every value type share one field type.
     */
    @Suppress("UNCHECKED_CAST")
    inline operator fun <reified T : Any> invoke(key: String): PropertyKey<T> =
      PropertyKey(T::class.java as Class<Any>, key)
  }

  /**
   * Keys with the same string but different types are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class match, so subclasses never equal a PropertyKey.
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
