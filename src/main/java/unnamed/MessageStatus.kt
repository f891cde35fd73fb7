package unnamed

/**
 * Read status of a pushed message.
 */
enum class MessageStatus {
    READ,
    UNREAD
}
