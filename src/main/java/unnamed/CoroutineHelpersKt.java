package unnamed;

/**
 * Static forwarders: one hands a value to trySendOrSuspend on a ChannelSender, the other passes a
 * receiver's Throwable to handleFailure.
 */
public abstract class CoroutineHelpersKt {

    public static final Object awaitValue(ChannelSender channelSender, Object view) {
        return ChannelSendUtilsKt.trySendOrSuspend(channelSender, view);
    }

    public static final void handleException(MessageReceiver messageReceiver, Throwable e) {
        ReceiveChannelHelpersKt.handleFailure(messageReceiver, e);
    }

}
