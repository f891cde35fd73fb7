/*
 * Helpers that create a store and wrap sinks and sources in adapters.
 */
package unnamed

fun createStore() : DataSink = SinkStore()

fun DataSink.toFlowAdapter() : ByteWriteChannel2 = DataSinkAdapter(this)

fun BufferSource.toSourceAdapter() : BufferSource2 = BufferSourceAdapter(this)
