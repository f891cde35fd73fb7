/*
 * Every field has a default, so User() needs no arguments; userSex defaults to 0.
 */
package jp.co.valvilio.beauty.android.domain.model

data class User(
    val userName : String = "",
    val userNameKana : String = "",
    val userMailAddress : String = "",
    val userSex : Int = 0,
    val userTel : String = "",
    val userBirthday : String = ""
)
