/*
 * Describes the salon basic configuration GraphQL query and the typed tree its response is read
 * into. The query object carries three variables, which writeVariables hands to
 * ShopQueryVariablesSerializer, and it exposes its document, id and name. responseAdapter supplies
 * the reader that turns a response into Basic, then Shop, Reservation and BasicConfig, following
 * the nesting of the document, with reservationAdvanceDays as the one leaf value. The query and
 * each response class compare by value and cache their hash code and string form after first use.
 * A query is built either through the constructor or through Builder.
 */
package unnamed;

public class SalonBasicConfigurationQuery implements SearchFilterSource {
    /**
     * Requests shop, then reservation, then basicConfig, then reservationAdvanceDays, with
     * __typename at each level. Only $shopId is declared non-null (Int!), and the variable
     * $isMensMode is passed to the argument spelled isMenMode.
     */
    static final String OPERATION_DOCUMENT="query salonBasicConfiguration($shopId: Int!, $isMensMode: " + "Boolean, $shopAccessLogName: ShopAccessLogName) { shop(id: $shopId, isMenMode: " + "$isMensMode, " + "shopAccessLogName: $shopAccessLogName) { __typename reservation { " + "__typename " + "basicConfig { __typename reservationAdvanceDays } } } }";

    static final String OPERATION_ID="decb3005b29ee97a8d1ac2b73e7a1aaebe52d46fb0cfaf562025922ea6cee487";

    private static final String OPERATION_NAME="salonBasicConfiguration";

    /**
     * All three variables are boxed and may be null. Builder leaves any variable it was not given
     * as null, even though the document requires shopId.
     */
    public final Integer shopId;

    public final Boolean isMensMode;

    public final ShopAccessLog shopAccessLogName;
    public SalonBasicConfigurationQuery(Integer shopId, Boolean isMensMode,
                                        ShopAccessLog shopAccessLogName) {
        this.shopId=shopId;
        this.isMensMode=isMensMode;
        this.shopAccessLogName=shopAccessLogName;
    }

