/*
 * Integer checks built around a threshold of 100, where a size counts as valid when it is at least
 * 100.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

public final class SizeValidator {
    public final int divideByHundred(int i) {
        // Integer division truncates toward zero: 250 gives 2, 99 gives 0, and -150 gives -1.
        return i / 100;
    }

    public final boolean isValidSize(int i) {
        return i >= 100;
    }

    public final boolean isValidAndAtLeast(int i, int i2) {
        return isValidSize(i) && i >= i2;
    }

    /**
     * Returns 0 if any argument is null, or if num or num2 is below 100; otherwise it returns the
     * smallest of all four. For example, (150, 120, 90, 200) gives 90, since num3 and num4 are not
     * checked against 100.
     */
    public final int minOfThreeValid(Integer num, Integer num2, Integer num3, Integer num4) {
        if (num == null || num2 == null || num3 == null || num4 == null) {
            return 0;
        }
        if (num2.intValue() < 100) {
            return 0;
        }
        if (num.intValue() < 100) {
            return 0;
        }
        return ComparisonsKt.minOf(num3.intValue(), new int[]{num2.intValue(), num.intValue(), num4.intValue()});
    }
}
