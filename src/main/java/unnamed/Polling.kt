package unnamed

/**
 * Reads the remaining content of the channel as a string.
 */
suspend fun yv.awaitResult(): String {
   // Text is always decoded as UTF-8 here.
   return a().toUtf8String()
}
