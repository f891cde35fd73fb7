/*
 * Declares a nested Target2 that extends ValueSink.Target and adds no members.
 */
package unnamed;

public interface NavigationTargets extends ValueSink {

    interface Target2 extends ValueSink.Target {
    }
}
