package unnamed

/**
 * Wraps a Channel as a ReadableSource and reports the channel's available byte count as its own.
 */
class ReadChannelWrapper(val channel: Channel) : ReadableSource {

    private var buff:Buffer = Buffer.Empty
    override val availableForRead: Int
        get() = channel.availableForRead
}
