/*
 * Downloads a remote JSON map of string keys and values for a URL and stores it, at most once
 * every 60 minutes per file name unless the caller's timing allows otherwise. getJobInfo packs the
 * URL and a force flag into the job extras; onStartJob reads them back, derives a file name from
 * the URL, checks the last-run time in PreferenceStore, and launches the fetch on an IO coroutine
 * scope. On success the parsed map goes to ResourceManager and the run time is recorded, and every
 * path ends with jobFinished. PreferenceStore.init must have run before a job starts.
 */
package com.valvilio.gap.ads.mission_remote.job

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valvilio.gap.ads.mission_remote.RemoteResourceHolder
import com.valvilio.gap.ads.mission_remote.storage.PreferenceStore
import com.valvilio.gap.ads.mission_remote.storage.ResourceManager
import com.valvilio.gap.ads.mission_remote.util.UrlUtils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DebugLog

/**
 * @suppress
 */
internal class FetchResourceJob : JobService() {
    // Coroutine job
    private val job: Job by lazy {
        Job()
    }
    /**
     * Built on the shared job so that cancelling it in onStopJob also cancels a fetch still
     * running in this scope.
     */
    private val coroutineScope by lazy {
        CoroutineScope(Dispatchers.IO + job)
    }

    /**
     * A stored value of 0 means no run was ever recorded. Otherwise it fetches only once the last
     * run plus 60 minutes is strictly before now.
     */
    private fun shouldFetch(filename: String): Boolean {
        val lastJobRun = PreferenceStore.INSTANCE.getLastJobRun(filename)

        if (lastJobRun == 0L) {
            return true
        }
        val now: Calendar = Calendar.getInstance()
        val lastJob: Calendar = Calendar.getInstance().apply { timeInMillis = lastJobRun }
        // For example, a last run at 10:00 becomes 11:00, so a check at 10:30 skips, 11:00 exactly
        // skips, and 11:05 fetches.
        lastJob.add(Calendar.MINUTE, 60)

        return lastJob.before(now)
    }

    private fun storeResources(
        filename: String,
        resources: java.util.HashMap<String, String>
    ) {
        val dataSource: ResourceManager = ResourceManager.INSTANCE
        dataSource.cacheResources(filename, resources)
        dataSource.saveResources(filename, resources)
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // A missing extra reads as false.
        val forceFetch = params?.extras?.getBoolean("force-fetch") ?: false
        val url: String? = params?.extras?.getString("resource-url")
        if (params == null || url == null) {
            jobFinished(params, false)
            return false
        }

        // A URL that yields no file name ends the job without a retry.
        val filename: String = UrlUtils.getFileName(url) ?: run {
            jobFinished(params, false)
            return false
        }

        DebugLog.logInfo("FetchResourceJob", "Checking should run fetch job")
        if (shouldFetch(filename)) {
            // Returning true below tells the system the work continues here, so each callback must
            // call jobFinished itself.
            coroutineScope.launch {
                RemoteResourceHolder.getRemoteResourceClient().fetchResource(url, forceFetch, { resourceData ->
                    // Parse the fetched JSON; a blank or unparsable body yields null
                    val remoteResources: HashMap<String, String>? = try {
                        resourceData?.let {
                            if (it.isNotBlank()) {
                                Gson().fromJson(it, object : TypeToken<HashMap<String, String>>() {}.type)
                            } else null
                        }
                    } catch (e: Exception) {
                        DebugLog.logError(
                            "RemoteResource",
                            "Convert JSON [$resourceData] to object failed",
                            e
                        )
                        null
                    }

                    DebugLog.logInfo("FetchResourceJob", "Fetch resource successfully")
                    // The run time is stamped even when the body was blank or failed to parse, so
                    // a bad response also holds off refetching for an hour.
                    remoteResources?.let {
                        storeResources(filename, it)
                    }
                    PreferenceStore.INSTANCE.setLastJobRun(
                        filename,
                        Calendar.getInstance().timeInMillis
                    )
                    jobFinished(params, false)
                }, {
                    // The last-run time is left unchanged here, so the next scheduled job for this
                    // URL fetches again.
                    DebugLog.logError("FetchResourceJob", "Fetch resource failed", it)
                    jobFinished(params, false)
                })
            }

            return true
        }

        DebugLog.logInfo("FetchResourceJob", "Job was run less than 60 minutes ago. Skip fetch resource")
        jobFinished(params, false)
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning false asks the system not to reschedule the stopped job.
        job.cancel()
        return false
    }

    companion object {
        fun getJobInfo(
            context: Context,
            url: String,
            forceFetch: Boolean
        ): JobInfo {
            val jobExtras = PersistableBundle()
            jobExtras.putString("resource-url", url)
            jobExtras.putBoolean("force-fetch", forceFetch)
            // The id follows the URL, so scheduling the same URL again replaces its pending fetch
            // job instead of adding a second one, while another URL keeps its own.
            return JobInfo.Builder(
                url.hashCode(),
                ComponentName(context, FetchResourceJob::class.java)
            )
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setExtras(jobExtras)
                .build()
        }
    }
}
