/*
 * Formats a staff member's years of experience and gender into one label, leaving out whichever
 * part is empty.
 */
@file:JvmName("ReservationStaffKt")

package jp.co.valvilio.beauty.android.domain.model

fun ReservationStaff.getStaffHistory(): String {
    // Zero years of experience counts as no experience to show
    val yearEmpty = this.yearsOfExperience == 0
    val historyYear = "歴".plus(this.yearsOfExperience).plus("年")
    val genderFilled = this.gender

    // With 5 years and a gender, the result is "歴5年/" plus the gender plus "スタッフ"; with neither
    // part, it is "".
    return if (yearEmpty && genderFilled.isEmpty()) {
        ""
    } else if (!yearEmpty && genderFilled.isEmpty()) {
        historyYear
    } else if (yearEmpty && !genderFilled.isEmpty()) {
        genderFilled.plus("スタッフ")
    } else {
        historyYear.plus("/").plus(genderFilled).plus("スタッフ")
    }
}
