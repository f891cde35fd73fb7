/*
 * Describes the salonMap GraphQL operation: a fixed operation id, name and query text, a response
 * adapter, and the three variables that select a shop, mens mode and access-log name. Instances
 * are immutable and made through Builder, and writeVariables hands the variables to a serializer.
 * Data, Shop and Address model the response, a shop's genre id and full address. Like the query,
 * they implement value equality with a hash code and string that are computed once and then
 * reused.
 */
package unnamed;

/**
 * サロンマップ
 */
public class SalonMapQuery implements SearchFilterSource {
    /**
     * Any of the three may be null; equals, hashCode and toString treat null as a value of its
     * own.
     */
    public final ShopAccessLog shopAccessLogName;
    public final Boolean isMensMode;
    public final Integer shopId;
    /**
     * Cached text and hash. transient keeps them out of serialized form, and volatile makes a
     * value written by one thread visible to others. Because the fields above are final, the
     * cached values always match the fields.
     */
    public transient volatile String cachedString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    public SalonMapQuery(Integer paramInteger, Boolean paramBoolean, ShopAccessLog paramShopAccessLog) {
        this.shopId = paramInteger;
        this.isMensMode = paramBoolean;
        this.shopAccessLogName = paramShopAccessLog;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String id() {
        // Returns a constant identifier string that does not depend on the variables.
        return "46ea849799ec572e5b2dffc21f2dbc0f360ce442863db6a033556247ec3c9215";
    }

    @Override
    public String name() {
        return "salonMap";
    }

    @Override
    public String query() {
        // The query declares shopId as Int!, so a request needs a shop id, while isMensMode and
        // shopAccessLogName are optional. The server argument isMenMode is fed from the isMensMode
        // variable.
        return "query salonMap($shopId: Int!, $isMensMode: Boolean, $shopAccessLogName: ShopAccessLogName) { shop(id: $shopId, isMenMode: $isMensMode, shopAccessLogName: $shopAccessLogName) { __typename genreId address { __typename fullAddress } } }";
    }

    @Override
    public JsonAdapter responseAdapter() {
        return new NullableAdapter(DataAdapter.INSTANCE, false);
    }

    @Override
    public void writeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, boolean toJsonMode) {
        try {
            // Any throwable from serialization, checked ones included, is rethrown unchanged
            // rather than wrapped, so callers see the original exception type.
            SalonMapVariablesSerializer.INSTANCE.serializeVariables(writer, this, customScalarAdapters, toJsonMode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw, which is never reached.
        throw (T) thrown;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == this) return true;
        if (paramObject instanceof SalonMapQuery) {
            SalonMapQuery salonMapQuery = (SalonMapQuery) paramObject;
            // Fields are compared null-safely, with two nulls equal; instanceof also lets a
            // subclass instance compare equal.
            return ((this.shopId == null) ? (salonMapQuery.shopId == null) : this.shopId.equals(salonMapQuery.shopId)) && ((this.isMensMode == null) ? (salonMapQuery.isMensMode == null) : this.isMensMode.equals(salonMapQuery.isMensMode)) && ((this.shopAccessLogName == null) ? (salonMapQuery.shopAccessLogName == null) : this.shopAccessLogName.equals(salonMapQuery.shopAccessLogName));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and then reused. Each step multiplies by 1000003 and XORs in the next
        // field's hash, with null contributing 0, and int overflow simply wraps.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= (this.shopId == null) ? 0 : this.shopId.hashCode();
            h *= 1000003;
            h ^= (this.isMensMode == null) ? 0 : this.isMensMode.hashCode();
            h *= 1000003;
            h ^= (this.shopAccessLogName == null) ? 0 : this.shopAccessLogName.hashCode();
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedString == null) {
            // Built on the first call and reused; two threads racing here build the same text.
            this.cachedString = "SalonMapQuery{shopId=" + this.shopId + ", isMensMode=" + this.isMensMode + ", shopAccessLogName=" + this.shopAccessLogName + '}';
        }
        return this.cachedString;
    }

    /**
     * Response address, holding the GraphQL type name and the full address text. Its fields are
     * public and settable, while its hash and text stay as first computed.
     */
    public static class Address {
        public String __typename;

        public String fullAddress;

        public transient volatile boolean hashCodeComputed;

        public transient volatile int cachedHashCode;

        public transient volatile String cachedString;

        public Address(String param1String1, String param1String2) {
            this.__typename = param1String1;
            this.fullAddress = param1String2;
        }

        @Override
        public boolean equals(Object param1Object) {
            if (param1Object == this)
                return true;
            if (param1Object instanceof Address) {
                Address param1Address = (Address) param1Object;
                return ((this.__typename == null) ? (param1Address.__typename == null) : this.__typename.equals(param1Address.__typename)) && ((this.fullAddress == null) ? (param1Address.fullAddress == null) : this.fullAddress.equals(param1Address.fullAddress));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.fullAddress == null) ? 0 : this.fullAddress.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null)
                this.cachedString = "Address{__typename=" + this.__typename + ", fullAddress=" + this.fullAddress + '}';
            return this.cachedString;
        }
    }

