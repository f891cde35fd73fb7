/*
 * Holds three values from construction and, in a(file), passes them with the file to a.b,
 * returning its boolean unchanged.
 */
package unnamed;

import java.io.File;

public class qo0 implements j01.b {
    public final a61 a;
    public final Object b;
    public final oi3 c;

    public qo0(a61 encoder, Object data, oi3 options) {
        this.a = encoder;
        this.b = data;
        this.c = options;
    }

    @Override
    public boolean a(File file) {
        return this.a.b(this.b, file, this.c);
    }
}
