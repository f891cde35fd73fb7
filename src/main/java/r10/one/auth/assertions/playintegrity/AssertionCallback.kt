package r10.one.auth.assertions.playintegrity

import r10.one.auth.ClientAssertion

/**
 * Receives the attestation, or null when there is none.
 */
public fun interface AssertionCallback {
    public fun onResult(clientAssertion: ClientAssertion?)
}
