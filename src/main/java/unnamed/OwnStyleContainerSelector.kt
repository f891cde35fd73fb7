package unnamed

/**
 * Reads the container of a node's own styles and does no other work.
 */
object OwnStyleContainerSelector : (SlideStateTriggerOwnStyles) -> ContainerStylingProperties? {
    override fun invoke(style: SlideStateTriggerOwnStyles): ContainerStylingProperties? = style.container
}
