package unnamed

/**
 * The app settings' data source over the preference stores, as AppModule provides it. Nothing in
 * the app reads from it.
 */
class SettingsDataSource(val preferenceDataSource: PreferenceProvider)