    /**
     * The builder starts with all three variables null.
     */
    public static Builder builder() {

        return new Builder();
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    /**
     * Variable writing is delegated to the serializer. The custom scalar adapters are first passed
     * through ApolloBridge.scalars, and the boolean is forwarded unchanged.
     */
    @Override
    public void writeVariables(JsonWriter2 jsonWriter2,
                               CustomScalarAdapters customScalarAdapters,boolean b) throws java.io.IOException {
        ShopQueryVariablesSerializer.INSTANCE.serializeVariables(jsonWriter2,this,
                ApolloBridge.scalars(customScalarAdapters),b);
    }

    /**
     * Wraps the shared SalonBasicConfigAdapter in a new NullableAdapter on each call.
     */
    @Override
    public JsonAdapter responseAdapter() {
        return new NullableAdapter(SalonBasicConfigAdapter.INSTANCE ,false);
    }

    /**
     * Value equality over the three variables, with two nulls counting as equal. Two queries built
     * with the same variables are therefore equal and hash alike, so either one can stand for the
     * other as a map key.
     */
    @Override
    public boolean equals(Object o) {
        if(o==this) {
            return true;
        } else {
            if(o instanceof SalonBasicConfigurationQuery) {
                SalonBasicConfigurationQuery o1=(SalonBasicConfigurationQuery) o;
                boolean var3;
                if((this.shopId==null ? o1.shopId==null :
                        this.shopId.equals(o1.shopId)) && (this.isMensMode==null ?
                        o1.isMensMode==null : this.isMensMode.equals(o1.isMensMode)) &&
                        (this.shopAccessLogName==null ? o1.shopAccessLogName==null :
                                this.shopAccessLogName.equals(o1.shopAccessLogName))) {
                    var3 = true;
                } else {
                    var3 = false;
                }

                return var3;
            } else {
                return false;
            }
        }
    }

    /**
     * Filled on the first call of toString or hashCode. The query's variables are final, so these
     * cached values never go stale.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public int hashCode() {
        // Multiply-then-xor mix: starting from 1, each step multiplies by 1000003 and xors in one
        // field's hash, with null counting as 0. With shopId 5, the first step gives 1000003 ^ 5 =
        // 1000006. Later products wrap around on int overflow.
        if(!this.hashCodeComputed) {
            int h=1;
            h*=1000003;
            h^=this.shopId==null ? 0 : this.shopId.hashCode();
            h*=1000003;
            h^=this.isMensMode==null ? 0 : this.isMensMode.hashCode();
            h*=1000003;
            h^=this.shopAccessLogName==null ? 0 : this.shopAccessLogName.hashCode();
            // The value is stored before the flag, and both are volatile, so a thread that sees
            // hashCodeComputed as true also sees the stored hash. Two threads racing here simply
            // compute the same number.
            this.hashCodeCache=h;
            this.hashCodeComputed=true;
        }

        return this.hashCodeCache;
    }

    public String toString() {
        // Built once and reused; concurrent first calls may each build an equal string, which does
        // no harm.
        if(this.toStringCache==null) {
            this.toStringCache="SalonBasicConfigurationQuery{shopId=" + this.shopId +
                    ", isMensMode=" + this.isMensMode + ", shopAccessLogName=" +
                    this.shopAccessLogName + "}";
        }

        return this.toStringCache;
    }

    /**
     * Mutable holder whose setters return the builder for chaining. build passes the current
     * values to the constructor, so one builder can produce several queries.
     */
    public static final class Builder {
        public Integer shopId;

        public Boolean isMensMode;

        public ShopAccessLog shopAccessLogName;

        public Builder() {
        }

        public SalonBasicConfigurationQuery.Builder setShopId(Integer shopId) {
            this.shopId=shopId;
            return this;
        }


        public SalonBasicConfigurationQuery.Builder setIsMensMode(Boolean isMensMode) {
            this.isMensMode=isMensMode;
            return this;
        }


        public SalonBasicConfigurationQuery.Builder setShopAccessLogName(ShopAccessLog shopAccessLogName) {
            this.shopAccessLogName=shopAccessLogName;
            return this;
        }

        public SalonBasicConfigurationQuery build() {
            return new SalonBasicConfigurationQuery(this.shopId,this.isMensMode,this.shopAccessLogName);
        }
    }

    /**
     * Root of the parsed response, holding only the shop; its string form is labelled Data, not
     * Basic.
     */
    public static class Basic implements Operation.OperationData {
        /**
         * This field, and those of the nested classes, are public and mutable, while hashCode and
         * toString cache on first use. A field changed after that first use is not reflected in
         * them.
         */
        public SalonBasicConfigurationQuery.Shop shop;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;
        public Basic(SalonBasicConfigurationQuery.Shop shop) {
            this.shop=shop;
        }

        public boolean equals(Object o) {
            if(o==this) {
                return true;
            } else {
                if(o instanceof SalonBasicConfigurationQuery.Basic) {
                    SalonBasicConfigurationQuery.Basic o1=(SalonBasicConfigurationQuery.Basic) o;
                    boolean var3;
                    // Null-safe comparison of shop, written as nested branches: two nulls or two
                    // equal shops return true, and every other case falls through to false.
                    if(this.shop==null) {
                        if(o1.shop==null) {
                            var3=true;
                            return var3;
                        }
                    } else if(this.shop.equals(o1.shop)) {
                        var3=true;
                        return var3;
                    }

                    var3=false;
                    return var3;
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if(!this.hashCodeComputed) {
                int h=1;
                h*=1000003;
                h^=this.shop==null ? 0 : this.shop.hashCode();
                this.hashCodeCache=h;
                this.hashCodeComputed=true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            if(this.toStringCache==null) {
                this.toStringCache="Data{shop=" + this.shop + "}";
            }

            return this.toStringCache;
        }
    }

    /**
     * Shop level of the response, holding the GraphQL type name and the reservation block.
     */
    public static class Shop {
        public String typename;

        public SalonBasicConfigurationQuery.Reservation reservation;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Shop(String typename, SalonBasicConfigurationQuery.Reservation reservation) {
            this.typename=typename;
            this.reservation=reservation;
        }

        public boolean equals(Object o) {
            if(o==this) {
                return true;
            } else {
                if(o instanceof SalonBasicConfigurationQuery.Shop) {
                    SalonBasicConfigurationQuery.Shop o1=(SalonBasicConfigurationQuery.Shop) o;
                    boolean var3;
                    // Equal only when both the type name and the reservation match, with nulls
                    // matching nulls.
                    if((this.typename==null ? o1.typename==null : this.typename.equals(o1.typename)) && (this.reservation==null ?
                            o1.reservation==null : this.reservation.equals(o1.reservation))) {
                        var3=true;
                    } else {
                        var3=false;
                    }

                    return var3;
                } else {
                    return false;
                }
            }
        }

        /**
         * Hashes nest: a Shop's hash pulls in the Reservation hash, which in turn pulls in the
         * BasicConfig hash, each cached on its own object.
         */
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int h=1;
                h*=1000003;
                h^=this.typename==null ? 0 : this.typename.hashCode();
                h*=1000003;
                h^=this.reservation==null ? 0 : this.reservation.hashCode();
                this.hashCodeCache=h;
                this.hashCodeComputed=true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            // Cached like the query's string. The nested reservation's toString is called on the
            // first build, and its result is embedded in this string.
            if(this.toStringCache==null) {
                this.toStringCache="Shop{__typename=" + this.typename + ", reservation=" +
                        this.reservation + "}";
            }

            return this.toStringCache;
        }
    }

    /**
     * Reservation level of the response, holding the basicConfig block under its type name.
     */
    public static class Reservation {
        public String typename;

        public SalonBasicConfigurationQuery.BasicConfig basicConfig;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Reservation(String typename, SalonBasicConfigurationQuery.BasicConfig basicConfig) {
            this.typename=typename;
            this.basicConfig=basicConfig;
        }

        public boolean equals(Object o) {
            if(o==this) {
                return true;
            } else {
                if(o instanceof SalonBasicConfigurationQuery.Reservation) {
                    SalonBasicConfigurationQuery.Reservation o1=(SalonBasicConfigurationQuery.Reservation) o;
                    boolean var3;
                    if((this.typename==null ? o1.typename==null : this.typename.equals(o1.typename)) && (this.basicConfig ==
                            null ? o1.basicConfig==null : this.basicConfig.equals(o1.basicConfig))) {
                        var3=true;
                    } else {
                        var3=false;
                    }

                    return var3;
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if(!this.hashCodeComputed) {
                int h=1;
                h*=1000003;
                h^=this.typename==null ? 0 : this.typename.hashCode();
                h*=1000003;
                h^=this.basicConfig==null ? 0 : this.basicConfig.hashCode();
                this.hashCodeCache=h;
                this.hashCodeComputed=true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            if(this.toStringCache==null) {
                this.toStringCache="Reservation{__typename=" + this.typename + ", " +
                        "basicConfig=" + this.basicConfig + "}";
            }

            return this.toStringCache;
        }
    }

    /**
     * Leaf of the response. reservationAdvanceDays is a boxed Integer and may be null; equals and
     * hashCode treat null as a value of its own.
     */
    public static class BasicConfig {
        public String typename;

        public Integer reservationAdvanceDays;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public BasicConfig(String typename, Integer reservationAdvanceDays) {
            this.typename=typename;
            this.reservationAdvanceDays=reservationAdvanceDays;
        }

        public boolean equals(Object o) {
            if(o==this) {
                return true;
            } else {
                if(o instanceof SalonBasicConfigurationQuery.BasicConfig) {
                    SalonBasicConfigurationQuery.BasicConfig o1=(SalonBasicConfigurationQuery.BasicConfig) o;
                    boolean var3;
                    if((this.typename==null ? o1.typename==null : this.typename.equals(o1.typename)) &&
                            (this.reservationAdvanceDays==null ?
                                    o1.reservationAdvanceDays==null :
                                    this.reservationAdvanceDays.equals(o1.reservationAdvanceDays))) {
                        var3=true;
                    } else {
                        var3=false;
                    }

                    return var3;
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if(!this.hashCodeComputed) {
                int h=1;
                h*=1000003;
                h^=this.typename==null ? 0 : this.typename.hashCode();
                h*=1000003;
                h^=this.reservationAdvanceDays==null ? 0 : this.reservationAdvanceDays.hashCode();
                this.hashCodeCache=h;
                this.hashCodeComputed=true;
            }

            return this.hashCodeCache;
        }

        public String toString() {
            // For type name T and 14 days, the result reads BasicConfig{__typename=T,
            // reservationAdvanceDays=14}.
            if(this.toStringCache==null) {
                this.toStringCache="BasicConfig{__typename=" + this.typename + "," + " "
                        + "reservationAdvanceDays=" + this.reservationAdvanceDays + "}";
            }

            return this.toStringCache;
        }
    }
}
