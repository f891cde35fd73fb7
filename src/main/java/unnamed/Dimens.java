package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Shared Compose dimensions, text sizes, alignments and weights. Each name states its value, so
 * changing a number also means renaming the field and its getter to keep them in step.
 */
public abstract class Dimens {
    /**
     * Dp values are stored as plain floats in dp units. Each one is built through
     * Dp.constructor_impl in the static block.
     */
    public static final float font1dp;
    /**
     * Margins and paddings repeat some values, such as 0, 4, 8, 10 and 16. They are separate
     * constants, so changing one leaves the other as it was.
     */
    public static final float margin0dp;
    public static final float margin4dp;
    public static final float margin8dp;
    public static final float margin10dp;
    public static final float margin16dp;
    public static final float margin40dp;
    public static final float margin54dp;
    public static final float padding0dp;
    public static final float padding1dp;
    public static final float padding2dp;
    public static final float padding3dp;
    public static final float padding4dp;
    public static final float padding5dp;
    public static final float padding6dp;
    public static final float padding7dp;
    public static final float padding8dp;
    public static final float padding9dp;
    public static final float padding10dp;
    public static final float padding12dp;
    public static final float padding13dp;
    public static final float padding14dp;
    public static final float padding16dp;
    public static final float padding20dp;
    public static final float padding24dp;
    public static final float padding26dp;
    public static final float padding32dp;
    public static final float padding34dp;
    public static final float padding38dp;
    public static final float padding45dp;
    public static final float padding48dp;
    public static final float padding55dp;
    /**
     * elevation0dp, width0dp, margin0dp and padding0dp are all 0dp.
     */
    public static final float elevation0dp;
    /**
     * The declaration order here, with 40 before 32, differs from the getters and has no effect.
     * Each field is set by name in the static block.
     */
    public static final float width0dp;
    public static final float widthPoint5dp;
    public static final float width1dp;
    public static final float width2dp;
    public static final float width3dp;
    public static final float width4dp;
    public static final float width8dp;
    public static final float width12dp;
    public static final float width15dp;
    public static final float width16dp;
    public static final float width18dp;
    public static final float width20dp;
    public static final float width24dp;
    public static final float width40dp;
    public static final float width32dp;
    public static final float width36dp;
    public static final float width50dp;
    public static final float width90dp;
    public static final float width105dp;
    public static final float width150dp;
    /**
     * height44dp matches circularLoadingIndicatorSize, but the two are set separately.
     */
    public static final float height12dp;
    public static final float height14dp;
    public static final float height19dp;
    public static final float height38dp;
    public static final float height40dp;
    public static final float height48dp;
    public static final float height58dp;
    public static final float height44dp;
    public static final float height60dp;
    public static final float height96dp;
    public static final float height109dp;
    public static final float height148dp;
    /**
     * These role-named sizes do not show their value in the name. Check the static block before
     * relying on one. For example, staffImageSize is 90 and salonImageSize is 70.
     */
    public static final float smallCircularLoadingIndicatorSize;
    public static final float circularLoadingIndicatorSize;
    public static final float indicatorStrokeWidth;
    public static final float borderStrokeWidth;
    public static final float smallIndicatorStrokeWidth;
    public static final float topBarIconSize;
    public static final float staffImageSize;
    public static final float salonImageSize;
    public static final float reservationCompleteImageSize;
    public static final float reservationCancelPopupImageSize;
    /**
     * The corner radius is also a Dp float, used with the same unit as the margins.
     */
    public static final float cornerRadius4dp;
    /**
     * Text sizes are TextUnit values kept as long, not float. Do not mix them with the Dp floats
     * above: an sp long passed where a dp float is expected would not type-check without a cast.
     */
    public static final long textSize10sp;
    public static final long textSize12sp;
    public static final long textSize13sp;
    public static final long textSize14sp;
    public static final long textSize16sp;
    public static final long textSize18sp;
    public static final long textSize20sp;
    public static final long textSize21sp;
    public static final long textSize22sp;
    public static final long textSize24sp;
    public static final long textSize26sp;
    public static final long textSize28sp;
    public static final long textSize32sp;
    /**
     * Line heights share the sp unit with text sizes. lineHeight20sp and textSize20sp hold the
     * same value but are separate fields.
     */
    public static final long lineHeight20sp;
    public static final long lineHeight14sp;
    public static final long lineHeight18sp;
    public static final long lineHeight24sp;
    /**
     * The alignments are TextAlign values kept as int. Start and end follow layout direction,
     * while left and right do not.
     */
    public static final int align_start;
    public static final int align_end;
    public static final int align_left;
    public static final int align_right;
    public static final int align_center;
    public static final int align_justify;
    /**
     * In Compose, FontWeight.Bold is W700, so weight_bold and weight_700 are the same weight.
     */
    public static final FontWeight weight_bold;
    public static final FontWeight weight_400;
    public static final FontWeight weight_700;

