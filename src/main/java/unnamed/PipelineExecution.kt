package unnamed

import kotlin.coroutines.CoroutineContext

class PipelineExecution<TSubject : Any, TContext : Any>(
    context: TContext,
    private val interceptors: List<suspend AbstractContextSubject<TSubject, TContext>.(TSubject) -> Unit>,
    subject: TSubject,
    override val coroutineContext: CoroutineContext
) : AbstractContextSubject<TSubject, TContext>(context) {
    /**
     * -1 marks a finished pipeline; otherwise this is the next interceptor to run.
     */
    private var index = 0
    override var subject: TSubject = subject

    /**
     * Restarts from the first interceptor with a new subject.
     */
    override suspend fun load(initial: TSubject): TSubject {
        index = 0
        subject = initial
        return load()
    }

    override suspend fun load(): TSubject {
        return if (index < 0) {
            // finish() has been called
            subject
        } else if (index >= interceptors.size) {
            // all interceptors have run
            finish()
            return subject
        } else {
            executeInterceptors()
        }
    }

    /**
     * Keeps the current index, so the run continues where it stopped.
     */
    override suspend fun execute(data: TSubject): TSubject {
        subject = data
        return load()
    }

    // stops the pipeline: no further interceptors are invoked
    fun finish() {
        index = -1
    }

    private suspend fun executeInterceptors(): TSubject {
        // runs the remaining interceptors in order; an interceptor calling finish() ends the loop
        while (index != -1) {
            if (index < interceptors.size) {
                val currentInterceptor = interceptors[index]
                // Advanced before invoking, so an interceptor that calls load() goes on with the
                // next interceptor instead of re-running itself.
                index++

                currentInterceptor.invoke(this, subject)
            } else {
                // no interceptors left
                finish()
            }
        }

        return subject
    }
}
