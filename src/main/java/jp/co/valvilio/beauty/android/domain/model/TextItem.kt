/*
 * Mutable pair of title and target strings; neither may be null.
 */
package jp.co.valvilio.beauty.android.domain.model

data class TextItem(var title: String, var target: String)
