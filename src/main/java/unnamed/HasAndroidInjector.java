/*
 * Implementing types hand out their injector as a ValueSink.
 */
package unnamed;

public interface HasAndroidInjector {
    ValueSink androidInjector();
}
