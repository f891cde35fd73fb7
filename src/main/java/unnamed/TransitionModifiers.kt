/*
 * Sealed component base that passes its modifiers and transition up to Component and adds a list
 * of children.
 */
package unnamed

sealed class TransitionModifiers(
    override val ownModifiers: ModelList,
    override val containerProperties: ModelList,
    override val conditionalTransitionModifiers: StyleTransition,
    val children: ModelList
) : Component(ownModifiers, containerProperties, conditionalTransitionModifiers)
