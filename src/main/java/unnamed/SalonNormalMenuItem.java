package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The SalonNormalMenuItem fragment: a regular menu of a salon, with its prices, discount, kind, availability and mapped types and targets.
 */
public class SalonNormalMenuItem implements ModelContract.Model {
    public String typename;
    public Integer id;
    public String name;
    public Integer serviceId;
    public String service;
    public Integer kind;
    public Boolean isDisabled;
    public List<String> types;
    public List<String> targets;
    public Integer operationTime;
    public Integer normalPrice;
    public Integer sellingPrice;
    public String image;
    public String endDate;
    public Integer sortOrder;
    public Boolean isStaffSelectionFeeRequired;
    public Boolean flgDiscountShow;
    public Integer pointRate;
    public Integer discountRate;
    public String useCondText;
    public Boolean isReservable;
    public Integer pointBackAmount;
    public String lastModifyDate;
    public MappedTypes salonMappedTypes;
    public SalonMappedTargets salonMappedTargets;

    public SalonNormalMenuItem(String typename, Integer id, String name, Integer serviceId, String service, Integer kind, Boolean isDisabled, List<String> types, List<String> targets, Integer operationTime, Integer normalPrice, Integer sellingPrice, String image, String endDate, Integer sortOrder, Boolean isStaffSelectionFeeRequired, Boolean flgDiscountShow, Integer pointRate, Integer discountRate, String useCondText, Boolean isReservable, Integer pointBackAmount, String lastModifyDate, MappedTypes salonMappedTypes, SalonMappedTargets salonMappedTargets) {
        this.typename = typename;
        this.id = id;
        this.name = name;
        this.serviceId = serviceId;
        this.service = service;
        this.kind = kind;
        this.isDisabled = isDisabled;
        this.types = types;
        this.targets = targets;
        this.operationTime = operationTime;
        this.normalPrice = normalPrice;
        this.sellingPrice = sellingPrice;
        this.image = image;
        this.endDate = endDate;
        this.sortOrder = sortOrder;
        this.isStaffSelectionFeeRequired = isStaffSelectionFeeRequired;
        this.flgDiscountShow = flgDiscountShow;
        this.pointRate = pointRate;
        this.discountRate = discountRate;
        this.useCondText = useCondText;
        this.isReservable = isReservable;
        this.pointBackAmount = pointBackAmount;
        this.lastModifyDate = lastModifyDate;
        this.salonMappedTypes = salonMappedTypes;
        this.salonMappedTargets = salonMappedTargets;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SalonNormalMenuItem)) {
            return false;
        }
        SalonNormalMenuItem that = (SalonNormalMenuItem) o;
        return Objects.equals(typename, that.typename) && Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(serviceId, that.serviceId) && Objects.equals(service, that.service) && Objects.equals(kind, that.kind) && Objects.equals(isDisabled, that.isDisabled) && Objects.equals(types, that.types) && Objects.equals(targets, that.targets) && Objects.equals(operationTime, that.operationTime) && Objects.equals(normalPrice, that.normalPrice) && Objects.equals(sellingPrice, that.sellingPrice) && Objects.equals(image, that.image) && Objects.equals(endDate, that.endDate) && Objects.equals(sortOrder, that.sortOrder) && Objects.equals(isStaffSelectionFeeRequired, that.isStaffSelectionFeeRequired) && Objects.equals(flgDiscountShow, that.flgDiscountShow) && Objects.equals(pointRate, that.pointRate) && Objects.equals(discountRate, that.discountRate) && Objects.equals(useCondText, that.useCondText) && Objects.equals(isReservable, that.isReservable) && Objects.equals(pointBackAmount, that.pointBackAmount) && Objects.equals(lastModifyDate, that.lastModifyDate) && Objects.equals(salonMappedTypes, that.salonMappedTypes) && Objects.equals(salonMappedTargets, that.salonMappedTargets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, id, name, serviceId, service, kind, isDisabled, types, targets, operationTime, normalPrice, sellingPrice, image, endDate, sortOrder, isStaffSelectionFeeRequired, flgDiscountShow, pointRate, discountRate, useCondText, isReservable, pointBackAmount, lastModifyDate, salonMappedTypes, salonMappedTargets);
    }

    @Override
    public String toString() {
        return "SalonNormalMenuItem{__typename=" + typename + ", id=" + id + ", name=" + name + ", serviceId=" + serviceId + ", service=" + service + ", kind=" + kind + ", isDisabled=" + isDisabled + ", types=" + types + ", targets=" + targets + ", operationTime=" + operationTime + ", normalPrice=" + normalPrice + ", sellingPrice=" + sellingPrice + ", image=" + image + ", endDate=" + endDate + ", sortOrder=" + sortOrder + ", isStaffSelectionFeeRequired=" + isStaffSelectionFeeRequired + ", flgDiscountShow=" + flgDiscountShow + ", pointRate=" + pointRate + ", discountRate=" + discountRate + ", useCondText=" + useCondText + ", isReservable=" + isReservable + ", pointBackAmount=" + pointBackAmount + ", lastModifyDate=" + lastModifyDate + ", salonMappedTypes=" + salonMappedTypes + ", salonMappedTargets=" + salonMappedTargets + "}";
    }
}
