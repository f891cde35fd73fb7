package com.valvilio.tech.mobile.push.model

/**
 * A device registration as the PNP API returns it, in its JSON form.
 */
class RegistrationModel(val json: String)
