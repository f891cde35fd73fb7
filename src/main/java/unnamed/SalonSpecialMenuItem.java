package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The SalonSpecialMenuItem fragment: a special menu of a salon, with its price, time, availability and mapped types and targets.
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

    public SalonSpecialMenuItem(String typename, Integer id, String name, String service, Integer serviceId, Integer operationTime, Integer sellingPrice, String image, String endDate, String useCondText, Boolean isReservable, Boolean isDisabled, Integer pointBackAmount, String lastModifyDate, Boolean isStaffSelectionFeeRequired, MappedTypes salonMappedTypes, SalonMappedTargets salonMappedTargets) {
        this.typename = typename;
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
        this.salonMappedTypes = salonMappedTypes;
        this.salonMappedTargets = salonMappedTargets;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SalonSpecialMenuItem)) {
            return false;
        }
        SalonSpecialMenuItem that = (SalonSpecialMenuItem) o;
        return Objects.equals(typename, that.typename) && Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(service, that.service) && Objects.equals(serviceId, that.serviceId) && Objects.equals(operationTime, that.operationTime) && Objects.equals(sellingPrice, that.sellingPrice) && Objects.equals(image, that.image) && Objects.equals(endDate, that.endDate) && Objects.equals(useCondText, that.useCondText) && Objects.equals(isReservable, that.isReservable) && Objects.equals(isDisabled, that.isDisabled) && Objects.equals(pointBackAmount, that.pointBackAmount) && Objects.equals(lastModifyDate, that.lastModifyDate) && Objects.equals(isStaffSelectionFeeRequired, that.isStaffSelectionFeeRequired) && Objects.equals(salonMappedTypes, that.salonMappedTypes) && Objects.equals(salonMappedTargets, that.salonMappedTargets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, id, name, service, serviceId, operationTime, sellingPrice, image, endDate, useCondText, isReservable, isDisabled, pointBackAmount, lastModifyDate, isStaffSelectionFeeRequired, salonMappedTypes, salonMappedTargets);
    }

    @Override
    public String toString() {
        return "SalonSpecialMenuItem{__typename=" + typename + ", id=" + id + ", name=" + name + ", service=" + service + ", serviceId=" + serviceId + ", operationTime=" + operationTime + ", sellingPrice=" + sellingPrice + ", image=" + image + ", endDate=" + endDate + ", useCondText=" + useCondText + ", isReservable=" + isReservable + ", isDisabled=" + isDisabled + ", pointBackAmount=" + pointBackAmount + ", lastModifyDate=" + lastModifyDate + ", isStaffSelectionFeeRequired=" + isStaffSelectionFeeRequired + ", salonMappedTypes=" + salonMappedTypes + ", salonMappedTargets=" + salonMappedTargets + "}";
    }
}
