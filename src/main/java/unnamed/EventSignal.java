package unnamed;

/**
 * Declaration order fixes ordinal(), and name() returns these exact identifiers. Renaming or
 * reordering changes any value derived from them.
 */
public enum EventSignal {
    /**
     * Load complete event.
     */
    SignalLoadComplete,

    /**
     * Impression event.
     */
    SignalImpression,

    /**
     * Viewed event
     */
    SignalViewed,

    /**
     * Initialize event
     */
    SignalInitialize,

    /**
     * Gated Response event
     */
    SignalGatedResponse,

    /**
     * Response event
     */
    SignalResponse,

    /**
     * Dismissal event
     */
    SignalDismissal,

    /**
     * Activation event
     */
    SignalActivation,

    /**
     * SDK Diagnostics event
     */
    SignalSdkDiagnostic,

    /**
     * CartItem Instant Purchase Initiated
     */
    SignalCartItemInstantPurchaseInitiated,
}
