/*
 * Publishes page-load progress through LiveData and answers geolocation prompts with a URL
 * allow-list check.
 */
package unnamed

import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ProgressWebChromeClient :
    WebChromeClient() {
    var progressLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

    fun getProgress(): LiveData<Int?> {
        return progressLiveData
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        // Grants access only if the origin passes the allow-list check. Passing false means the
        // answer is not remembered.
        callback.invoke(origin, BeautyUrlUtils.isWhiteListedUrl(origin), false)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Uses postValue so it works from any thread. Updates that arrive close together may be
        // merged into the latest one.
        progressLiveData.postValue(newProgress)
    }
}
