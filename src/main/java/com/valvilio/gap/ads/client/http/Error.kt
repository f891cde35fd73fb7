package com.valvilio.gap.ads.client.http

class Error(message: String, cause: Throwable? = null) : Exception(message, cause)
