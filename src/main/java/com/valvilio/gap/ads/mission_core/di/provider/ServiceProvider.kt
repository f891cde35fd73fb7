package com.valvilio.gap.ads.mission_core.di.provider

/**
 * Present in the container once the SDK is set up; the modules look it up before building services.
 */
class ServiceProvider
