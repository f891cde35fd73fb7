/*
 * Runs at app process start as a content provider whose onCreate assembles the experiment system:
 * the app label, version and manifest meta-data feed a config, stores and an API client, an
 * experiment status is chosen, and the built ExperimentManager goes to Experiments.init. All data
 * methods return null or zero.
 */
package com.valvilio.pitari.domain

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build

import unnamed.ExperimentManager
import unnamed.Experiments
import unnamed.ExperimentsJsonParser
import unnamed.FeatureConfigStore
import unnamed.HttpRemoteApi
import unnamed.LastFetchedStore
import unnamed.PitariApiClient
import unnamed.PitariConfig
import unnamed.RpCookieProvider

class PitariInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Returning false when no context is attached skips all setup, so Experiments is never
        // initialised in that case.
        val context: Context = context ?: return false
        val application = describeApp(context)
        val appVersion = getAppPackageInfo(context).versionName ?: ""

        val prefs = context.getSharedPreferences("com.valvilio.pitari_3.1.0", Context.MODE_PRIVATE)
        val lastFetchedStore = LastFetchedStore(prefs)

        val applicationInfo: ApplicationInfo? = getAppPackageInfo(context).applicationInfo
        // Both manifest meta-data keys fall back to an empty string when the meta-data bundle or
        // the key is absent.
        val endPoint: String = applicationInfo?.metaData?.getString("com.valvilio.pitari.PitariEndPoint") ?: ""
        val organizationId: String = getAppPackageInfo(context).applicationInfo?.metaData?.getString("com.valvilio.pitari.PitariOrgIdentifier") ?: ""
        val pitariConfig = PitariConfig(lastFetchedStore, organizationId, endPoint)

        // A status saved in the config preferences overrides the build-type default below.
        var status: String? = pitariConfig.configPreferencesHelper.getString("experiment_status", null)
        // Without a stored status, debuggable builds run in TESTING mode
        if (status.isNullOrBlank()) {
            status = (if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) Experiments.Environment.TESTING else Experiments.Environment.RUNNING).name
        }

        val analyticsServices = RpCookieProvider()
        val accessToken = pitariConfig.accessToken
        val refreshToken = pitariConfig.refreshToken
        val remoteApi = HttpRemoteApi(application, appVersion)
        // The same status string reaches both the client and the feature store, and one cookie
        // provider instance is shared by the client and the manager.
        val apiClient = PitariApiClient(accessToken, refreshToken, status, analyticsServices, remoteApi)

        val experimentManager = ExperimentManager(
            FeatureConfigStore(status, lastFetchedStore, context.filesDir, context.cacheDir),
            apiClient,
            ExperimentsJsonParser(),
            analyticsServices
        )

        Experiments.init(experimentManager, pitariConfig, apiClient)
        return true
    }

    /**
     * Uses the flags-object overload on API 33 and later and the older int overload otherwise;
     * both request meta-data so the endpoint and organization lookups can read it.
     */
    fun getAppPackageInfo(context: Context): PackageInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
        }
    }

    fun describeApp(context: Context): String {
        // Returns the label followed by the package in parentheses, e.g. My App(a.b); the non-null
        // assertion throws if application info is missing.
        val applicationInfo = getAppPackageInfo(context).applicationInfo!!
        val applicationName = context.packageManager.getApplicationLabel(applicationInfo)
        return "${applicationName}" + "(${applicationInfo.packageName})"
    }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