    /**
     * The line-height getters sit before the static block only by position. They return the fields
     * set there.
     */
    public static final long getLine_height_14sp() {
        return lineHeight14sp;
    }

    public static final long getLine_height_18sp() {
        return lineHeight18sp;
    }

    public static final long getLine_height_20sp() {
        return lineHeight20sp;
    }

    public static final long getLine_height_24sp() {
        return lineHeight24sp;
    }

    static {
        // All constants are assigned once here at class initialization. A getter called before
        // this block has run would see defaults, so no other static initializer in this class
        // should read them.
        font1dp = Dp.constructor_impl(1);
        margin0dp = Dp.constructor_impl(0);
        margin4dp = Dp.constructor_impl(4);
        margin8dp = Dp.constructor_impl(8);
        margin10dp = Dp.constructor_impl(10);
        margin16dp = Dp.constructor_impl(16);
        margin40dp = Dp.constructor_impl(40);
        margin54dp = Dp.constructor_impl(54);
        padding0dp = Dp.constructor_impl(0);
        padding1dp = Dp.constructor_impl(1);
        padding2dp = Dp.constructor_impl(2);
        padding3dp = Dp.constructor_impl(3);
        padding4dp = Dp.constructor_impl(4);
        padding5dp = Dp.constructor_impl(5);
        padding6dp = Dp.constructor_impl(6);
        padding7dp = Dp.constructor_impl(7);
        padding8dp = Dp.constructor_impl(8);
        padding9dp = Dp.constructor_impl(9);
        padding10dp = Dp.constructor_impl(10);
        padding12dp = Dp.constructor_impl(12);
        padding13dp = Dp.constructor_impl(13);
        padding14dp = Dp.constructor_impl(14);
        padding16dp = Dp.constructor_impl(16);
        padding20dp = Dp.constructor_impl(20);
        padding24dp = Dp.constructor_impl(24);
        padding26dp = Dp.constructor_impl(26);
        padding32dp = Dp.constructor_impl(32);
        padding34dp = Dp.constructor_impl(34);
        padding38dp = Dp.constructor_impl(38);
        padding45dp = Dp.constructor_impl(45);
        padding48dp = Dp.constructor_impl(48);
        padding55dp = Dp.constructor_impl(55);
        elevation0dp = Dp.constructor_impl(0);
        width0dp = Dp.constructor_impl(0);
        // The cast keeps the half-dp value a float, giving 0.5dp for hairline widths.
        widthPoint5dp = Dp.constructor_impl((float) 0.5);
        width1dp = Dp.constructor_impl(1);
        width2dp = Dp.constructor_impl(2);
        width3dp = Dp.constructor_impl(3);
        width4dp = Dp.constructor_impl(4);
        width8dp = Dp.constructor_impl(8);
        width12dp = Dp.constructor_impl(12);
        width15dp = Dp.constructor_impl(15);
        width16dp = Dp.constructor_impl(16);
        width18dp = Dp.constructor_impl(18);
        width20dp = Dp.constructor_impl(20);
        width24dp = Dp.constructor_impl(24);
        width40dp = Dp.constructor_impl(40);
        width32dp = Dp.constructor_impl(32);
        width36dp = Dp.constructor_impl(36);
        width50dp = Dp.constructor_impl(50);
        width90dp = Dp.constructor_impl(90);
        width105dp = Dp.constructor_impl(105);
        width150dp = Dp.constructor_impl(150);
        height12dp = Dp.constructor_impl(12);
        height14dp = Dp.constructor_impl(14);
        height19dp = Dp.constructor_impl(19);
        height38dp = Dp.constructor_impl(38);
        height40dp = Dp.constructor_impl(40);
        height48dp = Dp.constructor_impl(48);
        height58dp = Dp.constructor_impl(58);
        height44dp = Dp.constructor_impl(44);
        height60dp = Dp.constructor_impl(60);
        height96dp = Dp.constructor_impl(96);
        height109dp = Dp.constructor_impl(109);
        height148dp = Dp.constructor_impl(148);
        // The small loading indicator is 20dp, with a 3dp stroke set below.
        smallCircularLoadingIndicatorSize = Dp.constructor_impl(20);
        // The regular loading indicator is 44dp, with a 6dp stroke.
        circularLoadingIndicatorSize = Dp.constructor_impl(44);
        indicatorStrokeWidth = Dp.constructor_impl(6);
        borderStrokeWidth = Dp.constructor_impl(1);
        smallIndicatorStrokeWidth = Dp.constructor_impl(3);
        topBarIconSize = Dp.constructor_impl(20);
        staffImageSize = Dp.constructor_impl(90);
        salonImageSize = Dp.constructor_impl(70);
        // reservationCompleteImageSize is 240dp, twice the 120dp used for the cancel popup image.
        reservationCompleteImageSize = Dp.constructor_impl(240);
        reservationCancelPopupImageSize = Dp.constructor_impl(120);
        cornerRadius4dp = Dp.constructor_impl(4);
        // TextUnitKt.getSp turns an int into a packed sp TextUnit. For example, getSp(14) stands
        // for 14sp.
        textSize10sp = TextUnitKt.getSp(10);
        textSize12sp = TextUnitKt.getSp(12);
        textSize13sp = TextUnitKt.getSp(13);
        textSize14sp = TextUnitKt.getSp(14);
        textSize16sp = TextUnitKt.getSp(16);
        textSize18sp = TextUnitKt.getSp(18);
        textSize20sp = TextUnitKt.getSp(20);
        textSize21sp = TextUnitKt.getSp(21);
        textSize22sp = TextUnitKt.getSp(22);
        textSize24sp = TextUnitKt.getSp(24);
        textSize26sp = TextUnitKt.getSp(26);
        textSize28sp = TextUnitKt.getSp(28);
        textSize32sp = TextUnitKt.getSp(32);
        lineHeight20sp = TextUnitKt.getSp(20);
        lineHeight14sp = TextUnitKt.getSp(14);
        lineHeight18sp = TextUnitKt.getSp(18);
        lineHeight24sp = TextUnitKt.getSp(24);
        // The TextAlign values are read from the Companion once, so later reads do not call back
        // into it.
        align_start = TextAlign.Companion.getStart_e0LSkKk();
        align_end = TextAlign.Companion.getEnd_e0LSkKk();
        align_left = TextAlign.Companion.getLeft_e0LSkKk();
        align_right = TextAlign.Companion.getRight_e0LSkKk();
        align_center = TextAlign.Companion.getCenter_e0LSkKk();
        align_justify = TextAlign.Companion.getJustify_e0LSkKk();
        // Weights are shared FontWeight instances, not new objects per use.
        weight_bold = FontWeight.Companion.getBold();
        weight_400 = FontWeight.Companion.getW400();
        weight_700 = FontWeight.Companion.getW700();
    }

