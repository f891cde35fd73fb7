/*
 * Component interface over ValueSink, with a Builder extending ValueSink.Factory.
 */
package unnamed;

public interface ShopComponent extends ValueSink {
    interface Builder extends ValueSink.Factory {}
}
