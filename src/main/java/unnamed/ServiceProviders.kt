/*
 * Lists ResponseTransformer implementations that ServiceLoader finds through the interface's own
 * class loader.
 */
package unnamed

import java.util.ServiceLoader

val providers: List<ResponseTransformer> = ServiceLoader.load(ResponseTransformer::class.java, ResponseTransformer::class.java.classLoader).toList()
