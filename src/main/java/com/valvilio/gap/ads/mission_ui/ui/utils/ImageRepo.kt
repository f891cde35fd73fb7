/*
 * Serves images by URL, either from an in-memory ImageCache or, on a miss, by queueing a download
 * job. Jobs run one at a time in FIFO order: performNextJob starts one only while currentJob is
 * null, and each job's completion callback clears currentJob and starts the next. Lookups and
 * stores both key the cache by the URL decoded, then re-encoded as UTF-8. Downloaded images are
 * cached before onSuccess runs.
 */
package com.valvilio.gap.ads.mission_ui.ui.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.VisibleForTesting

import com.valvilio.gap.ads.mission_core.api.client.tools.ImageDownload

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.DebugLog

internal object ImageRepo {

    private val imageCache = ImageCache()
    private val jobQueue: LinkedBlockingQueue<ImageDownloadJob> = LinkedBlockingQueue()

    // Downloads run one at a time; a finished job clears this and starts the next one.
    @Volatile
    private var currentJob: ImageDownloadJob? = null

    @Synchronized
    private fun getNextJob(): ImageDownloadJob? {
        // This check runs under the object's lock, and only this method removes elements, so
        // take() here finds an element and does not block.
        currentJob = if (jobQueue.isNotEmpty()) {
            DebugLog.logInfo(tag = "ImageRepo", msg = "Give the next job")
            jobQueue.take()
        } else {
            DebugLog.logInfo(tag = "ImageRepo", msg = "No more job already")
            null
        }
        return currentJob
    }

    @Synchronized
    private fun resetCurrentJob() {
        currentJob = null
    }

    fun loadImage(
        context: Context,
        url: String,
        onSuccess: (Drawable) -> Unit,
        onFailed: (() -> Unit)? = null
    ) {
        // Stays true unless a cached drawable was delivered, and any path that leaves it true
        // queues a download.
        var cacheFlag = true
        try {
            // Decoding then encoding normalises the key, so "a%20b" and "a b" both become "a+b"
            // and hit the same entry.
            URLDecoder.decode(url, "UTF-8")?.let {
                val cache = imageCache.getDrawable(context.resources, URLEncoder.encode(it, "UTF-8"))
                if (cache != null) {
                    cacheFlag = false
                    DebugLog.logInfo(tag = "ImageRepo", msg = "return from cache")
                    onSuccess(cache)
                }
            }
        } catch (e: Exception) {
            DebugLog.logError(
                tag = "ImageRepo",
                msg = "Exception when getting cache drawable",
                exception = e
            )
            // onFailed fires here, but cacheFlag is still true, so the download below is queued
            // anyway and may later call onSuccess.
            onFailed?.invoke()
        }
        if (cacheFlag) {
            val job = ImageDownloadJob(
                resources = context.resources,
                url = url,
                onSuccess = onSuccess,
                onFailed = onFailed
            )
            DebugLog.logInfo(tag = "ImageRepo", msg = "Add Job to Queue")
            jobQueue.add(job)
            performNextJob()
        }
    }

    @Synchronized
    private fun isJobRunning() = currentJob != null

    private var mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    private var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Checks the cache again because a job queued earlier for the same URL may have stored the
     * image after this one was added.
     */
    private fun downloadImage(job: ImageDownloadJob, onImageDownloaded: () -> Unit) {
        DebugLog.logInfo(tag = "ImageRepo", msg = "get Image [${job.url}]")
        try {
            URLDecoder.decode(job.url, "UTF-8")?.let {
                val cache = imageCache.getDrawable(job.resources, URLEncoder.encode(it, "UTF-8"))
                if (cache != null) {
                    DebugLog.logInfo(tag = "ImageRepo", msg = "return from cache")
                    job.onSuccess(cache)
                    onImageDownloaded()
                    return
                } else {
                    DebugLog.logInfo(tag = "ImageRepo", msg = "call API")
                    // The fetch runs in a coroutine, so downloadImage returns at once and
                    // currentJob stays set until the coroutine finishes.
                    CoroutineScope(mainDispatcher).launch {
                        val drawable = ImageDownload.getDrawableMainSafe(job.resources, job.url)
                        if (drawable == null) {
                            job.onFailed?.invoke()
                        } else {
                            DebugLog.logInfo(tag = "ImageRepo", msg = "Set ImageCache")
                            // Stores under the decoded URL; storeImage re-encodes it, which gives
                            // the same key that loadImage looks up.
                            storeImage(it, drawable)
                            job.onSuccess(drawable)
                        }
                        // Called after either outcome, so a failed download still frees the queue.
                        onImageDownloaded()
                    }
                }
            } ?: run {
                job.onFailed?.invoke()
                onImageDownloaded()
            }
        } catch (e: Exception) {
            DebugLog.logError(
                tag = "ImageRepo",
                msg = "Exception when downloading image",
                exception = e
            )
            job.onFailed?.invoke()
            onImageDownloaded()
        }
    }

    /**
     * Starts a job only when none is running; otherwise the queued job waits until the running
     * job's callback calls this again.
     */
    private fun performNextJob() {
        DebugLog.logInfo(tag = "ImageRepo", msg = "Going to perform next job")
        if (isJobRunning().not()) {
            getNextJob()?.let {
                downloadImage(it) {
                    resetCurrentJob()
                    // On a cache hit this callback runs synchronously, so consecutive cached jobs
                    // chain through nested calls on one stack.
                    performNextJob()
                }
            }
        } else {
            DebugLog.logInfo(tag = "ImageRepo", msg = "But there is a running job, wait first")
        }
    }

    private suspend fun storeImage(url: String, bitmap: Drawable) {
        withContext(context = ioDispatcher) {
            imageCache.setImage(URLEncoder.encode(url, "UTF-8"), bitmap)
        }
    }

    /**
     * Replaces both the main and IO dispatchers with one, so tests can run downloads and cache
     * writes on a test dispatcher.
     */
    @VisibleForTesting
    fun setCoroutineDispatcher(dispatcher: CoroutineDispatcher) {
        mainDispatcher = dispatcher
        ioDispatcher = dispatcher
    }

    private data class ImageDownloadJob(
        val resources: Resources,
        val url: String,
        val onSuccess: (Drawable) -> Unit,
        val onFailed: (() -> Unit)?
    )
}
