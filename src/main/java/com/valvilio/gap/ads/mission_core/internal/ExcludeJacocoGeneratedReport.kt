package com.valvilio.gap.ads.mission_core.internal

/**
 * Marks code that coverage reports leave out.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExcludeJacocoGeneratedReport
