/*
 * Value model for one menu item of a salon deal with eighteen nullable fields, from type name and
 * item id through prices, dates and flags to the mapped types and targets. equals compares every
 * field null-safely, hashCode folds every field into a 1000003-based hash, and toString lists
 * every field. hashCode and toString store their results in the volatile transient fields and
 * return the stored value on later calls. All data fields are public and non-final.
 */
package unnamed;

public class SalonDealMenuItem implements ModelContract.Model {
   /**
    * Holds the hash once hashComputed is true; transient keeps it out of Java serialization and
    * volatile lets other threads see the stored value.
    */
   public volatile transient int hashCache;
   /**
    * Guard for hashCache: false until the first hashCode call finishes, because 0 is a valid hash
    * and cannot mark an empty cache.
    */
   public volatile transient boolean hashComputed;
   /**
    * Memoized toString text; null means not built yet, which works because a built string is never
    * null.
    */
   public volatile transient String toStringCache;
   /**
    * Nothing clears the caches, so a field changed after hashCode or toString has run does not
    * show in their results.
    */
   public String typename;
   public Integer itemId;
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
   public Integer pointRate;
   public Integer pointBackAmount;
   public String lastModifyDate;
   public Boolean isStaffSelectionFeeRequired;
   /**
    * Nested objects; equals, hashCode and toString use their own methods, so this class stays
    * consistent only as far as those do.
    */
   public MappedTypes salonMappedTypes;
   public SalonMappedTargets salonMappedTargets;

   /**
    * Stores every argument as given; any of them may be null, and no copying or validation takes
    * place.
    */
   public SalonDealMenuItem(
      String typename,
      Integer itemId,
      String name,
      String service,
      Integer serviceId,
      Integer operationTime,
      Integer sellingPrice,
      String image,
      String endDate,
      String useCondText,
      Boolean isReservable,
      Boolean isDisabled,
      Integer pointRate,
      Integer pointBackAmount,
      String lastModifyDate,
      Boolean isStaffSelectionFeeRequired,
      MappedTypes salonMappedTypes,
      SalonMappedTargets salonMappedTargets
   ) {
      this.typename = typename;
      this.itemId = itemId;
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
      this.pointRate = pointRate;
      this.pointBackAmount = pointBackAmount;
      this.lastModifyDate = lastModifyDate;
      this.isStaffSelectionFeeRequired = isStaffSelectionFeeRequired;
      this.salonMappedTypes = salonMappedTypes;
      this.salonMappedTargets = salonMappedTargets;
   }

