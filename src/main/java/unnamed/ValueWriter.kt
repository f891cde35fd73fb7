/*
 * Writes primitive values through a CharWriter. Byte, short, int and long values go to writeNumber
 * as longs; floats, doubles and booleans go to writeRawString as their toString text; strings go
 * to writeString. The writingFirst flag becomes true on reset and false when a container begins or
 * ends. The block hooks do nothing here, and the open methods let subclasses change the output.
 */
package unnamed

public open class ValueWriter public constructor(private val writer: CharWriter) {

    public var writingFirst: Boolean = true

    public open fun reset() {
        writingFirst = true
    }

    public open fun beginContainer() {
        writingFirst = false
    }

    public open fun endContainer() {
        writingFirst = false
    }

    public open fun beginBlock() {

    }

    public open fun endBlock() {

    }

    public open fun writeByte(value: Byte) {
        writer.writeNumber(value.toLong())
    }

    public fun writeChar(value: Char) {
        writer.writeChar(value)
    }

    /**
     * For example, 1.0 is written as "1.0" and NaN as "NaN", exactly as Kotlin's toString produces
     * them.
     */
    public open fun writeDouble(value: Double) {
        writer.writeRawString(value.toString())
    }

    public open fun writeFloat(value: Float) {
        writer.writeRawString(value.toString())
    }

    public open fun writeInt(value: Int) {
        writer.writeNumber(value.toLong())
    }

    public open fun writeLong(value: Long) {
        writer.writeNumber(value)
    }

    public fun writeRaw(v: String) {
        writer.writeRawString(v)
    }

    public open fun writeShort(value: Short) {
        writer.writeNumber(value.toLong())
    }

    public open fun writeBoolean(value: Boolean) {
        writer.writeRawString(value.toString())
    }

    public open fun writeString(value: String) {
        writer.writeString(value)
    }
}
