/*
 * Carries one experiment feature's key, content, dates, campaign and pattern data and A/B value;
 * action defaults to "noAction" when omitted.
 */
package unnamed

import java.io.Serializable

data class Feature(

    val featureKey : String?,

    val featureContent : String?,

    val action: String = "noAction",

    val experimentId : Int ,

    val experimentStartDate : String?,

    val experimentEndDate : String?,

    val campaignName : String?,

    val patternId : String?,

    val patternName : String?,

    val abTestValue: Double
) : Serializable
