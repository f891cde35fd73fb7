/*
 * Plain holder for one cached HTTP response: body bytes, ETag, server and modification times, two
 * expiry values and headers, all in public mutable fields with no methods.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HttpCacheEntry {
    /**
     * 字节数组
     */
    public byte[] data;

    /**
     * HTTP服务器响应的ETag。
     */
    public String etag;

    /**
     * HTTP服务器指定的服务器时间。
     */
    public long serverDate;

    /**
     * HTTP 服务器指定的最后修改时间。
     */
    public long lastModified;

    /**
     * 缓存过期
     */
    public long ttl;

    /**
     * 软过期。
     */
    public long softTtl;

    /**
     * HTTP 响应标头。
     */
    public Map responseHeaders = Collections.emptyMap();

    /**
     * Starts as null, whereas responseHeaders starts as an empty map.
     */
    public List allResponseHeaders;

}
