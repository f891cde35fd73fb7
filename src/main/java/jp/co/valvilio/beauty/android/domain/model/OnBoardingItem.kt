/*
 * One onboarding entry pairing an int image id with header and description text.
 */
package jp.co.valvilio.beauty.android.domain.model

data class OnBoardingItem(
    val imageId: Int,
    val header: String,
    val description: String
)
