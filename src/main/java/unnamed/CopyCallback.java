package unnamed;

/** The copy callback (ObjectCallback) under the name FileSerializer takes. */
public interface CopyCallback extends ObjectCallback {
}
