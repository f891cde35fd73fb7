/*
 * Shared JSON settings: unknown response fields are ignored and default values aren't encoded.
 */
@file:JvmName("ApicTokenResponseModelKt")

package r10.one.auth.apic

import kotlinx.serialization.json.Json

internal val DEFAULT_JSON = Json {
    ignoreUnknownKeys = true
    encodeDefaults = false
}
