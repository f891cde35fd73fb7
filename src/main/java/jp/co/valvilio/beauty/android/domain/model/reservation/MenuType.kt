/*
 * Lists the menu kinds; MenuItem defaults to NORMAL and isDeal matches DEAL.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

enum class MenuType {
    DEAL,
    SPECIAL,
    SET,
    NORMAL
}
