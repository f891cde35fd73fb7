package unnamed;

/**
 * Platforms Kotlin code may run on. Ordinals follow declaration order.
 */
public enum KotlinPlatform {
    Jvm,
    Native,
    Browser,
    Node
}
