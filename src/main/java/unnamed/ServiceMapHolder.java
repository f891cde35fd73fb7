/*
 * Holds the map given at construction and returns that same instance, typed as string to string.
 */
package unnamed;

import java.util.Map;

public class ServiceMapHolder {
    public final Map serviceMap;

    public ServiceMapHolder(Map map) {
        this.serviceMap = map;
    }

    public Map<String, String> getServiceMap() {
        return this.serviceMap;
    }
}
