/*
 * Retrofit-style suspend calls that fetch a font body and icon data from full URLs supplied on
 * each call.
 */
package com.raltetia.data.api

import okhttp3.ResponseBody
import retrofit2.http.Url
import unnamed.IconItemModel

interface RoktFontRepository {
    suspend fun getCustomFont(
        @Url customFontUrl: String
    ): ResponseBody
    suspend fun getRoktIcons(
        @Url iconUrl: String,
        cachedETag: String?,
    ): IconItemModel
}
