/*
 * Holds a mutable String and returns it unchanged from both asString and toString, so a null value
 * comes back as null.
 */
package unnamed;

public class StringWrapper implements StringValue2 {
   public String value;

   public StringWrapper(String value) {
      this.value = value;
   }

   @Override
   public String asString() {
      return this.value;
   }

   public String toString() {
      return this.asString();
   }
}
