package jp.co.valvilio.beauty.android.domain.model.response

/**
 * Favorites salon response
 *
 */
class FavoritesSalonResponse : BaseResponse()
