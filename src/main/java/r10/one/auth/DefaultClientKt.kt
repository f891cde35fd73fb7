package r10.one.auth

import android.content.Context

/**
 * Builds a [Client] configured by [block].
 */
public fun defaultClient(context: Context, block: DefaultClientBuilder.() -> Unit): Client =
    DefaultClientBuilder().apply(block).build(context)
