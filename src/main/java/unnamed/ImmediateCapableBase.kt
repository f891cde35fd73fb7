/*
 * Sealed base entity that narrows the immediate property to its own type.
 */
package unnamed

internal sealed class ImmediateCapableBase : BaseEntity(), Delay {
    abstract override val immediate: ImmediateCapableBase
}
