/*
 * Styleable attribute array for SVGImageView; each index constant gives the position of its
 * attribute in the array.
 */
package unnamed;

public abstract class SvgImageViewStyles {
    public static final int[] SVGImageView = new int[]{R.attr.css, R.attr.svg};
    public static final int SVGImageView_css = 0;
    public static final int SVGImageView_svg = 1;
}
