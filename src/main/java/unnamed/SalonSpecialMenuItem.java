package unnamed;

/**
 * Equality, hash and text form cover all seventeen fields. The fields are public and mutable, but
 * hashCode and toString cache their first result. No field may change after either is called, or
 * the cached values go stale.
 */
public class SalonSpecialMenuItem implements ModelContract.Model {
    public String typename;
    public Integer id;
    public String name;
    public String service;
    public Integer serviceId;
    public Integer operationTime;
    public Integer sellingPrice;
    public String image;
    public String endDate;
    public String useCondText;
    public Boolean isReservable;
    public Boolean isDisabled;
    public Integer pointBackAmount;
    public String lastModifyDate;
    public Boolean isStaffSelectionFeeRequired;
    public MappedTypes salonMappedTypes;
    public SalonMappedTargets salonMappedTargets;
    /**
     * Caches for toString and hashCode. Transient keeps them out of serialization; volatile makes
     * a value stored by one thread visible to others.
     */
    public volatile transient String $toString;
    public volatile transient int $hashCode;
    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not computed".
     */
    public volatile transient boolean $hashCodeMemoized;

    @Override
    public  boolean equals(Object o) {
        // Stays false unless every field matches; a null field equals only a null field.
        boolean z = false;
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof and yields false. Subclass instances pass the check.
        if (o instanceof SalonSpecialMenuItem) {
            SalonSpecialMenuItem that = (SalonSpecialMenuItem) o;
            String str = this.typename;
            String str2 = that.typename;
            if ((str == null ? str2 == null : str.equals(str2))) {
                Integer num = this.id;
                Integer num2 = that.id;
                if ((num == null ? num2 == null : num.equals(num2))) {
                    String str3 = this.name;
                    String str4 = that.name;
                    if ((str3 == null ? str4 == null : str3.equals(str4))) {
                        String str5 = this.service;
                        String str6 = that.service;
                        if ((str5 == null ? str6 == null : str5.equals(str6))) {
                            Integer num3 = this.serviceId;
                            Integer num4 = that.serviceId;
                            if ((num3 == null ? num4 == null : num3.equals(num4))) {
                                Integer num5 = this.operationTime;
                                Integer num6 = that.operationTime;
                                if ((num5 == null ? num6 == null : num5.equals(num6))) {
                                    Integer num7 = this.sellingPrice;
                                    Integer num8 = that.sellingPrice;
                                    if ((num7 == null ? num8 == null : num7.equals(num8))) {
                                        String str7 = this.image;
                                        String str8 = that.image;
                                        if ((str7 == null ? str8 == null : str7.equals(str8))) {
                                            String str9 = this.endDate;
                                            String str10 = that.endDate;
                                            if ((str9 == null ? str10 == null : str9.equals(str10))) {
                                                String str11 = this.useCondText;
                                                String str12 = that.useCondText;
                                                if ((str11 == null ? str12 == null : str11.equals(str12))) {
                                                    Boolean bool = this.isReservable;
                                                    Boolean bool2 = that.isReservable;
                                                    if ((bool == null ? bool2 == null : bool.equals(bool2))) {
                                                        Boolean bool3 = this.isDisabled;
                                                        Boolean bool4 = that.isDisabled;
                                                        if ((bool3 == null ? bool4 == null : bool3.equals(bool4))) {
                                                            Integer num9 = this.pointBackAmount;
                                                            Integer num10 = that.pointBackAmount;
                                                            if ((num9 == null ? num10 == null : num9.equals(num10))) {
                                                                String str13 = this.lastModifyDate;
                                                                String str14 = that.lastModifyDate;
                                                                if ((str13 == null ? str14 == null : str13.equals(str14))) {
                                                                    Boolean bool5 = this.isStaffSelectionFeeRequired;
                                                                    Boolean bool6 = that.isStaffSelectionFeeRequired;
                                                                    if ((bool5 == null ? bool6 == null : bool5.equals(bool6))) {
                                                                        MappedTypes mappedProductType = this.salonMappedTypes;
                                                                        MappedTypes mappedProductType2 = that.salonMappedTypes;
                                                                        if (mappedProductType == null ? mappedProductType2 == null : mappedProductType.equals(mappedProductType2)) {
                                                                            SalonMappedTargets salonMappedTargets2 = this.salonMappedTargets;
                                                                            SalonMappedTargets salonMappedTargets3 = that.salonMappedTargets;
                                                                            // Last field: only here does z become true, after
                                                                            // all sixteen earlier fields matched.
                                                                            if (salonMappedTargets2 == null) {
                                                                                if (salonMappedTargets3 == null) {
                                                                                    z = true;
                                                                                }
                                                                            } else if (salonMappedTargets2.equals(salonMappedTargets3)) {
                                                                                z = true;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return z;
    }

    @Override
    public  int hashCode() {
        // Threads racing here compute the same value from unchanged fields, so a repeated
        // computation is harmless.
        if (!this.$hashCodeMemoized) {
            int h = 1;
            // Each step multiplies by 1000003 and then XORs in the next field's hash, using 0 for
            // null. Int overflow wraps. For example, the first step gives 1 * 1000003 = 1000003,
            // XOR the typename hash.
            h *= 1000003;
            h ^= (this.typename == null ? 0 : this.typename.hashCode());
            h *= 1000003;
            h ^= (this.id == null ? 0 : this.id.hashCode());
            h *= 1000003;
            h ^= (this.name == null ? 0 : this.name.hashCode());
            h *= 1000003;
            h ^= (this.service == null ? 0 : this.service.hashCode());
            h *= 1000003;
            h ^= (this.serviceId == null ? 0 : this.serviceId.hashCode());
            h *= 1000003;
            h ^= (this.operationTime == null ? 0 : this.operationTime.hashCode());
            h *= 1000003;
            h ^= (this.sellingPrice == null ? 0 : this.sellingPrice.hashCode());
            h *= 1000003;
            h ^= (this.image == null ? 0 : this.image.hashCode());
            h *= 1000003;
            h ^= (this.endDate == null ? 0 : this.endDate.hashCode());
            h *= 1000003;
            h ^= (this.useCondText == null ? 0 : this.useCondText.hashCode());
            h *= 1000003;
            h ^= (this.isReservable == null ? 0 : this.isReservable.hashCode());
            h *= 1000003;
            h ^= (this.isDisabled == null ? 0 : this.isDisabled.hashCode());
            h *= 1000003;
            h ^= (this.pointBackAmount == null ? 0 : this.pointBackAmount.hashCode());
            h *= 1000003;
            h ^= (this.lastModifyDate == null ? 0 : this.lastModifyDate.hashCode());
            h *= 1000003;
            h ^= (this.isStaffSelectionFeeRequired == null ? 0 : this.isStaffSelectionFeeRequired.hashCode());
            h *= 1000003;
            h ^= (this.salonMappedTypes == null ? 0 : this.salonMappedTypes.hashCode());
            h *= 1000003;
            h ^= (this.salonMappedTargets == null ? 0 : this.salonMappedTargets.hashCode());
            // The hash is stored before the flag, so a thread that sees the volatile flag set also
            // sees the hash.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        // Built once; later field changes do not show in the cached string.
        if (this.$toString == null) {
            // Starts with "SalonSpecialMenuItem{" and labels typename as __typename.
            this.$toString = "SalonSpecialMenuItem{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", service=" + this.service + ", serviceId=" + this.serviceId + ", operationTime=" + this.operationTime + ", sellingPrice=" + this.sellingPrice + ", image=" + this.image + ", endDate=" + this.endDate + ", useCondText=" + this.useCondText + ", isReservable=" + this.isReservable + ", isDisabled=" + this.isDisabled + ", pointBackAmount=" + this.pointBackAmount + ", lastModifyDate=" + this.lastModifyDate + ", isStaffSelectionFeeRequired=" + this.isStaffSelectionFeeRequired + ", salonMappedTypes=" + this.salonMappedTypes + ", salonMappedTargets=" + this.salonMappedTargets + "}";
        }
        return this.$toString;
    }

    /**
     * Stores every argument as given, with no null checks. mappedProductType goes to
     * salonMappedTypes and salonMappedTargets2 goes to salonMappedTargets.
     */
    public SalonSpecialMenuItem(String __typename, Integer id, String name, String service, Integer serviceId, Integer operationTime, Integer sellingPrice, String image, String endDate, String useCondText, Boolean isReservable, Boolean isDisabled, Integer pointBackAmount, String lastModifyDate, Boolean isStaffSelectionFeeRequired, MappedTypes mappedProductType, SalonMappedTargets salonMappedTargets2) {
        this.typename = __typename;
        this.id = id;
        this.name = name;
        this.service = service;
        this.serviceId = serviceId;
        this.operationTime = operationTime;
        this.sellingPrice = sellingPrice;
        this.image = image;
        this.endDate = endDate;
        this.useCondText = useCondText;
        this.isReservable = isReservable;
        this.isDisabled = isDisabled;
        this.pointBackAmount = pointBackAmount;
        this.lastModifyDate = lastModifyDate;
        this.isStaffSelectionFeeRequired = isStaffSelectionFeeRequired;
        this.salonMappedTypes = mappedProductType;
        this.salonMappedTargets = salonMappedTargets2;
    }
}
