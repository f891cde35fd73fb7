package r10.one.auth

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

// A simple utility for ad-hoc storage of service metadata.
// No encryption is applied; use [Storage] instead for data of the secure session.
internal class ServiceCache {
    private var context: Context? = null
    /**
     * Opened lazily on first access. Before attach, every call does nothing and get returns null.
     */
    private var store: SharedPreferences? = null
        get() {
            if (field == null) {
                field = context?.getSharedPreferences("r10.id.service", MODE_PRIVATE)
            }
            return field
        }

    fun attach(context: Context) {
        // Keeps the application context so no Activity is retained.
        this.context = context.applicationContext
    }

    fun clear() {
        store?.edit()?.apply {
            clear()
            apply()
        }
    }

    fun get(service: String) = store?.getString(service, null)

    fun set(service: String, json: String?) {
        store?.edit()?.apply {
            // A null json removes the entry for this service.
            putString(service, json)
            apply()
        }
    }
}
