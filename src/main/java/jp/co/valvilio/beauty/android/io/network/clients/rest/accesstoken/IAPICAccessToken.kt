/*
 * Declares Retrofit calls that swap an exchange token, sent in the Authorization header, for an
 * access token; each URL is absolute, so any base URL is bypassed.
 */
package jp.co.valvilio.beauty.android.io.network.clients.rest.accesstoken

import jp.co.valvilio.beauty.android.io.dto.APICAccessTokenDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface IAPICAccessToken {

    /**
     * These two take a nullable token and POST, so a null token sends no header; the rewards call
     * needs a non-null token and uses GET.
     */
    @POST("https://service.example/rbeauty/8/search-api/access_token")
    suspend fun backendAccessToken(@Header("Authorization") exchangeToken: String?): APICAccessTokenDto?

    @POST("https://service.example/pointapi/v4simpleget/access_token")
    suspend fun pointAccessToken(@Header("Authorization") exchangeToken: String?): APICAccessTokenDto?

    @GET("https://service.example/RWDSDK/rpg-api/access_token")
    suspend fun rewardsAccessToken(@Header("Authorization") exchangeToken: String): APICAccessTokenDto?
}
