/*
 * Defines named options that pair a non-empty key with an optional default value and an updater
 * that feeds the key's encoded bytes plus a value into a MessageDigest. Factory methods fall back
 * to a shared no-op updater when none is given. Equality and hash codes depend only on the key
 * string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class CacheKey2 {
    /**
     * Ignores all its arguments, so update() with this updater leaves the digest unchanged.
     */
    public static final Updater EMPTY_UPDATER = (bytes, value, digest) -> {
    };

    public final Object defaultValue;
    /**
     * Volatile so the lazily encoded array written by one thread is visible to others; a race may
     * encode twice, yielding arrays with equal content.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final Updater updater;

    public interface Updater {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }

    public CacheKey2(String key, Object defaultValue, Updater updater) {
        this.key = ObjectUtils.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = ObjectUtils.checkNotNull(updater);
    }

    public static CacheKey2 of(String key, Object defaultValue, Updater updater) {
        return new CacheKey2(key, defaultValue, updater);
    }

    public static Updater emptyUpdater() {
        return EMPTY_UPDATER;
    }

    public static CacheKey2 keyOnly(String key) {
        return new CacheKey2(key, null, emptyUpdater());
    }

    public static CacheKey2 keyAndDefault(String key, Object defaultValue) {
        return new CacheKey2(key, defaultValue, emptyUpdater());
    }

    // Encodes the key lazily and caches the result.
    @NonNull
    private byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Digestible.UTF8_CHARSET);
        }
        return this.keyBytes;
    }

    public void update(Object value, MessageDigest messageDigest) {
        this.updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        // Defaults and updaters are ignored here: keyOnly("a") equals keyAndDefault("a", 5).
        if (obj instanceof CacheKey2) {
            return this.key.equals(((CacheKey2) obj).key);
        }
        return false;
    }

    @Nullable
    public Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
