/*
 * Initializes the push SDK from manifest metadata when Android creates this content provider
 * during app startup. initializeSdk reads the sender id, client id and secret, optional domain
 * overrides and a debug flag, and fails fast on missing credentials. It then calls
 * PushManager.initialize and registers RichPushLaunchHandler callbacks on the context. The query,
 * insert, update, delete and getType overrides return null or 0, so the provider serves no data;
 * mockTarget, when given, is passed straight to PushManager.initialize.
 */
package com.valvilio.tech.mobile.push

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import unnamed.PnpMetaReader
import unnamed.PushManager
import unnamed.RichPushLaunchHandler

class PushInitContentProvider(
    private val mockTarget: PushDeviceTarget? = null
) : ContentProvider() {

    private fun initializeSdk(app: Context) {
        val senderId =
            PnpMetaReader.getStringMetaData(
                context = app,
                key = "com.valvilio.tech.mobile.push.GcmSenderId"
            )
        val clientId =
            PnpMetaReader.getStringMetaData(
                context = app,
                key = "com.valvilio.tech.mobile.push.PnpClientId"
            )
        val clientSecretID =
            PnpMetaReader.getStringMetaData(
                context = app,
                key = "com.valvilio.tech.mobile.push.PnpClientSecret"
            )

        val raeDomain: String? =
            PnpMetaReader.getStringMetaData(
                context = app,
                key = "com.valvilio.tech.mobile.push.RaeDomain"
            )
        // A null or empty RaeDomain falls back to a fixed default; the same rule applies to
        // ApicDomain below.
        val pnpUrl: String =
            if (raeDomain.isNullOrEmpty()) "https://app.example" else raeDomain

        val apicDomain: String? =
            PnpMetaReader.getStringMetaData(
                context = app,
                key = "com.valvilio.tech.mobile.push.ApicDomain"
            )
        val apicUrl: String =
            if (apicDomain.isNullOrEmpty()) "https://gateway-api.example" else apicDomain

        // Credentials are checked before the sender id, so when both are missing the credentials
        // error is the one thrown; the exception propagates out of onCreate.
        if (clientId.isNullOrEmpty() || clientSecretID.isNullOrEmpty()) {
            throw IllegalStateException(
                "PNP credentials are invalid. " +
                        "Maybe you forgot to set valid " +
                        "com.valvilio.tech.mobile.push.PnpClientId and/or " +
                        "com.valvilio.tech.mobile.push.PnpClientSecret in your manifest as metadata"
            )
        }

        if (senderId.isNullOrEmpty()) {
            throw IllegalStateException(
                "GCM Sender ID is invalid. " +
                        "Maybe you forgot to set valid " +
                        "com.valvilio.tech.mobile.push.GcmSenderId in your manifest as metadata"
            )
        }

        val isDebug: Boolean =
            PnpMetaReader.hasBooleanMetaData(
                context = app,
                key = "com.valvilio.tech.mobile.push.Debug"
            )
        // The debug flag is set before initialize so initialization already runs with it.
        PushManager.setDebug(isDebug)
        PushManager.initialize(
            app = app,
            clientId = clientId,
            clientSecret = clientSecretID,
            pnpUrl = pnpUrl,
            senderId = senderId,
            apicUrl = apicUrl,
            mockTarget
        )

        // Runs only after PushManager.initialize has returned without throwing.
        RichPushLaunchHandler().registerCallbacks(app)
    }

    override fun onCreate(): Boolean {
        // With no context the provider cannot read metadata, so it throws instead of initializing.
        val app = context
            ?: throw IllegalStateException("No application context found. PNP credentials cannot be retrieved!")

        initializeSdk(app = app)
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

}
