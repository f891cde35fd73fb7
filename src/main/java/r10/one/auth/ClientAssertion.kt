package r10.one.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A pair of name and assertion that's
 * associated with a client assertion
 * of some kind.
 *
 * @property [type] the client assertion type.
 * @property [value] the assertion value.
 */
@Parcelize
@kotlinx.serialization.Serializable
public data class ClientAssertion(val type: String, val value: String) : Parcelable
