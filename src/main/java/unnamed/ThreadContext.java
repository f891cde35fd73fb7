/*
 * A ThreadElement whose getThread returns the thread fixed at construction.
 */
package unnamed;

public final class ThreadContext extends ThreadElement {

	public final Thread thread;

	public ThreadContext(Thread thread) {
		this.thread = thread;
	}

	@Override
	public Thread getThread() {
		return this.thread;
	}
}
