package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours are ARGB values packed into the long that Compose's Color holds. Arguments above the int
 * range take the Long overload, while smaller ones go through the Int overload. The field names
 * carry the hex the designers use. Several names share one value, so changing one of them does not
 * change its twins.
 */
public abstract class AppColors {
    /**
     * Same argument as borderColor and gray_ebebeb; all three must be edited together to stay in
     * step.
     */
    public static final long grey_EBEBEBEB = ColorKt.Color(4293651435L);
    public static final long red_DF0101 = ColorKt.Color(4292804865L);
    public static final long red_BF0000 = ColorKt.Color(4290707456L);
    public static final long red_FFF0F0 = ColorKt.Color(4294963440L);
    public static final long red_FAEEF1 = ColorKt.Color(4294635249L);
    public static final long gray_898989 = ColorKt.Color(4287203721L);
    public static final long gray_DFDFDF = ColorKt.Color(4292861919L);
    /**
     * Fits in an int, so the Int overload is used; the result is still a packed long.
     */
    public static final long gray_blue_30 = ColorKt.Color(1301859542);
    public static final long pink_F3ABBF = ColorKt.Color(4294159295L);
    public static final long green_EBF7EC = ColorKt.Color(4293654508L);
    public static final long green_047205 = ColorKt.Color(4278481413L);
    public static final long olive_7D6E00 = ColorKt.Color(4286410240L);
    public static final long olive_FFF4D2 = ColorKt.Color(4294964434L);
    public static final long blue_006497 = ColorKt.Color(4278215831L);
    public static final long blue_007AFF = ColorKt.Color(4278221567L);
    public static final long blue_EBF7FE = ColorKt.Color(4293654526L);
    public static final long rbThemeLightError = ColorKt.Color(4290386458L);
    public static final long rbThemeDarkError = ColorKt.Color(4285071365L);
    public static final long white = ColorKt.Color(4294967295L);
    public static final long whiteFDFDFD = ColorKt.Color(4294835709L);
    public static final long borderColor = ColorKt.Color(4293651435L);
    public static final long gray_D1D1D1 = ColorKt.Color(4291940817L);
    public static final long gray_F5F5F5 = ColorKt.Color(4294309365L);
    public static final long gray_f7f7f7 = ColorKt.Color(4294440951L);
    public static final long gray_828282 = ColorKt.Color(4286743170L);
    public static final long gray_646464 = ColorKt.Color(4284769380L);
    public static final long gray_ebebeb = ColorKt.Color(4293651435L);
    public static final long black_333333 = ColorKt.Color(4281545523L);
    public static final long black_26333333 = ColorKt.Color(640889651);
    /**
     * Same argument as black_000000_25, so the two always produce the same colour.
     */
    public static final long black_40000000 = ColorKt.Color(1073741824);
    public static final long black_000000_25 = ColorKt.Color(1073741824);
    public static final long blue_45a9bc = ColorKt.Color(4282755516L);
    public static final long blue_98ccd6 = ColorKt.Color(4288203990L);
    public static final long pink_ff41be = ColorKt.Color(4294918590L);
    public static final long pink_cc577 = ColorKt.Color(4291581815L);
    /**
     * Zero packs an alpha of zero, giving a fully transparent colour.
     */
    public static final long transparent = ColorKt.Color(0);
    public static final long transparent_5 = ColorKt.Color(218103808);

    /**
     * Plain getters for the fields above; they return the stored packed value with no conversion.
     */
    public static final long getGrey_EBEBEBEB() {
        return grey_EBEBEBEB;
    }

    public static final long getRed_DF0101() {
        return red_DF0101;
    }

    public static final long getRed_BF0000() {
        return red_BF0000;
    }

    public static final long getRed_FFF0F0() {
        return red_FFF0F0;
    }

    public static final long getRed_FAEEF1() {
        return red_FAEEF1;
    }

    public static final long getGray_898989() {
        return gray_898989;
    }

    public static final long getGray_DFDFDF() {
        return gray_DFDFDF;
    }

    public static final long getGray_blue_30() {
        return gray_blue_30;
    }

    public static final long getPink_F3ABBF() {
        return pink_F3ABBF;
    }

    public static final long getGreen_EBF7EC() {
        return green_EBF7EC;
    }

    public static final long getGreen_047205() {
        return green_047205;
    }

    public static final long getOlive_7D6E00() {
        return olive_7D6E00;
    }

    public static final long getOlive_FFF4D2() {
        return olive_FFF4D2;
    }

    public static final long getBlue_006497() {
        return blue_006497;
    }

    public static final long getBlue_007AFF() {
        return blue_007AFF;
    }

    public static final long getBlue_EBF7FE() {
        return blue_EBF7FE;
    }

    public static final long getRb_theme_light_error() {
        return rbThemeLightError;
    }

    public static final long getRb_theme_dark_error() {
        return rbThemeDarkError;
    }

    public static final long getWhite() {
        return white;
    }

    public static final long getWhite_FDFDFD() {
        return whiteFDFDFD;
    }

    public static final long getBorder_color() {
        return borderColor;
    }

    public static final long getGray_D1D1D1() {
        return gray_D1D1D1;
    }

    public static final long getGray_F5F5F5() {
        return gray_F5F5F5;
    }

    public static final long getGray_f7f7f7() {
        return gray_f7f7f7;
    }

    public static final long getGray_828282() {
        return gray_828282;
    }

    public static final long getGray_646464() {
        return gray_646464;
    }

    public static final long getGray_ebebeb() {
        return gray_ebebeb;
    }

    public static final long getBlack_333333() {
        return black_333333;
    }

    public static final long getBlack_26333333() {
        return black_26333333;
    }

    public static final long getBlack_40000000() {
        return black_40000000;
    }

    public static final long getBlack_000000_25() {
        return black_000000_25;
    }

    public static final long getBlue_45a9bc() {
        return blue_45a9bc;
    }

    public static final long getBlue_98ccd6() {
        return blue_98ccd6;
    }

    public static final long getPink_ff41be() {
        return pink_ff41be;
    }

    public static final long getPink_cc577() {
        return pink_cc577;
    }

    public static final long getTransparent() {
        return transparent;
    }

    public static final long getTransparent_5() {
        return transparent_5;
    }
}
