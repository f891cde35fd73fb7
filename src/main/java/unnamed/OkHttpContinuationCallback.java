/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine. The callback resumes the
 * continuation with the response or with the failure as an exception. As a Function1 it cancels
 * the call when invoked with a cause.
 */
package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class OkHttpContinuationCallback implements Callback, Function1<Throwable, Unit> {
    public final Call call;
    public final CancellableContinuation<Response> continuation;

    public OkHttpContinuationCallback(Call call, CancellableContinuation<Response> cancellableContinuation) {
        this.call = call;
        this.continuation = cancellableContinuation;
    }

    public void cancelCall(Throwable cause) {
        // Exceptions from cancel are swallowed, so this handler does not throw; the cause argument
        // is not used.
        try {
            this.call.cancel();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        cancelCall(cause);
        return Unit.INSTANCE;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Failures on a call that was already cancelled are dropped, so only failures of live
        // calls resume the continuation with an exception.
        if (!call.isCanceled()) {
            Continuation continuation = this.continuation;
            continuation.resumeWith(ResultKt.createFailure(e));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        Continuation continuation = this.continuation;
        continuation.resumeWith(response);
    }
}
