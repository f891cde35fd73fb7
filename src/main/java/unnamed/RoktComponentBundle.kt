/*
 * Wraps the given component in a container with two modules: a Rokt module fed the config's tag
 * id, and a network module built from the URL, header and config.
 */
package unnamed

import android.content.Context

class RoktComponentBundle(
    component: RoktComponent,
    appConfig: AppConfig,
    baseUrl: String,
    header: String,
    context: Context,
) : ComponentContainer(
    modules = listOf(
        RoktModule(context, appConfig.roktTagId),
        NetworkModule2(
            context = context,
            baseUrl = baseUrl,
            header = header,
            appConfig = appConfig
        ),
    ),
    components = listOf(component),
)
