/*
 * Wraps a Size2 in a new AdapterFlow, returned as a FlowAdapter.
 */
package unnamed;

public abstract class FlowAdapterFactory {

  public static final FlowAdapter adapt(Size2 $this$asFlowAdapter) {
    return new AdapterFlow($this$asFlowAdapter);
  }
}
