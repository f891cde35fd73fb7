/*
 * Parses a decimal float from a substring without allocating. The number may have a sign, a
 * fraction and an exponent. The stop position is left in pos so a caller can keep scanning after
 * the number. Digits build a long significand and a separate power-of-ten exponent, and the float
 * tables combine the two at the end. Malformed or out-of-range input yields NaN rather than an
 * exception.
 */
package unnamed;

public class FloatParser {
    /**
     * Float powers of ten indexed by exponent, 10^0 through 10^38; the magnitude check below keeps
     * any positive exponent at or below 38.
     */
    public static final float[] POSITIVE_POWERS = {1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f, 1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f, 1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f};
    public static final float[] NEGATIVE_POWERS = {1.0f, 0.1f, 0.01f, 0.001f, 1.0E-4f, 1.0E-5f, 1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f, 1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f};
    /**
     * Index just past the last character the latest parseFloat call consumed; on a NaN result it
     * marks where parsing stopped.
     */
    public int pos;

    public int getPos() {
        return this.pos;
    }

    /**
     * Parses a float from the characters of {@code string} between {@code start} and {@code end}.
     * Afterwards {@link #pos} points behind the last consumed character. Returns NaN if no valid number is found.
     */
    public float parseFloat(String string, int start, int end) {
        this.pos = start;
        if (start >= end) {
            return Float.NaN;
        }
        char c = string.charAt(start);
        boolean negative;
        if (c == '+') {
            negative = false;
            this.pos++;
        } else if (c == '-') {
            negative = true;
            this.pos++;
        } else {
            negative = false;
        }
        int numberStart = this.pos;
        long significand = 0L;
        int numDigits = 0;
        // Zeroes after the first non-zero digit are held back here. For "1200" the significand
        // stays 12 and the two zeroes become exponent +2, so numbers ending in many zeroes do not
        // overflow the long.
        int numTrailingZeroes = 0;
        // Zeroes before the first non-zero digit, including those after the point: "0.005" counts
        // three.
        int numLeadingZeroes = 0;
        boolean decimalSeen = false;
        int decimalPos = 0;
        while (this.pos < end) {
            char digit = string.charAt(this.pos);
            if (digit == '0') {
                if (numDigits == 0) {
                    numLeadingZeroes++;
                } else {
                    numTrailingZeroes++;
                }
            } else if (digit >= '1' && digit <= '9') {
                int digitsSoFar = numDigits + numTrailingZeroes;
                // Zeroes are only added to the significand once a non-zero digit follows them
                for (; numTrailingZeroes > 0; numTrailingZeroes--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so a larger significand would
                    // overflow when multiplied by ten.
                    if (significand > 922337203685477580L) {
                        return Float.NaN;
                    }
                    significand *= 10L;
                }
                if (significand > 922337203685477580L) {
                    return Float.NaN;
                }
                significand = significand * 10L + (digit - '0');
                // numDigits includes the zeroes just absorbed, so it equals the count of digits
                // held in the significand.
                numDigits = digitsSoFar + 1;
                // Adding the last digit can still pass Long.MAX_VALUE, which shows up as a
                // negative value.
                if (significand < 0L) {
                    return Float.NaN;
                }
            } else if (digit == '.' && !decimalSeen) {
                decimalPos = this.pos - numberStart;
                decimalSeen = true;
            } else {
                break;
            }
            this.pos++;
        }
        // Rejects a point with no digit after it: for "5." decimalPos is 1 and the scan stops at
        // 2, which equals decimalPos + 1, so the result is NaN.
        if (decimalSeen && this.pos - numberStart == decimalPos + 1) {
            return Float.NaN;
        }
        // With no non-zero digit, a run of zeroes such as "000" parses as zero with one digit,
        // while input with no digit at all, like "+" or "x", is NaN.
        if (numDigits == 0) {
            if (numLeadingZeroes == 0) {
                return Float.NaN;
            }
            numDigits = 1;
        }
        int exponent = numTrailingZeroes;
        if (decimalSeen) {
            // With a point, the exponent comes from its position. For "12.50" decimalPos is 2 and
            // numDigits is 3 (significand 125), so exponent = 2 - 0 - 3 = -1, giving 12.5.
            exponent = decimalPos - numLeadingZeroes - numDigits;
        }
        if (this.pos < end) {
            char e = string.charAt(this.pos);
            if (e == 'E' || e == 'e') {
                this.pos++;
                if (this.pos == end) {
                    return Float.NaN;
                }
                boolean expNegative = false;
                boolean noExponent = false;
                switch (string.charAt(this.pos)) {
                    case '+':
                        this.pos++;
                        break;
                    case '-':
                        expNegative = true;
                        this.pos++;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        // Not an exponent: leave the 'e' unconsumed
                        this.pos--;
                        noExponent = true;
                        break;
                }
                if (!noExponent) {
                    int expStart = this.pos;
                    int expValue = 0;
                    while (this.pos < end) {
                        char expDigit = string.charAt(this.pos);
                        if (expDigit < '0' || expDigit > '9') {
                            break;
                        }
                        if (expValue > Integer.MAX_VALUE / 10) {
                            return Float.NaN;
                        }
                        expValue = expValue * 10 + (expDigit - '0');
                        if (expValue < 0) {
                            return Float.NaN;
                        }
                        this.pos++;
                    }
                    // A sign with no digits after it, as in "1e+", is NaN.
                    if (this.pos == expStart) {
                        return Float.NaN;
                    }
                    if (expNegative) {
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }
        // magnitude is the leading digit's decimal exponent plus one; accepting -44..39 keeps that
        // digit between 10^-45 and 10^38, and anything outside is NaN.
        int magnitude = numDigits + exponent;
        if (magnitude <= 39 && magnitude >= -44) {
            float value = significand;
            if (significand != 0L) {
                if (exponent > 0) {
                    value *= POSITIVE_POWERS[exponent];
                } else if (exponent < 0) {
                    if (exponent < -38) {
                        // The table only reaches 1e-38, so scale in two steps
                        value = (float) (value * 1e-20);
                        // For "1e-40" the value is first scaled to 1e-20 in double arithmetic, and
                        // then by NEGATIVE_POWERS[20].
                        exponent += 20;
                    }
                    value *= NEGATIVE_POWERS[-exponent];
                }
            }
            // The sign is applied last, so "-0" returns negative zero.
            return negative ? -value : value;
        }
        return Float.NaN;
    }
}
