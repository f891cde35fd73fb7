/*
 * Turns a RoktData into the flat string map of attributes Rokt receives: each helper returns one
 * key/value pair and getRoktMap collects them. Missing data becomes an empty string rather than a
 * dropped key, and country, currency, customer type and language are fixed values.
 */
@file:JvmName("RoktDataKt")

package jp.co.valvilio.beauty.android.domain.model

import com.google.gson.Gson

import unnamed.GenreUtils
import unnamed.GenreUtils as GaGenreMapper
import unnamed.HashUtils
import unnamed.ShopGenre

fun RoktData.getAmount(): Pair<String, String> = Pair("amount", amount?.toString() ?: "")

/**
 * Builds one CartData per selected menu; every item shares the genre name and id, while minorcat
 * and price come from that menu. A null or empty menu list yields an empty string.
 */
fun RoktData.getCartItem(): Pair<String, String> {
  return if (!menu.isNullOrEmpty()) {

    val carts = ArrayList<CartData>()
    menu.forEach {
      carts.add(
          CartData(
              majorcat = GaGenreMapper.generateRoktGenreName(genreId),
              majorcatid = genreId.toString(),
              minorcat = it.types,
              price = it.sellingPrice.toString()))
    }
    Pair("cartitems", Gson().toJson(carts))
  } else Pair("cartitems", "")
}

fun RoktData.getConfirmationRef(): Pair<String, String> = Pair("confirmationref", confirmationRef ?: "")

fun RoktData.getCountry(): Pair<String, String> = Pair("country", "JP")

fun RoktData.getCurrency(): Pair<String, String> = Pair("currency", "JPY")

fun RoktData.getCustomerType(): Pair<String, String> = Pair("customertype", "member")

/**
 * English or Japanese labels for female map to F and for male to M; null or any other value gives
 * an empty string.
 */
fun RoktData.getGender(): Pair<String, String> {
  val resGender =
      when (gender) {
        "female" -> "F"
        "女性" -> "F"

        "男性" -> "M"
        "male" -> "M"
        else -> {
          ""
        }
      }
  return Pair("gender", resGender)
}

fun RoktData.getLanguage(): Pair<String, String> = Pair("language", "ja")

fun RoktData.getSha256Email(): Pair<String, String> = Pair("emailsha256", HashUtils.getSha256Hash(email) ?: "")

fun RoktData.getSha256Phone(): Pair<String, String>  = Pair("mobilesha256", HashUtils.getSha256Hash(phone) ?: "")

fun RoktData.isSandBox(isSandBox: Boolean): Pair<String, String> = Pair("sandbox", isSandBox.toString())

/**
 * All eleven keys are distinct, so no pair overwrites another; sandbox is the literal true or
 * false.
 */
fun RoktData.getRoktMap(isSandBox: Boolean): Map<String, String> = hashMapOf(
    getSha256Email(),
    getSha256Phone(),
    getGender(),
    getAmount(),
    getCartItem(),
    getCountry(),
    getConfirmationRef(),
    getCurrency(),
    getCustomerType(),
    getLanguage(),
    isSandBox(isSandBox))

/** The genre name a Rokt cart item carries: the name of the salon's own genre id (1 hair, 2 nail, 3 esthe, 4 eyelash, 5 relax), in lower case. */
private fun GenreUtils.generateRoktGenreName(genreId: Int?): String =
    ShopGenre.values().getOrElse((genreId ?: 1) - 1) { ShopGenre.HAIR }.rawValue.lowercase()
