package jp.co.valvilio.beauty.android.ui.common.module

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.LruResourceCache
import unnamed.AppConstants
import unnamed.BaseGlideModule
import unnamed.DecodeFormat
import unnamed.DiskCacheStrategy
import unnamed.ImageDiskCacheFactory
import unnamed.ObjectKey
import unnamed.RequestOptions

internal class AppGlideModule : BaseGlideModule() {
    override fun applyConfiguration(context: Context, builder: GlideBuilder) {
        // Memory and disk caches are both sized from the same IMAGE_CACHE_SIZE constant.
        builder.setMemoryCache(LruResourceCache(AppConstants.IMAGE_CACHE_SIZE))
            .setDiskCache(ImageDiskCacheFactory(context, AppConstants.IMAGE_CACHE_SIZE))
            .setDefaultRequestOptions(createRequestOptions())

        // The base configuration runs after these settings, so anything it sets on the builder
        // replaces them.
        super.applyConfiguration(context, builder)
    }

    /**
     * Integer division by 86,400,000 ms (one day) gives a day index; 172,800,000 ms gives key 2.
     * The value is taken when this runs, here once per configuration.
     */
    fun createRequestOptions(): RequestOptions = RequestOptions()
        // the signature changes once a day, so cached images expire daily
        .signature(ObjectKey(System.currentTimeMillis() / 86400000))
        .encodeFormat(Bitmap.CompressFormat.PNG)
        .i(100)
        .diskCacheStrategy(DiskCacheStrategy.d)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .L(false)
        .timeout(5000)
}
