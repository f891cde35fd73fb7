/*
 * Keeps a delay value and a repeat flag in public mutable fields; nothing in this class reads
 * them.
 */
package unnamed;

/**
 * 表示一个带有时间值和标志的 Runnable，子类实现 run() 方法。
 */
public abstract class TimedRunnable implements Runnable {
    /** 延迟时间 */
    public long delayMillis;

    /** 是否重复执行 */
    public boolean repeating;

    public TimedRunnable(long delayMillis, boolean repeating) {
        this.delayMillis = delayMillis;
        this.repeating = repeating;
    }

    /**
     * Zero delay, not repeating.
     */
    public TimedRunnable() {
        this(0L, false);
    }
}
