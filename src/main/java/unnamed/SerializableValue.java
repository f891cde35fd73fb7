/*
 * Wraps one value of several types together with a type byte so it can be written through
 * Externalizable. writeExternal writes the byte and then the payload. readExternal reads the byte
 * and dispatches to the matching reader, and readResolve hands back the payload, so callers never
 * see the wrapper after deserialization.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

public final class SerializableValue implements Externalizable {
   private static final long serialVersionUID = 7857518227608961174L;

   public byte type;
   public Object value;

   /**
    * Externalizable requires a public no-argument constructor; it creates the instance before
    * readExternal fills it.
    */
   public SerializableValue() {
   }

   public SerializableValue(byte type, Object value) {
      this.type = type;
      this.value = value;
   }

   /**
    * Expects the type byte to be already consumed. Bytes 9 and 10, and any value outside 1 to 13,
    * throw StreamCorruptedException. Each case must read exactly what the same case in
    * writePayload writes.
    */
   public static Object readPayload(byte type, ObjectInput input) throws IOException, ClassNotFoundException {
      switch(type) {
         case 1:
            return SerialTypeOne.read(input);
         case 2:
            return SerialTypeTwo.read(input);
         case 3:
            return SerialTypeThree.read(input);
         case 4:
            return SerialTypeFour.readExternal(input);
         case 5:
            return SerialTypeFive.read(input);
         case 6:
            return SerialTypeSix.readExternal(input);
         case 7:
            return SerialTypeSeven.read(input);
         case 8:
            return SerialTypeEight.readExternal(input);
         case 9:
         case 10:
         default:
            throw new StreamCorruptedException("Unknown serialized type");
         case 11:
            return ChronologyBase.read(input);
         case 12:
            return DateTime.read(input);
         case 13:
            return SerialTypeThirteen.read(input);
      }
   }

   public static void writePayload(byte type, Object value, ObjectOutput output) throws IOException {
      // The type byte is written before the switch, so an unknown type still leaves that byte in
      // the stream before InvalidClassException is thrown.
      output.writeByte(type);
      switch(type) {
         case 1:
            ((SerialTypeOne)value).write(output);
            break;
         case 2:
            ((SerialTypeTwo)value).write(output);
            break;
         case 3:
            ((SerialTypeThree)value).write(output);
            break;
         case 4:
            ((SerialTypeFour)value).writeExternal(output);
            break;
         case 5:
            ((SerialTypeFive)value).write(output);
            break;
         case 6:
            ((SerialTypeSix)value).writeExternal(output);
            break;
         case 7:
            ((SerialTypeSeven)value).write(output);
            break;
         case 8:
            ((SerialTypeEight)value).writeExternal(output);
            break;
         case 9:
         case 10:
         default:
            throw new InvalidClassException("Unknown serialized type");
         case 11:
            ((ChronologyBase)value).write(output);
            break;
         case 12:
            ((DateTime)value).writeExternal(output);
            break;
         case 13:
            ((SerialTypeThirteen)value).writeExternal(output);
      }
   }

   // Replaces this wrapper with the deserialized value.
   private Object readResolve() {
      return this.value;
   }

   public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
      // The type is read before the payload, matching the order writePayload uses.
      this.type = input.readByte();
      this.value = readPayload(this.type, input);
   }

   public void writeExternal(ObjectOutput output) throws IOException {
      writePayload(this.type, this.value, output);
   }
}
