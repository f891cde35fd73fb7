/*
 * Describes the reservationSlot GraphQL query. An instance carries five variables and supplies the
 * operation name, a fixed identifier, the query text with its fragments, the response adapter, and
 * variable serialization through ShopSearchVariablesSerializer. Instances are made with Builder or
 * the constructor and compare by value over those variables; the hash code and text are cached
 * after first use. The nested Data, Shop, Reservation, ShopAvailabilities and BasicConfig classes
 * mirror the selection set from the root shop field downward, each with the same value equality
 * and cached hashCode and toString.
 */
package unnamed;

public class ReservationSlotQuery implements SearchFilterSource {

  /**
   * These five fields are the operation's variables and the only inputs to equals, hashCode and
   * toString.
   */
  public final Integer shopId;

  public final Object startDate;

  public final Object endDate;

  public final Boolean isMensMode;

  /**
   * Optional wrapper for the variable that the query document declares with a default of true.
   */
  public final Optional isIncludeAllTimeslots;

  public ReservationSlotQuery(Integer shopId, Object startDate, Object endDate, Boolean isMensMode,
      Optional isIncludeAllTimeslots) {
    this.shopId = shopId;
    this.startDate = startDate;
    this.endDate = endDate;
    this.isMensMode = isMensMode;
    this.isIncludeAllTimeslots = isIncludeAllTimeslots;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String name() {
    // Matches the operation name declared in queryDocument.
    return "reservationSlot";
  }

  @Override
  public String id() {
    // Constant identifier for this operation; it does not depend on the variable values.
    return "dcc2156eef8ba6b27168b2b842c354ccab991e520fab3576a9c0fe428a66f42b";
  }

  @Override
  public String queryDocument() {
    // shopId, startDate and endDate are required, isMensMode may be null, and
    // isIncludeAllTimeslots defaults to true. Both fragment definitions follow the operation
    // because SlotAvailabilityFragment spreads TimeSlotAvailabilityFragment, and a GraphQL
    // document must define every fragment it uses.
    return "query reservationSlot($shopId: Int!, $startDate: Date!, $endDate: Date!, $isMensMode: Boolean, $isIncludeAllTimeslots: Boolean = true ) { shop(id: $shopId, isMenMode: $isMensMode) { __typename reservation { __typename shopAvailabilities(startdate: $startDate, enddate: $endDate, isAllTimeSlotsIncluded: $isIncludeAllTimeslots) { __typename ...SlotAvailabilityFragment } basicConfig { __typename reservationAdvanceDays } } } }  fragment TimeSlotAvailabilityFragment on Availability { __typename date status timeSlots { __typename time status count } }  fragment SlotAvailabilityFragment on ShopAvailabilityInfo { __typename availabilities { __typename ...TimeSlotAvailabilityFragment } }";
  }

  @Override
  public JsonAdapter adapter() {
    // Each call returns a new NullableAdapter that wraps the shared ShopAdapter.INSTANCE.
    return new NullableAdapter(ShopAdapter.INSTANCE, false);
  }

  @Override
  public void serializeVariables(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) {
    try {
      // Variable writing is delegated to the serializer, which gets this query and the
      // withDefaultValues flag as given.
      ShopSearchVariablesSerializer.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues);
    } catch (Throwable thrown) {
      // serializeVariables declares no checked exceptions, so anything the serializer throws goes
      // through sneakyThrow. The throw keyword only satisfies the compiler, since sneakyThrow
      // never returns.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the serializer unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At the call site T is inferred as RuntimeException, and the cast is erased at run time. The
    // original Throwable, checked or not, therefore propagates with its own type and stack trace.
    throw (T) thrown;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof also accepts subclasses. Each pair of fields is equal when both are null or when
    // equals returns true.
    if (o instanceof ReservationSlotQuery) {
      ReservationSlotQuery that = (ReservationSlotQuery) o;
      return ((this.shopId == null) ? (that.shopId == null) : this.shopId.equals(that.shopId))
       && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
       && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
       && ((this.isMensMode == null) ? (that.isMensMode == null) : this.isMensMode.equals(that.isMensMode))
       && ((this.isIncludeAllTimeslots == null) ? (that.isIncludeAllTimeslots == null) : this.isIncludeAllTimeslots.equals(that.isIncludeAllTimeslots));
    }
    return false;
  }

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;


  @Override
  public int hashCode() {
    // Computed on the first call and cached in two volatile fields. The flag, not a zero hash,
    // marks the cache as filled, because a real hash can be 0. $hashCode is written before the
    // flag, so a thread that sees the flag true also sees the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with null
      // counting as 0, so the order of the fields affects the result.
      h *= 1000003;
      h ^= (shopId == null) ? 0 : shopId.hashCode();
      h *= 1000003;
      h ^= (startDate == null) ? 0 : startDate.hashCode();
      h *= 1000003;
      h ^= (endDate == null) ? 0 : endDate.hashCode();
      h *= 1000003;
      h ^= (isMensMode == null) ? 0 : isMensMode.hashCode();
      h *= 1000003;
      h ^= (isIncludeAllTimeslots == null) ? 0 : isIncludeAllTimeslots.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public transient volatile String $toString;

  @Override
  public String toString() {
    // Built on the first call and reused afterwards. Null fields appear as the text null.
    if ($toString == null) {
      StringBuilder builder = new StringBuilder("ReservationSlotQuery{");
      builder.append("shopId=").append(shopId).append(", ");
      builder.append("startDate=").append(startDate).append(", ");
      builder.append("endDate=").append(endDate).append(", ");
      builder.append("isMensMode=").append(isMensMode).append(", ");
      builder.append("isIncludeAllTimeslots=").append(isIncludeAllTimeslots);
      builder.append("}");
      $toString = builder.toString();
    }
    return $toString;
  }

  /**
   * Fluent builder: each setter returns the same builder. build passes the current values to the
   * constructor without checks, so a variable never set reaches the query as null.
   */
  public static final class Builder {
    public Integer shopId;

    public Object startDate;

    public Object endDate;

    public Boolean isMensMode;

    /**
     * Starts as Optional.absent2(), unlike the other fields, which start null. build passes
     * whatever this public field holds.
     */
    public Optional isIncludeAllTimeslots = Optional.absent2();

    public Builder shopId(Integer shopId) {
      this.shopId = shopId;
      return this;
    }

    public Builder startDate(Object startDate) {
      this.startDate = startDate;
      return this;
    }

    public Builder endDate(Object endDate) {
      this.endDate = endDate;
      return this;
    }

    public Builder isMensMode(Boolean isMensMode) {
      this.isMensMode = isMensMode;
      return this;
    }

    public ReservationSlotQuery build() {
      return new ReservationSlotQuery(shopId, startDate, endDate, isMensMode, isIncludeAllTimeslots);
    }
  }

  /**
   * Root of the parsed response: the single shop field selected by the query.
   */
  public static class Data implements Operation.OperationData {
    public Shop shop;

    public Data(Shop shop) {
      this.shop = shop;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.shop == null) ? (that.shop == null) : this.shop.equals(that.shop));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;


    @Override
    public int hashCode() {
      // The fields of the response classes are not final, so the cached hash and text keep the
      // values seen on the first call. For example, with shop null the result is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (shop == null) ? 0 : shop.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("shop=").append(shop);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
  }

  /**
   * Matches the query's shop selection: __typename plus the reservation object.
   */
  public static class Shop {
    public String typename;

    public Reservation reservation;

    public Shop(String typename, Reservation reservation) {
      this.typename = typename;
      this.reservation = reservation;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Shop) {
        Shop that = (Shop) o;
        return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
         && ((this.reservation == null) ? (that.reservation == null) : this.reservation.equals(that.reservation));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;


    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (reservation == null) ? 0 : reservation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Shop{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("reservation=").append(reservation);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
  }

  /**
   * Holds both branches of the reservation selection, shopAvailabilities and basicConfig.
   */
  public static class Reservation {
    public String typename;

    public ShopAvailabilities shopAvailabilities;

    public BasicConfig basicConfig;

    public Reservation(String typename, ShopAvailabilities shopAvailabilities,
        BasicConfig basicConfig) {
      this.typename = typename;
      this.shopAvailabilities = shopAvailabilities;
      this.basicConfig = basicConfig;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Reservation) {
        Reservation that = (Reservation) o;
        return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
         && ((this.shopAvailabilities == null) ? (that.shopAvailabilities == null) : this.shopAvailabilities.equals(that.shopAvailabilities))
         && ((this.basicConfig == null) ? (that.basicConfig == null) : this.basicConfig.equals(that.basicConfig));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;


    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the query's hashCode, over __typename, shopAvailabilities
      // and basicConfig in that order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (shopAvailabilities == null) ? 0 : shopAvailabilities.hashCode();
        h *= 1000003;
        h ^= (basicConfig == null) ? 0 : basicConfig.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Reservation{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("shopAvailabilities=").append(shopAvailabilities).append(", ");
        builder.append("basicConfig=").append(basicConfig);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
  }

  /**
   * The fragment spread SlotAvailabilityFragment is kept as one SlotAvailability object rather
   * than as inlined fields.
   */
  public static class ShopAvailabilities {
    public String typename;

    public SlotAvailability slotAvailabilityFragment;

    public ShopAvailabilities(String typename, SlotAvailability slotAvailabilityFragment) {
      this.typename = typename;
      this.slotAvailabilityFragment = slotAvailabilityFragment;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof ShopAvailabilities) {
        ShopAvailabilities that = (ShopAvailabilities) o;
        return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
         && ((this.slotAvailabilityFragment == null) ? (that.slotAvailabilityFragment == null) : this.slotAvailabilityFragment.equals(that.slotAvailabilityFragment));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;


    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (slotAvailabilityFragment == null) ? 0 : slotAvailabilityFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("ShopAvailabilities{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("slotAvailabilityFragment=").append(slotAvailabilityFragment);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
  }

  public static class BasicConfig {
    public String typename;

    /**
     * A boxed Integer, so an absent value stays null rather than becoming 0.
     */
    public Integer reservationAdvanceDays;

    public BasicConfig(String typename, Integer reservationAdvanceDays) {
      this.typename = typename;
      this.reservationAdvanceDays = reservationAdvanceDays;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof BasicConfig) {
        BasicConfig that = (BasicConfig) o;
        return ((this.typename == null) ? (that.typename == null) : this.typename.equals(that.typename))
         && ((this.reservationAdvanceDays == null) ? (that.reservationAdvanceDays == null) : this.reservationAdvanceDays.equals(that.reservationAdvanceDays));
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;


    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (typename == null) ? 0 : typename.hashCode();
        h *= 1000003;
        h ^= (reservationAdvanceDays == null) ? 0 : reservationAdvanceDays.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("BasicConfig{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("reservationAdvanceDays=").append(reservationAdvanceDays);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }
  }
}
