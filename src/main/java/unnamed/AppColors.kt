package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours of the Compose screens. The field names carry the hex the designers use. Several names
 * share one value, so changing one of them does not change its twins.
 */
object AppColors {
    val grey_EBEBEBEB = Color(0xFFEBEBEB)
    val red_DF0101 = Color(0xFFDF0101)
    val red_BF0000 = Color(0xFFBF0000)
    val red_FFF0F0 = Color(0xFFFFF0F0)
    val red_FAEEF1 = Color(0xFFFAEEF1)
    val gray_898989 = Color(0xFF898989)
    val gray_DFDFDF = Color(0xFFDFDFDF)
    val gray_blue_30 = Color(0x4D98CCD6)
    val pink_F3ABBF = Color(0xFFF3ABBF)
    val green_EBF7EC = Color(0xFFEBF7EC)
    val green_047205 = Color(0xFF047205)
    val olive_7D6E00 = Color(0xFF7D6E00)
    val olive_FFF4D2 = Color(0xFFFFF4D2)
    val blue_006497 = Color(0xFF006497)
    val blue_007AFF = Color(0xFF007AFF)
    val blue_EBF7FE = Color(0xFFEBF7FE)
    val white = Color(0xFFFFFFFF)
    val gray_D1D1D1 = Color(0xFFD1D1D1)
    val gray_f7f7f7 = Color(0xFFF7F7F7)
    val gray_828282 = Color(0xFF828282)
    val gray_646464 = Color(0xFF646464)
    val gray_ebebeb = Color(0xFFEBEBEB)
    val black_333333 = Color(0xFF333333)
    val black_26333333 = Color(0x26333333)
    val black_40000000 = Color(0x40000000)
    val black_000000_25 = Color(0x40000000)
    val blue_45a9bc = Color(0xFF45A9BC)
    val blue_98ccd6 = Color(0xFF98CCD6)
    val pink_ff41be = Color(0xFFFF41BE)
    val pink_cc577 = Color(0xFFCC5777)
    val transparent = Color(0x00000000)
    val transparent_5 = Color(0x0D000000)
    val gray_666666 = Color(0xFF666666)
    val black333333 = Color(0xFF333333)
    val black_1D1D1D = Color(0xFF1D1D1D)
    val gray_272D37 = Color(0xFF272D37)
    val white_FDFDFD = Color(0xFFFDFDFD)
}

// The same values for the screens that name them without the object.
val grey_EBEBEBEB = Color(0xFFEBEBEB)
val red_DF0101 = Color(0xFFDF0101)
val gray_898989 = Color(0xFF898989)
val gray_DFDFDF = Color(0xFFDFDFDF)
val pink_F3ABBF = Color(0xFFF3ABBF)
val blue_007AFF = Color(0xFF007AFF)
val white = Color(0xFFFFFFFF)
val borderColor = Color(0xFFEBEBEB)
val gray_D1D1D1 = Color(0xFFD1D1D1)
val gray_f7f7f7 = Color(0xFFF7F7F7)
val gray_828282 = Color(0xFF828282)
val black_333333 = Color(0xFF333333)
val blue_45a9bc = Color(0xFF45A9BC)
val pink_cc577 = Color(0xFFCC5777)
val transparent = Color(0x00000000)
