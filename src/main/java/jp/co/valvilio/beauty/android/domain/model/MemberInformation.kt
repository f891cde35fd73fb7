/*
 * Holds a member's name, contact, point, cash and rank data, each a nullable string defaulting to
 * null; the MemberInformationKt extensions parse the numeric fields to Int.
 */
package jp.co.valvilio.beauty.android.domain.model

data class MemberInformation(
    val id: String? = null,
    val firstName: String? = null,
    val firstNameKana: String? = null,
    val lastName: String? = null,
    val lastNameKana: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val gender: String? = null,
    val birthday: String? = null,
    val fixedPoint: String? = null,
    val termLimitedPoint: String? = null,
    val cash: String? = null,
    val secAbleSuperPoint: String? = null,
    val maxSuperPointOrder: String? = null,
    val rank: String? = null
)
