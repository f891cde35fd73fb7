package com.valvilio.gap.ads.mission_core.security

import com.valvilio.gap.ads.mission_core.data.EncryptionResult

interface Encryptor {
    fun encrypt(raw: String): EncryptionResult?
    fun decrypt(encryptedText: String, cipherIv: String): String?
}
