package unnamed

class HostRedirectAction(
    private val listener: ActionEventListener?,
    private val url: String
) : ActionHandler {

    /**
     * The result is HOST even when listener is null and no event is sent.
     */
    override fun execute(): ActionResult.Target2 {
        listener?.onEvent(UrlOpenEvent(url))
        return ActionResult.Target2.HOST
    }
}