   @Override
   public boolean equals(Object obj) {
      // The same reference counts as equal at once, without checking fields.
      if (obj == this) {
         return true;
      } else {
         // instanceof is false for null and for other types, which fall through to the final
         // false; a subclass instance can compare equal.
         if (obj instanceof SalonDealMenuItem) {
            SalonDealMenuItem other = (SalonDealMenuItem)obj;
            String typename = this.typename;
            String otherTypename = other.typename;
            // Each field follows the same pattern: two nulls match, a null against a non-null
            // fails, otherwise the field's own equals decides, and the first mismatch returns
            // false.
            if (typename == null) {
               if (otherTypename != null) {
                  return false;
               }
            } else if (!typename.equals(otherTypename)) {
               return false;
            }

            // Integer.equals compares values, so two separately boxed ids of 128 still match.
            Integer integerValue = this.itemId;
            if (integerValue == null) {
               if (other.itemId != null) {
                  return false;
               }
            } else if (!integerValue.equals(other.itemId)) {
               return false;
            }

            String stringValue = this.name;
            if (stringValue == null) {
               if (other.name != null) {
                  return false;
               }
            } else if (!stringValue.equals(other.name)) {
               return false;
            }

            stringValue = this.service;
            if (stringValue == null) {
               if (other.service != null) {
                  return false;
               }
            } else if (!stringValue.equals(other.service)) {
               return false;
            }

            integerValue = this.serviceId;
            if (integerValue == null) {
               if (other.serviceId != null) {
                  return false;
               }
            } else if (!integerValue.equals(other.serviceId)) {
               return false;
            }

            integerValue = this.operationTime;
            if (integerValue == null) {
               if (other.operationTime != null) {
                  return false;
               }
            } else if (!integerValue.equals(other.operationTime)) {
               return false;
            }

            integerValue = this.sellingPrice;
            if (integerValue == null) {
               if (other.sellingPrice != null) {
                  return false;
               }
            } else if (!integerValue.equals(other.sellingPrice)) {
               return false;
            }

            stringValue = this.image;
            if (stringValue == null) {
               if (other.image != null) {
                  return false;
               }
            } else if (!stringValue.equals(other.image)) {
               return false;
            }

            stringValue = this.endDate;
            if (stringValue == null) {
               if (other.endDate != null) {
                  return false;
               }
            } else if (!stringValue.equals(other.endDate)) {
               return false;
            }

            stringValue = this.useCondText;
            if (stringValue == null) {
               if (other.useCondText != null) {
                  return false;
               }
            } else if (!stringValue.equals(other.useCondText)) {
               return false;
            }

            // Boolean.equals compares values, so any two Boolean objects holding true match.
            Boolean booleanValue = this.isReservable;
            if (booleanValue == null) {
               if (other.isReservable != null) {
                  return false;
               }
            } else if (!booleanValue.equals(other.isReservable)) {
               return false;
            }

            booleanValue = this.isDisabled;
            if (booleanValue == null) {
               if (other.isDisabled != null) {
                  return false;
               }
            } else if (!booleanValue.equals(other.isDisabled)) {
               return false;
            }

            integerValue = this.pointRate;
            if (integerValue == null) {
               if (other.pointRate != null) {
                  return false;
               }
            } else if (!integerValue.equals(other.pointRate)) {
               return false;
            }

            integerValue = this.pointBackAmount;
            if (integerValue == null) {
               if (other.pointBackAmount != null) {
                  return false;
               }
            } else if (!integerValue.equals(other.pointBackAmount)) {
               return false;
            }

            stringValue = this.lastModifyDate;
            if (stringValue == null) {
               if (other.lastModifyDate != null) {
                  return false;
               }
            } else if (!stringValue.equals(other.lastModifyDate)) {
               return false;
            }

            booleanValue = this.isStaffSelectionFeeRequired;
            if (booleanValue == null) {
               if (other.isStaffSelectionFeeRequired != null) {
                  return false;
               }
            } else if (!booleanValue.equals(other.isStaffSelectionFeeRequired)) {
               return false;
            }

            // The nested mapped types and targets are compared through their own equals.
            MappedTypes mappedTypes = this.salonMappedTypes;
            if (mappedTypes == null) {
               if (other.salonMappedTypes != null) {
                  return false;
               }
            } else if (!mappedTypes.equals(other.salonMappedTypes)) {
               return false;
            }

            SalonMappedTargets mappedTargets = this.salonMappedTargets;
            SalonMappedTargets otherMappedTargets = other.salonMappedTargets;
            if (mappedTargets == null) {
               if (otherMappedTargets != null) {
                  return false;
               }
            } else if (!mappedTargets.equals(otherMappedTargets)) {
               return false;
            }

            // Reached only when all eighteen fields matched.
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Computed once; two threads racing here both compute the same value from unchanged fields
      // and store it, which does no harm.
      if (!this.hashComputed) {
         String typename = this.typename;
         // Each step XORs the running value with a field's hash, 0 for null, and multiplies by
         // 1000003 in int arithmetic, wrapping on overflow. For a null type name the seed is (0 ^
         // 1000003) * 1000003 = 1000006000009, which wraps to -721379959.
         int result = ((typename == null ? 0 : typename.hashCode()) ^ 1000003) * 1000003;
         Integer itemId = this.itemId;
         result = (result ^ (itemId == null ? 0 : itemId.hashCode())) * 1000003;
         String name = this.name;
         result = (result ^ (name == null ? 0 : name.hashCode())) * 1000003;
         String service = this.service;
         result = (result ^ (service == null ? 0 : service.hashCode())) * 1000003;
         Integer serviceId = this.serviceId;
         result = (result ^ (serviceId == null ? 0 : serviceId.hashCode())) * 1000003;
         Integer operationTime = this.operationTime;
         result = (result ^ (operationTime == null ? 0 : operationTime.hashCode())) * 1000003;
         Integer sellingPrice = this.sellingPrice;
         result = (result ^ (sellingPrice == null ? 0 : sellingPrice.hashCode())) * 1000003;
         String image = this.image;
         result = (result ^ (image == null ? 0 : image.hashCode())) * 1000003;
         String endDate = this.endDate;
         result = (result ^ (endDate == null ? 0 : endDate.hashCode())) * 1000003;
         String useCondText = this.useCondText;
         result = (result ^ (useCondText == null ? 0 : useCondText.hashCode())) * 1000003;
         Boolean isReservable = this.isReservable;
         result = (result ^ (isReservable == null ? 0 : isReservable.hashCode())) * 1000003;
         Boolean isDisabled = this.isDisabled;
         result = (result ^ (isDisabled == null ? 0 : isDisabled.hashCode())) * 1000003;
         Integer pointRate = this.pointRate;
         result = (result ^ (pointRate == null ? 0 : pointRate.hashCode())) * 1000003;
         Integer pointBackAmount = this.pointBackAmount;
         result = (result ^ (pointBackAmount == null ? 0 : pointBackAmount.hashCode())) * 1000003;
         String lastModifyDate = this.lastModifyDate;
         result = (result ^ (lastModifyDate == null ? 0 : lastModifyDate.hashCode())) * 1000003;
         Boolean isStaffSelectionFeeRequired = this.isStaffSelectionFeeRequired;
         result = (result ^ (isStaffSelectionFeeRequired == null ? 0 : isStaffSelectionFeeRequired.hashCode())) * 1000003;
         MappedTypes salonMappedTypes = this.salonMappedTypes;
         result = (result ^ (salonMappedTypes == null ? 0 : salonMappedTypes.hashCode())) * 1000003;
         SalonMappedTargets salonMappedTargets = this.salonMappedTargets;
         // The last field is XORed in without a final multiply; a null field contributes 0 as
         // elsewhere.
         this.hashCache = result ^ (salonMappedTargets != null ? salonMappedTargets.hashCode() : 0);
         // hashCache is written before the volatile flag, so a thread that reads hashComputed as
         // true also sees the finished hash.
         this.hashComputed = true;
      }

      // Returns the stored hash, including on the first call right after computing it.
      return this.hashCache;
   }

   @Override
   public String toString() {
      // Built on the first call only; concurrent first calls may each build equal strings, and the
      // last write wins.
      if (this.toStringCache == null) {
         StringBuilder builder = new StringBuilder();
         // Labels are not always the field names: the type name prints as "__typename" and itemId
         // as "id"; null fields print as "null".
         builder.append("SalonDealMenuItem{__typename=");
         builder.append(this.typename);
         builder.append(", ");
         builder.append("id=");
         builder.append(this.itemId);
         builder.append(", ");
         builder.append("name=");
         builder.append(this.name);
         builder.append(", ");
         builder.append("service=");
         builder.append(this.service);
         builder.append(", ");
         builder.append("serviceId=");
         builder.append(this.serviceId);
         builder.append(", ");
         builder.append("operationTime=");
         builder.append(this.operationTime);
         builder.append(", ");
         builder.append("sellingPrice=");
         builder.append(this.sellingPrice);
         builder.append(", ");
         builder.append("image=");
         builder.append(this.image);
         builder.append(", ");
         builder.append("endDate=");
         builder.append(this.endDate);
         builder.append(", ");
         builder.append("useCondText=");
         builder.append(this.useCondText);
         builder.append(", ");
         builder.append("isReservable=");
         builder.append(this.isReservable);
         builder.append(", ");
         builder.append("isDisabled=");
         builder.append(this.isDisabled);
         builder.append(", ");
         builder.append("pointRate=");
         builder.append(this.pointRate);
         builder.append(", ");
         builder.append("pointBackAmount=");
         builder.append(this.pointBackAmount);
         builder.append(", ");
         builder.append("lastModifyDate=");
         builder.append(this.lastModifyDate);
         builder.append(", ");
         builder.append("isStaffSelectionFeeRequired=");
         builder.append(this.isStaffSelectionFeeRequired);
         builder.append(", ");
         builder.append("salonMappedTypes=");
         builder.append(this.salonMappedTypes);
         builder.append(", ");
         builder.append("salonMappedTargets=");
         builder.append(this.salonMappedTargets);
         // Resulting shape: SalonDealMenuItem{__typename=X, id=5, name=null, ...} with all
         // eighteen entries in declaration order.
         builder.append("}");
         this.toStringCache = builder.toString();
      }

      // Later calls return this same String instance.
      return this.toStringCache;
   }
}