    /**
     * Collects the three variables, any of which may be left null, and build passes them to the
     * constructor. A builder can be reused, and each build makes a new query from its current
     * values.
     */
    public static final class Builder {
        /**
         * Store id
         */
        public Integer shopId;

        /**
         * 男性モード
         */
        public Boolean isMensMode;

        /**
         * ショップのアクセスログ名
         */
        public ShopAccessLog shopAccessLogName;

        public Builder shopId(Integer param1Integer) {
            this.shopId = param1Integer;
            return this;
        }

        public Builder isMensMode(Boolean param1Boolean) {
            this.isMensMode = param1Boolean;
            return this;
        }

        public Builder shopAccessLogName(ShopAccessLog param1ShopAccessLog) {
            this.shopAccessLogName = param1ShopAccessLog;
            return this;
        }

        public SalonMapQuery build() {
            return new SalonMapQuery(this.shopId, this.isMensMode, this.shopAccessLogName);
        }
    }

    /**
     * Top-level response holding the shop, which may be null. With a null shop the hash is 1 ×
     * 1000003 XOR 0 = 1000003.
     */
    public static class Data implements Operation.Data {
        public Shop shop;

        public transient volatile String cachedString;

        public transient volatile boolean hashCodeComputed;

        public transient volatile int cachedHashCode;

        public Data(Shop param1Shop) {
            this.shop = param1Shop;
        }

        @Override
        public boolean equals(Object param1Object) {
            if (param1Object == this)
                return true;
            if (param1Object instanceof Data) {
                Data param1Data = (Data) param1Object;
                return ((this.shop == null) ? (param1Data.shop == null) : this.shop.equals(param1Data.shop));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.shop == null) ? 0 : this.shop.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null)
                this.cachedString = "Data{shop=" + this.shop + '}';
            return this.cachedString;
        }
    }

    /**
     * Response shop, holding its GraphQL type name, genre id and address. It is compared and
     * hashed field by field like the query, using the address's own equals and hashCode for the
     * nested value.
     */
    public static class Shop {
        public String __typename;

        public Integer genreId;

        public SalonMapQuery.Address address;

        public transient volatile boolean hashCodeComputed;

        public transient volatile int cachedHashCode;

        public transient volatile String cachedString;

        public Shop(String param1String, Integer param1Integer, SalonMapQuery.Address param1Address) {
            this.__typename = param1String;
            this.genreId = param1Integer;
            this.address = param1Address;
        }

        @Override
        public boolean equals(Object param1Object) {
            if (param1Object == this)
                return true;
            if (param1Object instanceof Shop) {
                Shop param1Shop = (Shop) param1Object;
                return ((this.__typename == null) ? (param1Shop.__typename == null) : this.__typename.equals(param1Shop.__typename)) && ((this.genreId == null) ? (param1Shop.genreId == null) : this.genreId.equals(param1Shop.genreId)) && ((this.address == null) ? (param1Shop.address == null) : this.address.equals(param1Shop.address));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.__typename == null) ? 0 : this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.genreId == null) ? 0 : this.genreId.hashCode();
                h *= 1000003;
                h ^= (this.address == null) ? 0 : this.address.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null)
                this.cachedString = "Shop{__typename=" + this.__typename + ", genreId=" + this.genreId + ", address=" + this.address + '}';
            return this.cachedString;
        }
    }
}
