/*
 * Extends Invocation without adding any members.
 */
package unnamed;

public interface ResponseMarker extends Invocation {
}
