/*
 * Requests a Play Integrity token for a fixed nonce and hands the result to an AssertionCallback
 * as a client assertion, or null on failure. The nested Builder gathers the context, nonce,
 * optional cloud project number and timeout, and only build() creates the helper. attest relies on
 * the task's listeners alone. attestTimeout adds a coroutine timer that ticks once per second, and
 * shares one AtomicBoolean between success, failure and timeout so the callback runs at most once.
 */
package r10.one.auth.assertions.playintegrity

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.onEach
import r10.one.auth.ClientAssertionBuilder

class PlayIntegrityHelper private constructor(
    private val context: Context,
    private val nonce: String,
    private val cloudProjectNumber: Long?,
    val timeout: UInt,
) {
    /**
     * Ignores cloudProjectNumber and timeout, and reports through whichever listener the task
     * fires.
     */
    fun attest(callback: AssertionCallback) {
        // Create an instance of a manager.
        val integrityManager: IntegrityManager =
            IntegrityManagerFactory.create(context)

// Request the token.
        val integrityTokenResponse: Task<IntegrityTokenResponse> = integrityManager
            .requestIntegrityToken(
                IntegrityTokenRequest.builder()
                    .setNonce(nonce)
                    .build()
            )

        integrityTokenResponse.addOnSuccessListener { response: IntegrityTokenResponse ->
            callback.onResult(
                ClientAssertionBuilder().apply {
                    setType("urn:r10:attestation:android-playintegrity")
                    setValue(response.token())
                }.build()
            )
        }

        // The exception is discarded, so the caller only sees null.
        integrityTokenResponse.addOnFailureListener {
            callback.onResult(null)
        }
    }

    fun attestTimeout(callback: AssertionCallback){
        val integrityManager: IntegrityManager =
            IntegrityManagerFactory.create(context)

        var requestBuilder = IntegrityTokenRequest.builder()
            .setNonce(nonce)
        // The project number is only added to the request when the builder was given one.
        cloudProjectNumber?.let {
            requestBuilder = requestBuilder.setCloudProjectNumber(it)
        }
        val integrityTokenResponse: Task<IntegrityTokenResponse> = integrityManager
            .requestIntegrityToken(
                requestBuilder.build()
            )
        // The first getAndSet(true) among the timer, success and failure paths wins, and later
        // paths skip the callback.
        val invoked = AtomicBoolean(false)

        // Ticks once per second; on the last tick a still unfinished request counts as timed out.
        val timer = ((if (timeout == 0u) 0 else 1)..timeout.toInt())
                .asSequence().asFlow().onEach { delay(1000) }.cancellable()
        val handler = CoroutineScope(Dispatchers.IO).launch {
            timer.collect {
                // With timeout 3 the ticks are 1, 2 and 3, each after a 1 s delay, so the check
                // runs about 3 s in. With timeout 0 the only tick is 0, checked after 1 s.
                if (it == timeout.toInt() && !integrityTokenResponse.isComplete){
                    // Cancels the launched coroutine; the non-suspending callback below still
                    // runs.
                    cancel()
                    if (!invoked.getAndSet(true)) {
                        callback.onResult(null)
                    }
                }
            }
        }
        // Stops the timer. If the timer already reported null, invoked is set and the token is
        // dropped.
        integrityTokenResponse.addOnSuccessListener { response: IntegrityTokenResponse ->
            handler.cancel()
            val clientAssertion = ClientAssertionBuilder().apply {
                setType("urn:r10:attestation:android-playintegrity")
                setValue(response.token())
            }.build()
            if (!invoked.getAndSet(true)) {
                callback.onResult(clientAssertion)
            }
        }

        // Also stops the timer so it cannot report a second result.
        integrityTokenResponse.addOnFailureListener { ex ->
            print(ex.message)
            handler.cancel()
            if (!invoked.getAndSet(true))
                callback.onResult(null)
        }
    }

    class Builder {
        var context: Context? = null
        var timeout: UInt = 0u
        var nonce: String? = null
        var cloudProjectNumber: Long? = null

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setTimeout(timeout: UInt): Builder {
            this.timeout = timeout
            return this
        }

        /**
         * Kotlin's String(ByteArray) decodes the bytes as UTF-8.
         */
        fun setNonce(nonce: ByteArray): Builder {
            this.nonce = String(nonce)
            return this
        }

        fun setCloudProjectNumber(projectNumber: Long): Builder {
            this.cloudProjectNumber = projectNumber
            return this
        }

        /**
         * A missing nonce throws IllegalArgumentException; a missing context fails at the !! with
         * NullPointerException. Timeout stays 0 unless set.
         */
        fun build(): PlayIntegrityHelper {
            if (nonce == null) throw IllegalArgumentException("Nonce is required")
            return PlayIntegrityHelper(
                context!!,
                nonce!!,
                cloudProjectNumber,
                timeout
            )
        }
    }
}
