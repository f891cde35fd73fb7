/*
 * ResourceTransformation that leaves everything unchanged: transform returns the given resource
 * whatever the context and size, and updateDigest adds nothing to the digest.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation
implements ResourceTransformation {
    public static final ResourceTransformation IDENTITY = new IdentityTransformation();

    @NonNull
    public static <T> IdentityTransformation get() {
        // Returns the single shared IDENTITY instance; the cast holds because IDENTITY is created
        // as this class.
        return (IdentityTransformation)IDENTITY;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public Resource transform(Context context, Resource resource, int n, int n2) {
        return resource;
    }
}
