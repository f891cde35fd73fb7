package com.valvilio.gap.ads.mission_core.di.provider

/**
 * A class that builds SDK modules from the providers in the container.
 */
interface ProviderRegistry
