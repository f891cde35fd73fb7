/*
 * buildConfig lets the caller's lambda fill a size-8 builder from newBuilder, then returns what
 * its build produces.
 */
package unnamed

import io.ktor.http.Parameters as Config

fun newBuilder(size: Int = 8): NameBuilder {
	return SizedListBuilder(size)
}

fun buildConfig(builder: (NameBuilder) -> Unit): Config {
	val companion = Config
	val configBuilder = newBuilder()
	builder(configBuilder)
	return configBuilder.build()
}