    /**
     * Every getter below only returns its field, which was fixed when the class was initialized.
     */
    public static final float getFont_1dp() {
        return font1dp;
    }

    public static final float getMargin_0dp() {
        return margin0dp;
    }

    public static final float getMargin_4dp() {
        return margin4dp;
    }

    public static final float getMargin_8dp() {
        return margin8dp;
    }

    public static final float getMargin_10dp() {
        return margin10dp;
    }

    public static final float getMargin_16dp() {
        return margin16dp;
    }

    public static final float getMargin_40dp() {
        return margin40dp;
    }

    public static final float getMargin_54dp() {
        return margin54dp;
    }

    public static final float getPadding_0dp() {
        return padding0dp;
    }

    public static final float getPadding_1dp() {
        return padding1dp;
    }

    public static final float getPadding_2dp() {
        return padding2dp;
    }

    public static final float getPadding_3dp() {
        return padding3dp;
    }

    public static final float getPadding_4dp() {
        return padding4dp;
    }

    public static final float getPadding_5dp() {
        return padding5dp;
    }

    public static final float getPadding_6dp() {
        return padding6dp;
    }

    public static final float getPadding_7dp() {
        return padding7dp;
    }

    public static final float getPadding_8dp() {
        return padding8dp;
    }

    public static final float getPadding_9dp() {
        return padding9dp;
    }

    public static final float getPadding_10dp() {
        return padding10dp;
    }

    public static final float getPadding_12dp() {
        return padding12dp;
    }

    public static final float getPadding_13dp() {
        return padding13dp;
    }

    public static final float getPadding_14dp() {
        return padding14dp;
    }

    public static final float getPadding_16dp() {
        return padding16dp;
    }

    public static final float getPadding_20dp() {
        return padding20dp;
    }

    public static final float getPadding_24dp() {
        return padding24dp;
    }

    public static final float getPadding_26dp() {
        return padding26dp;
    }

    public static final float getPadding_32dp() {
        return padding32dp;
    }

    public static final float getPadding_34dp() {
        return padding34dp;
    }

    public static final float getPadding_38dp() {
        return padding38dp;
    }

    public static final float getPadding_45dp() {
        return padding45dp;
    }

    public static final float getPadding_48dp() {
        return padding48dp;
    }

    public static final float getPadding_55dp() {
        return padding55dp;
    }

    public static final float getElevation_0dp() {
        return elevation0dp;
    }

