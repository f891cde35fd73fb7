package androidx.databinding.library.baseAdapters;

/**
 * Data-binding variable ids of the databinding adapters library, as the data-binding compiler
 * generates them into every app: the library declares only _all.
 */
public class BR {
    public static final int _all = 0;
}
