/*
 * Mutable record; only configChangeNo must be given, the other two default to null.
 */
package jp.co.valvilio.beauty.android.domain.model

data class Tos(var configChangeNo: Int, var agreementStatus: Int? = null, var userAnswer: String? = null)
