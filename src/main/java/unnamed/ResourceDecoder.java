/*
 * A contract for decoding a source into a sized Resource, with handles reporting whether a source
 * and its Options are supported.
 */
package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.Options;

public interface ResourceDecoder {

    Resource decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
