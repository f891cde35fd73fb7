/*
 * Tagged binary encoding for a fixed set of value types: one tag byte, then a payload that the
 * chosen value class writes or reads itself. The static helpers dispatch on the tag over
 * DataOutput and DataInput. The Externalizable methods reuse them, so Java object serialization
 * stores a SerializedValue wrapper and, through readResolve, hands back the wrapped value when
 * reading.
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

public final class SerializedValue
implements Externalizable {
    private static final long serialVersionUID = -7683839454370182990L;
    /**
     * The tag selects which value class handles the payload; it is set together with value and
     * must match its runtime class.
     */
    public byte type;
    public Object value;

    /**
     * Java serialization needs this public no-argument constructor to create the instance before
     * calling readExternal.
     */
    public SerializedValue() {
    }

    public SerializedValue(byte b, Object object) {
        this.type = b;
        this.value = object;
    }

    /**
     * Reads the tag byte and then the payload it selects.
     */
    public static Object readValue(DataInput dataInput) {
        try {
            return SerializedValue.readValueOfType(dataInput.readByte(), dataInput);
        } catch (Throwable throwable) {
            // rethrow passes any Throwable on unchanged, including a checked IOException, so this
            // method declares none. The throw keyword only tells the compiler the branch ends.
            throw SerializedValue.rethrow(throwable);
        }
    }

    public static void writeValueOfType(byte by, Object object, DataOutput dataOutput) throws IOException {
        // The tag is written before the payload because readValueOfType is handed the tag byte
        // first.
        dataOutput.writeByte(by);
        // The object must be of the class its tag names, for example a CurrentDate for tag 3, or
        // the cast throws ClassCastException.
        switch (by) {
            case 64: {
                ((Tag64Value)object).writeTo(dataOutput);
                return;
            }
            case 1: {
                ((Tag1Value)object).writeTo(dataOutput);
                return;
            }
            case 2: {
                ((Tag2Value)object).writeTo(dataOutput);
                return;
            }
            case 3: {
                ((CurrentDate)object).writeTo(dataOutput);
                return;
            }
            case 4: {
                ((Tag4Value)object).writeTo(dataOutput);
                return;
            }
            case 5: {
                ((LocalTimeValue)object).writeTo(dataOutput);
                return;
            }
            case 6: {
                ((Tag6Value)object).writeTo(dataOutput);
                return;
            }
            case 7: {
                ((Tag7Value)object).writeTo(dataOutput);
                return;
            }
            case 8: {
                ((lp6)object).writeTo(dataOutput);
                return;
            }
            case 66: {
                ((Tag66Value)object).writeTo(dataOutput);
                return;
            }
            case 67: {
                ((Tag67Value)object).writeTo(dataOutput);
                return;
            }
            case 68: {
                ((Tag68Value)object).writeTo(dataOutput);
                return;
            }
            case 69: {
                ((Tag69Value)object).writeTo(dataOutput);
                return;
            }
            default: {
                // The tag byte has already been written when this throws.
                throw new InvalidClassException("Unknown serialized type");
            }
        }
    }

    /**
     * Accepts the same tags as writeValueOfType: 1 to 8, 64 and 66 to 69.
     */
    public static Object readValueOfType(byte by, DataInput dataInput) throws StreamCorruptedException {
        switch (by) {
            case 64: {
                return Tag64Value.readFrom(dataInput);
            }
            case 1: {
                return Tag1Value.readFrom(dataInput);
            }
            case 2: {
                return Tag2Value.readFrom(dataInput);
            }
            case 3: {
                return CurrentDate.readFrom(dataInput);
            }
            case 4: {
                return Tag4Value.readFrom(dataInput);
            }
            case 5: {
                return LocalTimeValue.readFrom(dataInput);
            }
            case 6: {
                return Tag6Value.readFrom(dataInput);
            }
            case 7: {
                return Tag7Value.readFrom(dataInput);
            }
            case 8: {
                return lp6.readFrom(dataInput);
            }
            case 66: {
                return Tag66Value.readFrom(dataInput);
            }
            case 67: {
                return Tag67Value.readFrom(dataInput);
            }
            case 68: {
                return Tag68Value.readFrom(dataInput);
            }
            case 69: {
                return Tag69Value.readFrom(dataInput);
            }
            default: {
                throw new StreamCorruptedException("Unknown serialized type");
            }
        }
    }

    /**
     * Java serialization calls this after readExternal and returns the wrapped value in place of
     * the wrapper.
     */
    private Object readResolve() {
        return this.value;
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException {
        // Reads the tag first, matching the order writeValueOfType uses in writeExternal.
        this.type = objectInput.readByte();
        this.value = SerializedValue.readValueOfType(this.type, objectInput);
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        SerializedValue.writeValueOfType(this.type, this.value, objectOutput);
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked throwable escape undeclared, since T is inferred at
        // the call site.
        throw (T) throwable;
    }
}
