/*
 * Holds an id and a payload map, both fixed at construction; getId serves Identifiable and
 * getPayload returns the stored map itself.
 */
package unnamed;

import java.util.Map;

public final class PayloadMessage2 implements Identifiable {

    public final String id;
    public final Map payload;

    public PayloadMessage2(String id, Map payload) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final Map<String, Object> getPayload() {
        return this.payload;
    }
}
