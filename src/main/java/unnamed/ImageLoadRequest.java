/*
 * Marks a DataCollector as an image load request and adds no members of its own.
 */
package unnamed;

public interface ImageLoadRequest extends DataCollector {
}
