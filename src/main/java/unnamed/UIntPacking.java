/*
 * Splits an int into its high and low 16-bit halves as shorts, and packs two shorts back into one
 * int.
 */
package unnamed;

import kotlin.UShort;

public abstract class UIntPacking {
    public static final short toLowUShort(int $this$toUShort) {
        return (short) ($this$toUShort & 65535);
    }

    public static final short toHighUShort(int $this$toUShort) {
        // Unsigned shift, so the high half gets no sign fill before the cast.
        return (short) ($this$toUShort >>> 16);
    }

    public static final short highUShort(int $this$highUShort) {
        return toHighUShort($this$highUShort);
    }

    public static final short lowUShort(int $this$lowUShort) {
        return toLowUShort($this$lowUShort);
    }

    public static int packShorts(short high, short low) {
        // Masking low with 65535 keeps a negative short out of the upper bits: high 1 and low -1
        // give 65536 | 65535 = 131071.
        return asUInt((high & 65535) << 16 | (65535 & low));
    }

    // An unsigned int is carried as its raw int bits
    public static int asUInt(int $this$asUInt) {
        return $this$asUInt;
    }
}
