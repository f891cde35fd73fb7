package unnamed

/**
 * Select clause that is selected once [timeMillis] has elapsed.
 */
private class OnTimeout(
    /** The timeout in milliseconds. */
    private val timeMillis: Long
) {
    fun asClause(): JoinSelectClause = SelectClauseImpl(
        this,
        OnTimeout::register as (Any, SelectInstance<*>, Any?) -> Unit
    )

    // Selects right away for a non-positive timeout, otherwise schedules the selection on the context's delay.
    fun register(select: SelectInstance<*>, param: Any?) {
        // A zero or negative timeout selects at once and schedules nothing.
        if (timeMillis <= 0) {
            select.resumeSelectWith(Unit)
            return
        }
        val action = TimeoutRunnable(select, this)
        val selectImplementation = select as SelectImplementation<*>
        val context = selectImplementation.context
        // The scheduled timeout is handed to the select for disposal, so it can be cancelled when
        // the select finishes.
        selectImplementation
            .disposeOnSelect(context.delay.invokeOnTimeout(timeMillis, action, context))
    }

    private class TimeoutRunnable(
        private val select: SelectInstance<*>,
        private val timeout: OnTimeout
    ) : Runnable {
        override fun run() {
            // This only tries to select, because another clause may already have won.
            select.trySelect(timeout, Unit)
        }
    }
}
