/*
 * Handles Uri models whose scheme is listed in the set b, turning each into a v13.a that holds a
 * dg3 built from the Uri and an so0 made by the strategy object a. Each of the nested classes a, b
 * and d holds a ContentResolver, builds a kd6 around itself in c(t23), and differs only in the so0
 * it creates: qk, id1 or hs5. b(Object) decides whether a model is accepted, and a(Object, ...)
 * builds the result.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class kd6 implements v13 {

    // URI schemes this loader accepts
    public static final Set b = Collections.unmodifiableSet(
            new HashSet(Arrays.asList("file", "content", "android.resource")));

    public interface c {
        so0 a(Uri uri);
    }

    public static class b implements w13, c {

        public final ContentResolver a;

        public b(ContentResolver a) {
            this.a = a;
        }

        @Override
        public v13 c(t23 registerLoaderFactory) {
            return new kd6(this);
        }

        @Override
        public so0 a(Uri uri) {
            return new id1(a, uri);
        }
    }

    public static class d implements w13, c {
        public final ContentResolver a;

        public d(ContentResolver a) {
            this.a = a;
        }

        @Override
        public v13 c(t23 registerLoaderFactory) {
            return new kd6(this);
        }

        @Override
        public so0 a(Uri uri) {
            return new hs5(a, uri);
        }
    }

    public static final class a implements w13, c {
        public final ContentResolver a;

        public a(ContentResolver a) {
            this.a = a;
        }

        @Override
        public v13 c(t23 registerLoaderFactory) {
            return new kd6(this);
        }

        @Override
        public so0 a(Uri model) {
            return new qk(a, model);
        }
    }

    public final c a;

    public kd6(c a) {
        this.a = a;
    }

    @Override
    public v13.a a(Object model, int width, int height, oi3 options) {
        // Casts without checking, so a model that is not a Uri throws ClassCastException; width,
        // height and options are not used by c.
        return c((Uri) model, width, height, options);
    }

    @Override
    public boolean b(Object model) {
        return d((Uri) model);
    }

    public v13.a c(Uri model, int width, int height, oi3 options) {
        // The so0 comes from whichever nested class built this instance; the same Uri goes to both
        // parts.
        return new v13.a(new dg3(model), a.a(model));
    }

    public boolean d(Uri model) {
        return b.contains(model.getScheme());
    }
}
