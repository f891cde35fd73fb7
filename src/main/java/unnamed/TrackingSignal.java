/*
 * Thirteen tracking signal kinds; nothing here gives them behaviour beyond their names and order.
 */
package unnamed;

public enum TrackingSignal {
  SignalImpression,
  SignalViewed,
  SignalInitialize,
  SignalLoadStart,
  SignalLoadComplete,
  SignalGatedResponse,
  SignalResponse,
  SignalDismissal,
  SignalActivation,
  CaptureAttributes,
  SignalTimeOnSite,
  SignalCartItemInstantPurchase,
  SignalCartItemInstantPurchaseFailure
}
