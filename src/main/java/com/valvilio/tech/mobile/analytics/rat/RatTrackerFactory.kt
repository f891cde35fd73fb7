package com.valvilio.tech.mobile.analytics.rat

import android.content.Context
import java.util.concurrent.Executors
import unnamed.DatabaseEventDelivery
import unnamed.FactoryLoader
import unnamed.QueueDriver
import unnamed.RatEventTracker
import unnamed.SenderConfig
import unnamed.ServiceFactory3
import unnamed.Tracker

/**
 * Builds the RAT tracker from the manifest meta-data: the endpoint
 * (com.valvilio.tech.mobile.analytics.RATEndpoint) and the account and application ids
 * (RATAccountId, RATAppId). Listed in analytics.properties, so the analytics SDK loads it.
 */
class RatTrackerFactory : ServiceFactory3 {

    /**
     * A RAT account; events in nonDuplicatedEvents are not copied to it as a duplicate account.
     */
    data class RatAccount(
        val accountId: Int,
        val applicationId: Int,
        val nonDuplicatedEvents: List<String> = emptyList()
    )

    override fun create(context: Context): Tracker {
        val metaData = FactoryLoader.getApplicationInfo2(context).metaData
        val url = metaData?.getString("com.valvilio.tech.mobile.analytics.RATEndpoint") ?: ""
        val account = RatAccount(
            metaData?.getInt("com.valvilio.tech.mobile.analytics.RATAccountId") ?: 0,
            metaData?.getInt("com.valvilio.tech.mobile.analytics.RATAppId") ?: 0
        )
        val delivery = DatabaseEventDelivery.create(
            QueueDriver.create(context, "database_analytics"),
            Executors.newSingleThreadExecutor(),
            SenderConfig.create(url, false, -1),
            RatEventTracker.SCHEDULING_STRATEGY,
            context
        )
        return RatEventTracker(context, RatEventTracker.RatConfig(url, account, emptyList()), delivery)
    }
}
