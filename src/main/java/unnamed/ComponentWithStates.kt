/*
 * Wraps one component in a container whose only module is a CustomStateModule built from the index
 * and named boolean expressions.
 */
package unnamed

@OptIn(InternalHyperDsl::class)
public class ComponentWithStates(
    component: ComponentContainer,
    index: Int,
    customStates: Map<String, Expression<Boolean>>,
) : ComponentContainer(
    modules = listOf(
        CustomStateModule(index, customStates),
    ),
    components = listOf(component),
)
