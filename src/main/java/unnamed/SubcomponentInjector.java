package unnamed;

/**
 * Adds nothing to ValueSink (the injector). Its Factory likewise only narrows ValueSink.Factory.
 */
public interface SubcomponentInjector extends ValueSink {
    interface Factory extends ValueSink.Factory {}
}
