package com.valvilio.gap.ads.mission_core.di

import android.content.Context
import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.di.provider.DatabaseProvider
import com.valvilio.gap.ads.mission_core.di.provider.ServiceProvider
import com.valvilio.gap.ads.mission_core.helpers.preference.IPreference
import com.valvilio.gap.ads.mission_core.helpers.preference.RewardPreference
import com.valvilio.gap.ads.mission_core.modules.MissionModules

/**
 * Holds the SDK's single instances, looked up by type.
 */
class AppContainer(val context: Context) {
    private val instances = HashMap<Class<*>, Any>()

    init {
        instances[CoroutineScopeProvider::class.java] = CoroutineScopeProvider()
        instances[ServiceProvider::class.java] = ServiceProvider()
        instances[DatabaseProvider::class.java] = DatabaseProvider(context)
        instances[IPreference::class.java] = RewardPreference(context)
    }

    /**
     * Built on first use, since the modules look the providers above up through this container.
     */
    val missionModules: MissionModules by lazy { MissionModules() }

    fun <T> get(type: Class<T>): T = type.cast(instances[type] ?: throw IllegalStateException("No $type in the container"))

    fun <T> resolve(type: Class<T>): T = get(type)

    fun preference(): IPreference = get(IPreference::class.java)

    inline fun <reified T> build(): T = get(T::class.java)
}
