package r10.one.auth.internal.openid.authorization;

/**
 * The current time, replaceable in tests of time-dependent code.
 */
public interface Clock {
    long getCurrentTimeMillis();
}
