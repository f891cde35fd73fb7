package com.valvilio.gap.ads.mission_ui.ui.fragment.tab

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Base fragment for portal tabs that load their page once
 *
 */
abstract class AbstractRewardTabFragment : Fragment() {
    private var loaded = false
    /**
     * Check if the page is loaded
     */
    var isLoaded: Boolean
        get() = loaded
        set(value) {
            loaded = value
        }

    private var restoredFromState = false

    /**
     * browser will load page url
     */
    fun loadPage() {
        // loadPageTask runs at most once until isLoaded is set back to false. The flag is set only
        // after the task returns, so a task that throws leaves the tab unloaded.
        if (!loaded) {
            loadPageTask()
            loaded = true
        }
    }

    abstract fun loadPageTask()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            restoredFromState = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isLoaded", isLoaded)
    }

    override fun onStart() {
        super.onStart()
        // Only an instance recreated from saved state loads itself here, and only if it has not
        // loaded yet. Fresh instances load only through an explicit loadPage call.
        if (restoredFromState && !isLoaded) {
            loadPage()
        }
    }
}
