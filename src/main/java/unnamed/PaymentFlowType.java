/*
 * Three payment flow kinds, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum PaymentFlowType {
    Url,
    CaptureOnly,
    ExternalPaymentTrigger
}
