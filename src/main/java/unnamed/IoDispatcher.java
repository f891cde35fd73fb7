/*
 * A singleton coroutine dispatcher that runs every task on the shared DefaultDispatcher.DEFAULT
 * scheduler; dispatch and dispatchYield differ only in the third flag they pass.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {
	public static final IoDispatcher INSTANCE = new IoDispatcher();

	@Override
	public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
		DefaultDispatcher.DEFAULT.dispatchWithContext(runnable, true, false);
	}

	@Override
	public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
		DefaultDispatcher.DEFAULT.dispatchWithContext(runnable, true, true);
	}

	@Override
	public final CoroutineDispatcher limitedParallelism(int i, String str) {
		ParallelismSupport.checkParallelism(i);
		// Parallelism is checked first; a limit at or above SchedulerSettings.MAX_POOL_SIZE goes
		// to ParallelismSupport.namedOrThis instead of the superclass.
		return i >= SchedulerSettings.MAX_POOL_SIZE ? ParallelismSupport.namedOrThis(this, str) : super.limitedParallelism(i, str);
	}

	public final String toString() {
		return "Dispatchers.IO";
	}
}
