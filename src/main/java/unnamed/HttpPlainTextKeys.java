/*
 * Holds one shared attribute key, created once from a fixed name string.
 */
package unnamed;

public abstract class HttpPlainTextKeys {
    public static final AttributeKey KEY = AttributeKeyFactory.create("io.ktor.client.plugins.HttpPlainText");

    public static final AttributeKey getKey() {
        return KEY;
    }
}
