package com.valvilio.gap.ads.mission_core.usecase

import com.valvilio.gap.ads.mission_core.helpers.preference.IPreference

class PreferenceUseCase(val preference: IPreference)
