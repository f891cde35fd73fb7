/*
 * Immutable detail record; equality compares all fields, lists included.
 */
package jp.co.valvilio.beauty.android.domain.model

/**
 * Backticks let the keyword catch be a property name; menuList holds elements of any type.
 */
data class TokushuDetails(val id: Int,
                          val copy: String,
                          val `catch`: String,
                          val images: List<String>,
                          val description: String,
                          val categoryList: List<String>,
                          val menuList: List<Any>)