    public static final float getWidth_0dp() {
        return width0dp;
    }

    public static final float getWidth_point5dp() {
        return widthPoint5dp;
    }

    public static final float getWidth_1dp() {
        return width1dp;
    }

    public static final float getWidth_2dp() {
        return width2dp;
    }

    public static final float getWidth_3dp() {
        return width3dp;
    }

    public static final float getWidth_4dp() {
        return width4dp;
    }

    public static final float getWidth_8dp() {
        return width8dp;
    }

    public static final float getWidth_12dp() {
        return width12dp;
    }

    public static final float getWidth_15dp() {
        return width15dp;
    }

    public static final float getWidth_16dp() {
        return width16dp;
    }

    public static final float getWidth_18dp() {
        return width18dp;
    }

    public static final float getWidth_20dp() {
        return width20dp;
    }

    public static final float getWidth_24dp() {
        return width24dp;
    }

    public static final float getWidth_32dp() {
        return width32dp;
    }

    public static final float getWidth_36dp() {
        return width36dp;
    }

    public static final float getWidth_40dp() {
        return width40dp;
    }

    public static final float getWidth_50dp() {
        return width50dp;
    }

    public static final float getWidth_90dp() {
        return width90dp;
    }

    public static final float getWidth_105dp() {
        return width105dp;
    }

    public static final float getWidth_150dp() {
        return width150dp;
    }

    public static final float getHeight_12dp() {
        return height12dp;
    }

    public static final float getHeight_14dp() {
        return height14dp;
    }

    public static final float getHeight_19dp() {
        return height19dp;
    }

    public static final float getHeight_38dp() {
        return height38dp;
    }

    public static final float getHeight_40dp() {
        return height40dp;
    }

    public static final float getHeight_44dp() {
        return height44dp;
    }

    public static final float getHeight_48dp() {
        return height48dp;
    }

    public static final float getHeight_58dp() {
        return height58dp;
    }

    public static final float getHeight_60dp() {
        return height60dp;
    }

    public static final float getHeight_96dp() {
        return height96dp;
    }

    public static final float getHeight_109dp() {
        return height109dp;
    }

    public static final float getHeight_148dp() {
        return height148dp;
    }

    public static final float getSmall_circular_loading_indicator_size() {
        return smallCircularLoadingIndicatorSize;
    }

    public static final float getCircular_loading_indicator_size() {
        return circularLoadingIndicatorSize;
    }

    public static final float getIndicator_stroke_width() {
        return indicatorStrokeWidth;
    }

    public static final float getBorder_stroke_width() {
        return borderStrokeWidth;
    }

    public static final float getSmall_indicator_stroke_width() {
        return smallIndicatorStrokeWidth;
    }

    public static final float getTop_bar_icon_size() {
        return topBarIconSize;
    }

    public static final float getStaff_image_size() {
        return staffImageSize;
    }

    public static final float getSalon_image_size() {
        return salonImageSize;
    }

    public static final float getReservation_complete_image_size() {
        return reservationCompleteImageSize;
    }

    public static final float getReservation_cancel_popup_image_size() {
        return reservationCancelPopupImageSize;
    }

    public static final float getCorner_radius_4dp() {
        return cornerRadius4dp;
    }

    public static final long getText_size_10sp() {
        return textSize10sp;
    }

    public static final long getText_size_12sp() {
        return textSize12sp;
    }

    public static final long getText_size_13sp() {
        return textSize13sp;
    }

    public static final long getText_size_14sp() {
        return textSize14sp;
    }

    public static final long getText_size_16sp() {
        return textSize16sp;
    }

    public static final long getText_size_18sp() {
        return textSize18sp;
    }

    public static final long getText_size_20sp() {
        return textSize20sp;
    }

    public static final long getText_size_21sp() {
        return textSize21sp;
    }

    public static final long getText_size_22sp() {
        return textSize22sp;
    }

    public static final long getText_size_24sp() {
        return textSize24sp;
    }

    public static final long getText_size_26sp() {
        return textSize26sp;
    }

    public static final long getText_size_28sp() {
        return textSize28sp;
    }

    public static final long getText_size_32sp() {
        return textSize32sp;
    }

    public static final int getAlign_start() {
        return align_start;
    }

    public static final int getAlign_end() {
        return align_end;
    }

    public static final int getAlign_left() {
        return align_left;
    }

    public static final int getAlign_right() {
        return align_right;
    }

    public static final int getAlign_center() {
        return align_center;
    }

    public static final int getAlign_justify() {
        return align_justify;
    }

    public static final FontWeight getWeight_bold() {
        return weight_bold;
    }

    public static final FontWeight getWeight_400() {
        return weight_400;
    }

    public static final FontWeight getWeight_700() {
        return weight_700;
    }
}
