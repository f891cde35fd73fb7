/*
 * Externalizable wrapper that writes a type byte followed by one payload. Types 1, 2 and 3 stand
 * for ZoneRulesData, OffsetTransition and OffsetTransitionRule. readResolve swaps the wrapper for
 * its payload, so deserialisation hands back the payload object itself. The static helpers also
 * pack epoch seconds and UTC offsets into short forms, with a marker byte that falls back to the
 * full value.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

public final class SerializedTime implements Externalizable {
    private static final long serialVersionUID = -8885321777449118786L;
    public byte type;
    public Object payload;

    /**
     * Externalizable needs a public no-argument constructor; readExternal then fills the fields.
     */
    public SerializedTime() {
    }

    public SerializedTime(byte type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    public static Object readInternal(DataInput dataInput) throws IOException {
        byte b = dataInput.readByte();
        return SerializedTime.readInternalByType(b, dataInput);
    }

    public static long readEpochSeconds(DataInput dataInput) throws IOException {
        // A first byte of 255 marks a full 8-byte long; otherwise three big-endian bytes give a
        // count of 900-second steps from -4575744000.
        int n = dataInput.readByte() & 0xFF;
        if (n == 255) {
            return dataInput.readLong();
        }
        int n2 = (n << 16) + ((dataInput.readByte() & 0xFF) << 8) + (dataInput.readByte() & 0xFF);
        return (long) n2 * 900L - 4575744000L;
    }

    public static Object readInternalByType(byte type, DataInput ois) throws IOException {
        switch (type) {
            case 1: {
                return ZoneRulesData.readFrom(ois);
            }
            case 2: {
                return OffsetTransition.readFrom(ois);
            }
            case 3: {
                return OffsetTransitionRule.readFrom(ois);
            }
        }
        // Any type byte other than 1, 2 or 3 is rejected as a corrupt stream.
        throw new StreamCorruptedException("Unknown serialized type");
    }

    public static UtcOffset readZoneOffset(DataInput dataInput) throws IOException {
        byte b = dataInput.readByte();
        // 127 marks a full int of seconds; any other byte is sign-extended and multiplied by 900,
        // so the byte -4 reads back as -3600.
        return b == 127 ? UtcOffset.ofTotalSeconds(dataInput.readInt()) : UtcOffset.ofTotalSeconds(b * 900);
    }

    public static void writeEpochSeconds(long l, DataOutput dataOutput) throws IOException {
        // Only multiples of 900 within the range use 3 bytes. Example: -4575742200 gives step 2,
        // written 0, 0, 2. The highest step, 16655040, has 254 as its top byte, so the 3-byte form
        // never starts with the marker 255.
        if (l >= -4575744000L && l < 10413792000L && l % 900L == 0L) {
            int n = (int) ((l + 4575744000L) / 900L);
            dataOutput.writeByte(n >>> 16 & 0xFF);
            dataOutput.writeByte(n >>> 8 & 0xFF);
            dataOutput.writeByte(n & 0xFF);
        } else {
            dataOutput.writeByte(255);
            dataOutput.writeLong(l);
        }
    }

    public static void writeInternal(byte type, Object object, DataOutput dataOutput) throws IOException {
        // The type byte is written before the type is checked, so an unknown type throws after one
        // byte is already out.
        dataOutput.writeByte(type);
        switch (type) {
            case 1: {
                ((ZoneRulesData) object).writeTo(dataOutput);
                break;
            }
            case 2: {
                ((OffsetTransition) object).writeTo(dataOutput);
                break;
            }
            case 3: {
                ((OffsetTransitionRule) object).writeTo(dataOutput);
                break;
            }
            default: {
                throw new InvalidClassException("Unknown serialized type");
            }
        }
    }

    public static void writeZoneOffset(UtcOffset zoneOffset, DataOutput dataOutput) throws IOException {
        int n = zoneOffset.getTotalSeconds();
        // Offsets that are multiples of 900 take one byte. For example, -3600 becomes -4, written
        // as the low 8 bits. Any other offset takes the marker plus four bytes.
        int n2 = n % 900 == 0 ? n / 900 : 127;
        dataOutput.writeByte(n2);
        if (n2 == 127) {
            dataOutput.writeInt(n);
        }
    }

    private Object readResolve() {
        return this.payload;
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException {
        this.type = objectInput.readByte();
        this.payload = SerializedTime.readInternalByType(this.type, objectInput);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        SerializedTime.writeInternal(this.type, this.payload, out);
    }
}
