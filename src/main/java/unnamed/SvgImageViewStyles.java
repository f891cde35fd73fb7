package unnamed;

public abstract class SvgImageViewStyles {
    public static final int[] SVGImageView = new int[]{2130968956, 2130969797};
    public static final int SVGImageView_css = 0;
    public static final int SVGImageView_svg = 1;
}
