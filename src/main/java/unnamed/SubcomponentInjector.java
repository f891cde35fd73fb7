package unnamed;

/**
 * Adds nothing to Injector. Its Factory likewise only narrows Injector.Factory.
 */
public interface SubcomponentInjector extends Injector {
    interface Factory extends Injector.Factory {}
}
