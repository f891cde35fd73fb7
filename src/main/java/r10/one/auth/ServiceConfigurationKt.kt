/*
 * Top-level entry points: serviceConfiguration runs the builder block and builds once after it
 * returns. Two extensions wrap a configuration or a URL string in ServiceConfigurationProvider
 * variants.
 */
@file:JvmName("ServiceConfigurationKt")

package r10.one.auth

public fun serviceConfiguration(
    block: ServiceConfigurationBuilder.() -> Unit
): ServiceConfiguration {
    val builder = ServiceConfigurationBuilder()
    builder.block()
    return builder.build()
}

public fun ServiceConfiguration.toServiceConfigurationProvider(): ServiceConfigurationProvider.Wrapped {
    return ServiceConfigurationProvider.Wrapped(this)
}

public fun String.toServiceConfigurationProvider(): ServiceConfigurationProvider.WrappedFromUrl {
    return ServiceConfigurationProvider.WrappedFromUrl(this)
}
