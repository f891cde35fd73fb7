/*
 * Defines shared JsonAdapter2 instances for scalar and arbitrary values. Each one reads and writes
 * through JsonReader2 and JsonWriter2, and none of them uses the custom scalar adapters argument.
 * Nullable and optional variants are built by wrapping these base adapters. Through @JvmField and
 * the JvmName, Java callers see them as static fields of CommonAdapters. Top-level initializers
 * run in declaration order, so each wrapper must stay below the adapter it wraps.
 */
@file:JvmName("CommonAdapters")

package unnamed

/**
 * Wraps this adapter in a [NullableAdapter2].
 */
fun <T> JsonAdapter2<T>.nullableOf() = NullableAdapter2(this)

@JvmField
val STRING_ADAPTER = object : JsonAdapter2<String> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): String {
    // The assertion turns a null from nextString into a NullPointerException instead of returning
    // null.
    return reader.nextString()!!
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: String) {
    writer.value(value)
  }
}

@JvmField
val INT_ADAPTER = object : JsonAdapter2<Int> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Int {
    return reader.nextInt()
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Int) {
    writer.value(value)
  }
}

@JvmField
val DOUBLE_ADAPTER = object : JsonAdapter2<Double> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Double {
    return reader.nextDouble()
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Double) {
    writer.value(value)
  }
}

@JvmField
val FLOAT_ADAPTER = object : JsonAdapter2<Float> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Float {
    // Read as a double and then narrowed, so the value is rounded to float precision; for example,
    // 0.1 becomes the nearest float.
    return reader.nextDouble().toFloat()
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Float) {
    // Widened to double on write, because the writer is given a Double.
    writer.value(value.toDouble())
  }
}

@JvmField
val LONG_ADAPTER = object : JsonAdapter2<Long> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Long {
    return reader.nextLong()
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Long) {
    writer.value(value)
  }
}

@JvmField
val BOOLEAN_ADAPTER = object : JsonAdapter2<Boolean> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Boolean {
    return reader.nextBoolean()
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Boolean) {
    writer.value(value)
  }
}

/**
 * Json adapter for [Any] values.
 */
@JvmField
val AnyAdapter = object : JsonAdapter2<Any> {
  // The overrides below delegate to these two-argument forms.
  fun fromJson(reader: JsonReader2): Any {
    // A null result from JsonParser2.read throws here instead of being returned.
    return JsonParser2.read(reader)!!
  }

  fun toJson(writer: JsonWriter2, value: Any) {
    ObjectWriters.write(writer, value)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Any {
    return fromJson(reader)
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
    toJson(writer, value)
  }
}

/**
 * Json adapter for file uploads, which are only supported in input position.
 */
@JvmField
val FILE_UPLOAD_ADAPTER = object : JsonAdapter2<JsonValue2> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): JsonValue2 {
    // Reading always throws. Writing passes the JsonValue2 to the writer unchanged.
    throw IllegalStateException("File Upload used in output position")
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: JsonValue2) {
    writer.value(value)
  }
}

/**
 * Each wrapper holds the base adapter instance defined above, which is why these lines must follow
 * those definitions.
 */
@JvmField
val NULLABLE_STRING_ADAPTER = STRING_ADAPTER.nullableOf()

@JvmField
val NULLABLE_DOUBLE_ADAPTER = DOUBLE_ADAPTER.nullableOf()

@JvmField
val NULLABLE_INT_ADAPTER = INT_ADAPTER.nullableOf()

@JvmField
val NULLABLE_BOOLEAN_ADAPTER = BOOLEAN_ADAPTER.nullableOf()

@JvmField
val NULLABLE_ANY_ADAPTER = AnyAdapter.nullableOf()

/**
 * Adapters wrapped in [OptionalAdapter2].
 */
@JvmField
val STRING_ADAPTER_WRAPPER = OptionalAdapter2(STRING_ADAPTER)

@JvmField
val DOUBLE_ADAPTER_WRAPPER = OptionalAdapter2(DOUBLE_ADAPTER)

@JvmField
val INT_ADAPTER_WRAPPER = OptionalAdapter2(INT_ADAPTER)

@JvmField
val BOOLEAN_ADAPTER_WRAPPER = OptionalAdapter2(BOOLEAN_ADAPTER)

@JvmField
val ANY_ADAPTER_WRAPPER = OptionalAdapter2(AnyAdapter)

/**
 * The names other callers use for two of the adapters above.
 */
@JvmField
val StringAdapter = STRING_ADAPTER

/**
 * Refers to the same object as AnyAdapter, so either name can be used.
 */
@JvmField
val ANY_ADAPTER = AnyAdapter
