/*
 * Holds a response's headers map, raw body bytes and cookie list as public fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class ResponseData {
    public Map headers;

    public byte[] body;

    public List cookies;
}
