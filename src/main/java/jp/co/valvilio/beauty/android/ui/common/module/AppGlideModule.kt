/*
 * Configures Glide for the whole app: memory and disk caches share one size constant, and every
 * load gets the default options built here. Glide calls applyOptions once during setup, so the
 * day-based signature is fixed at that moment.
 */
package jp.co.valvilio.beauty.android.ui.common.module

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import unnamed.AppConstants

internal class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The memory LRU cache and the app-internal disk cache get the same byte limit.
        builder.setMemoryCache(LruResourceCache(AppConstants.IMAGE_CACHE_SIZE.toLong()))
            .setDiskCache(InternalCacheDiskCacheFactory(context, AppConstants.IMAGE_CACHE_SIZE.toLong()))
            .setDefaultRequestOptions(createRequestOptions())

        super.applyOptions(context, builder)
    }

    /**
     * The signature is whole days since the epoch, so millis 172,800,000 give key 2. Only the
     * decoded resource is disk-cached, as full-quality PNG, and loads time out after 5000 ms.
     */
    fun createRequestOptions(): RequestOptions = RequestOptions()
        // the signature changes once a day, so cached images expire daily
        .signature(ObjectKey(System.currentTimeMillis() / 86400000))
        .encodeFormat(Bitmap.CompressFormat.PNG)
        .encodeQuality(100)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .skipMemoryCache(false)
        .timeout(5000)
}
