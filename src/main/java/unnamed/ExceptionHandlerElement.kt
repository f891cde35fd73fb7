package unnamed

/**
 * Holds a suspending handler that is called with a thrown exception and its [HandlerContext].
 * */
public class ExceptionHandlerElement internal constructor(
    public val handler: suspend (throwable: Throwable, context : HandlerContext) -> Unit
) : HandlerElement
