/*
 * Extension functions that turn raw catalog and staff fields into display strings or "has anything
 * to show" checks. Zero and empty values count as absent.
 */
package jp.co.valvilio.beauty.android.domain.model

import unnamed.StringUtils

fun CatalogDetails.getBudget(): String? {
    // A budget of 0 counts as missing, so both null and 0 return null. Otherwise "¥" is put before
    // StringUtils.formatNumberWithComma's result.
    val budget = budget?.takeIf { it != 0 }
    return budget?.let {
        return "¥" + StringUtils.formatNumberWithComma(it)
    }
}

fun StaffInfo.getExperience(): String {
    val gender = gender.orEmpty()
    val yearOfExp = yearsOfExperience
    val experience = "歴${yearOfExp}年"
    val genderStr = gender + "スタッフ"

    // Picks one of four outputs. Example: no gender and 5 years gives "歴5年"; a gender with 0 years
    // gives gender+"スタッフ"; both give "歴5年/" + gender + "スタッフ".
    if (gender.isEmpty() && yearOfExp == 0) return ""
    if (gender.isNotEmpty() && yearOfExp == 0) return genderStr
    if (gender.isEmpty() && yearOfExp != 0) return experience
    return experience + "/" + genderStr
}

fun CatalogDetails.getNailDuration(): String? {
    // Both 0 and null give null; for example, 60 gives "60分".
    val serviceTime = serviceTime?.takeIf { it != 0 }
    return serviceTime?.toString()?.plus("分")
}

fun NailDesign.hasData(): Boolean {
    // True if at least one of the eight attributes is non-null and non-empty.
    return !(nailType.isNullOrEmpty() && nailPart.isNullOrEmpty() && taste.isNullOrEmpty() &&
            season.isNullOrEmpty() && color.isNullOrEmpty() && design.isNullOrEmpty() &&
            scene.isNullOrEmpty() && art.isNullOrEmpty())
}

fun HairStyle.hasData(): Boolean {
    // Same check as NailDesign.hasData, over the six hair attributes.
    return !(styling.isNullOrEmpty() && length.isNullOrEmpty() && volume.isNullOrEmpty() &&
            hardness.isNullOrEmpty() && habit.isNullOrEmpty() && faceType.isNullOrEmpty())
}
