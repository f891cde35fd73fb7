package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Reads and writes ReservationDetailQuery.Reservation: one reservation with its shop, menus,
 * coupon, terms and visitor. Only __typename is required.
 */
public enum ReservationDetailAdapter implements JsonAdapter<ReservationDetailQuery.Reservation> {
    INSTANCE;

    private static final List<String> RESPONSE_NAMES = Arrays.asList(
            "__typename", "reservationId",
            "visitDate", "startTime", "endTime", "hasReview", "cancelLine", "reservationStatus", "isShopFavorite",
            "demandShop", "userAnswer", "termsOfService", "usePoint", "couponDiscount", "sumMenuPrice", "shopAdjustOpenTime", "fixPrice", "grantPoint",
            "reservationCoupon", "menus", "staffName", "selectionFee", "shopFromDb",
            "visitorName", "visitorNameKana", "visitorMailAddress", "visitorSex", "visitorTel");

    @Override
    public ReservationDetailQuery.Reservation fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String reservationId = null;
        String visitDate = null;
        String startTime = null;
        String endTime = null;
        Boolean hasReview = null;
        Integer cancelLine = null;
        ReservationStatus reservationStatus = null;
        ReservationDetailQuery.IsShopFavorite isShopFavorite = null;
        String demandShop = null;
        String userAnswer = null;
        ReservationDetailQuery.TermsOfService termsOfService = null;
        Integer usePoint = null;
        Integer couponDiscount = null;
        Integer sumMenuPrice = null;
        Integer shopAdjustOpenTime = null;
        Integer fixPrice = null;
        Integer grantPoint = null;
        ReservationDetailQuery.ReservationCoupon reservationCoupon = null;
        ReservationDetailQuery.Menus2 menus = null;
        String staffName = null;
        Integer selectionFee = null;
        ReservationDetailQuery.ShopFromDb shopFromDb = null;
        String visitorName = null;
        String visitorNameKana = null;
        String visitorMailAddress = null;
        Integer visitorSex = null;
        String visitorTel = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: typename = CommonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 1: reservationId = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 2: visitDate = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 3: startTime = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 4: endTime = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 5: hasReview = CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 6: cancelLine = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 7: reservationStatus = (ReservationStatus) new NullableAdapter2(RawValueAdapter.INSTANCE).fromJson(reader, customScalarAdapters); break;
                case 8: isShopFavorite = (ReservationDetailQuery.IsShopFavorite) new NullableAdapter2(new NullableAdapter(FavoriteResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 9: demandShop = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 10: userAnswer = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 11: termsOfService = (ReservationDetailQuery.TermsOfService) new NullableAdapter2(new NullableAdapter(ReservationConfirmResponseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 12: usePoint = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 13: couponDiscount = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 14: sumMenuPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 15: shopAdjustOpenTime = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 16: fixPrice = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 17: grantPoint = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 18: reservationCoupon = (ReservationDetailQuery.ReservationCoupon) new NullableAdapter2(new NullableAdapter(ResponseTypenameAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
                case 19: menus = (ReservationDetailQuery.Menus2) new NullableAdapter2(new NullableAdapter(MenuListResponseAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 20: staffName = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 21: selectionFee = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 22: shopFromDb = (ReservationDetailQuery.ShopFromDb) new NullableAdapter2(new NullableAdapter(ShopDetailAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 23: visitorName = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 24: visitorNameKana = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 25: visitorMailAddress = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 26: visitorSex = CommonAdapters.NULLABLE_INT_ADAPTER.fromJson(reader, customScalarAdapters); break;
                case 27: visitorTel = CommonAdapters.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
                default:
                    Preconditions2.requireNonNullWithMessage(typename, "__typename");
                    return new ReservationDetailQuery.Reservation(typename, reservationId, visitDate, startTime, endTime, hasReview, cancelLine, reservationStatus, isShopFavorite, demandShop, userAnswer, termsOfService, usePoint, couponDiscount, sumMenuPrice, shopAdjustOpenTime, fixPrice, grantPoint, reservationCoupon, menus, staffName, selectionFee, shopFromDb, visitorName, visitorNameKana, visitorMailAddress, visitorSex, visitorTel);
            }
        }
    }

    @Override
    public void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ReservationDetailQuery.Reservation value) throws IOException {
        writer.name("__typename");
        CommonAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.__typename);
        writer.name("reservationId");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.reservationId);
        writer.name("visitDate");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.visitDate);
        writer.name("startTime");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.startTime);
        writer.name("endTime");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.endTime);
        writer.name("hasReview");
        CommonAdapters.NULLABLE_BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.hasReview);
        writer.name("cancelLine");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.cancelLine);
        writer.name("reservationStatus");
        new NullableAdapter2(RawValueAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.reservationStatus);
        writer.name("isShopFavorite");
        new NullableAdapter2(new NullableAdapter(FavoriteResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.isShopFavorite);
        writer.name("demandShop");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.demandShop);
        writer.name("userAnswer");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.userAnswer);
        writer.name("termsOfService");
        new NullableAdapter2(new NullableAdapter(ReservationConfirmResponseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.termsOfService);
        writer.name("usePoint");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.usePoint);
        writer.name("couponDiscount");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.couponDiscount);
        writer.name("sumMenuPrice");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.sumMenuPrice);
        writer.name("shopAdjustOpenTime");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.shopAdjustOpenTime);
        writer.name("fixPrice");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.fixPrice);
        writer.name("grantPoint");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.grantPoint);
        writer.name("reservationCoupon");
        new NullableAdapter2(new NullableAdapter(ResponseTypenameAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.reservationCoupon);
        writer.name("menus");
        new NullableAdapter2(new NullableAdapter(MenuListResponseAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.menus);
        writer.name("staffName");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.staffName);
        writer.name("selectionFee");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.selectionFee);
        writer.name("shopFromDb");
        new NullableAdapter2(new NullableAdapter(ShopDetailAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.shopFromDb);
        writer.name("visitorName");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.visitorName);
        writer.name("visitorNameKana");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.visitorNameKana);
        writer.name("visitorMailAddress");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.visitorMailAddress);
        writer.name("visitorSex");
        CommonAdapters.NULLABLE_INT_ADAPTER.toJson(writer, customScalarAdapters, value.visitorSex);
        writer.name("visitorTel");
        CommonAdapters.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.visitorTel);
    }
}
