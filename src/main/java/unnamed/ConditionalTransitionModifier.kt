/*
 * ScheduleRule value pairing a style with predicates and a duration.
 */
package unnamed

import dev.drewhamilton.poko.Poko

@Poko
public class ConditionalTransitionModifier(
    public val modifier: ComponentStyle,
    public override val predicates: ModelList,
    public override val duration: Int
) : ScheduleRule
