/*
 * Holds mutable per-channel state, seeded from the channel's target and that target's buffer
 * capacity.
 */
package unnamed

class ChannelState(channel: Channel) {
    var target: Channel = channel.target()
    var memory = Buffer3.Empty.memory
    var empty: Buffer3? = Buffer3.Empty
    var position: BufferCapacity = target.bufferState().capacity
}
