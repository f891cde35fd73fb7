package unnamed

fun jj3.writeShort(s: Short) {
    val index = tailPosition
    val limit = tailEndExclusive

    // Fast path: write in place when the tail chunk has room left
    if (limit - index > 2) {
        tailPosition = index + 2
        tailMemory.putShort(index, s)
        return
    }

    // Two or fewer free bytes in the tail chunk take the slow path.
    return writeShortSlow(s)
}

fun jj3.writeShortSlow(s: Short) {
    q0(2).d(s)
    a()
}
