/*
 * Single-method contract that turns a serializers-module provider into a transformed response.
 */
package unnamed;

public interface ResponseTransformer {
    TransformedResponse transform(SerializersModuleProvider serializersModuleProvider);
}
