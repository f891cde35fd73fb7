package com.valvilio.gap.ads.mission_core.service.impl

import com.valvilio.gap.ads.mission_core.api.ApiResult
import com.valvilio.gap.ads.mission_core.api.model.AppLinkUrlResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the waiting request with the API's answer.
 */
open class ResultCallback(private val cont: Continuation<ApiResult>) : (ApiResult) -> Unit {
    override fun invoke(result: ApiResult) = cont.resume(result)
}

/**
 * Resumes the waiting request with the failure, which is rethrown there.
 */
open class ErrorCallback<T>(private val cont: Continuation<T>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = cont.resumeWithException(error)
}

class ClaimSuccessCallback(cont: Continuation<ApiResult>) : ResultCallback(cont)
class ClaimErrorCallback(cont: Continuation<ApiResult>) : ErrorCallback<ApiResult>(cont)
class FetchSuccessCallback(cont: Continuation<ApiResult>) : ResultCallback(cont)
class FetchErrorCallback(cont: Continuation<ApiResult>) : ErrorCallback<ApiResult>(cont)
class ReportSuccessCallback(cont: Continuation<ApiResult>) : ResultCallback(cont)
class ReportErrorCallback(cont: Continuation<ApiResult>) : ErrorCallback<ApiResult>(cont)
class SubmitSuccessCallback(cont: Continuation<ApiResult>) : ResultCallback(cont)
class SubmitErrorCallback(cont: Continuation<ApiResult>) : ErrorCallback<ApiResult>(cont)
class TrackSuccessCallback(cont: Continuation<ApiResult>) : ResultCallback(cont)
class TrackErrorCallback(cont: Continuation<ApiResult>) : ErrorCallback<ApiResult>(cont)
class PresentSuccessCallback(cont: Continuation<ApiResult>) : ResultCallback(cont)
class PresentErrorCallback(cont: Continuation<ApiResult>) : ErrorCallback<ApiResult>(cont)

/**
 * Resumes the app-link fetch; a missing or unreadable file gives an empty response.
 */
class SuccessCallback(private val cont: Continuation<AppLinkUrlResponse>) : (AppLinkUrlResponse?) -> Unit {
    override fun invoke(response: AppLinkUrlResponse?) = cont.resume(response ?: AppLinkUrlResponse())
}
