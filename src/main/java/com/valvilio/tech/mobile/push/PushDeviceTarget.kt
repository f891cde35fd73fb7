/*
 * Builds the set_tags request body for the push service and fetches the rpCookie value from
 * analytics off the calling thread. scheduleFetch hands a task to the scheduler that, after 750
 * ms, registers callbacks on analytics. Those callbacks forward the cookie value to whichever
 * listener is set at the moment they fire. buildSetTagsJson can then fold that cookie into the
 * tags it serializes.
 */
package com.valvilio.tech.mobile.push

import org.json.JSONException
import org.json.JSONObject
import unnamed.Analytics
import unnamed.Logger
import unnamed.PushManager
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class PushDeviceTarget(
    private val analytics: Analytics?,
    private val scheduler: ScheduledExecutorService?
) {

    private val logger: Logger =
        Logger(PushDeviceTarget::class.java.simpleName)

    interface RpCookieFetchListener {
        fun onFetchComplete(rpCookie:String?)
    }

    /**
     * The default uses the shared Analytics instance and a single-thread scheduler shared by all
     * default instances.
     */
    constructor() : this(Analytics.instance(), sharedScheduler)

    private var rpCookieFetchListener: RpCookieFetchListener? = null

    fun setRpCookieFetchListener(listener: RpCookieFetchListener?) {
        rpCookieFetchListener = listener
    }

    /**
     * Fetches the rpCookie from analytics after a short delay and passes its value to the listener.
     */
    fun scheduleFetch() {
        // With a null scheduler or null analytics nothing happens and the listener is never
        // called.
        scheduler?.schedule(
            Runnable {
                analytics?.setEventCallbacks(
                    { rpCookie ->
                        rpCookieFetchListener?.onFetchComplete(
                            rpCookie?.value
                        )},
                    { e -> logger.error(e, "Failed to fetch rpCookie from analytics") }
                )
            },
            750L, TimeUnit.MILLISECONDS
        )
    }

    /**
     * Builds the set_tags request JSON from the given tags and rpCookie.
     */
    fun buildSetTagsJson(
        tags: Map<String, String>?,
        rpCookie: String?
    ): String {
        val pushOptionsJson = JSONObject()
        val bodyJson = JSONObject()
        val tagsJson = JSONObject()

        try {
            tags?.forEach { (k, v) ->
                tagsJson.put(k, v)
            }
            // Added after the caller's tags, so it overwrites any tag that uses the _rpCookie key.
            if (rpCookie != null) {
                tagsJson.put("_rpCookie", rpCookie)
            }
            // Without tags the mode leaves out remove; for example, tags {a=1} with rpCookie x
            // give
            // {"type":"set_tags","body":{"mode":"append|update|remove","tags":{"a":"1","_rpCookie":"x"}}}.
            bodyJson.put(
                "mode", if (tags == null) "append|update" else "append|update|remove"
            )
            bodyJson.put("tags", tagsJson)
            pushOptionsJson.put(
                "type", "set_tags"
            )
            pushOptionsJson.put("body", bodyJson)

        } catch (e: JSONException) {
            logJsonError(e)
        }

        // After a JSONException the object is returned as built so far, which may be empty.
        return pushOptionsJson.toString()
    }


    private fun logJsonError(e: JSONException) {
        logger.error(
            e,
            "Failed to create Json from options data"
        )
        PushManager.errorCallback?.invoke(
            PushManager.SdkError("Failed to create Json from options data", e)
        )
    }

    companion object {
        /**
         * Created on first use by the no-argument constructor; its single thread runs the fetches
         * from all default instances one after another.
         */
        private val sharedScheduler: ScheduledExecutorService by lazy {
            Executors.newSingleThreadScheduledExecutor()
        }
    }
}
