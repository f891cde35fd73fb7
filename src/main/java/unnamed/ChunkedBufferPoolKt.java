/*
 * Holds one default buffer pool created at class load, so every call returns that same shared
 * instance.
 */
package unnamed;

public abstract class ChunkedBufferPoolKt {
	public static final BufferPool defaultPool = new DefaultChunkBufferPool(0, 0, null, 7, null);

	/**
	 * Obtains the default buffer pool.
	 */
	public static final BufferPool getDefaultChunkedBufferPool() {
		return defaultPool;
	}
}
