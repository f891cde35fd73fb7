/*
 * Exposes through one static method how many processors the Java runtime currently reports as
 * available.
 */
package unnamed;

public abstract class ProcessorInfo {
    public static int availableProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
