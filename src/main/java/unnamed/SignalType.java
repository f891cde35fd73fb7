/*
 * Lists fourteen signal kinds; ordinals follow declaration order, so inserting a constant shifts
 * later ordinals.
 */
package unnamed;

public enum SignalType {

  SignalImpression, SignalViewed, SignalInitialize, SignalLoadStart, SignalLoadComplete,
  SignalGatedResponse, SignalResponse, SignalDismissal, SignalActivation, CaptureAttributes,

  SignalTimeOnSite,
  SignalCartItemInstantPurchaseInitiated,
  SignalCartItemInstantPurchase,
  SignalCartItemInstantPurchaseFailure

}
