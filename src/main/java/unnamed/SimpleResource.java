/*
 * Resource holding a single non-null object: get returns it, its class is the object's runtime
 * class, its size always counts as 1, and recycle frees nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class SimpleResource implements Resource {
   public final Object data;

   public SimpleResource(Object data) {
      this.data = ObjectUtils.requireNonNull(data);
   }

   @Override
   @NonNull
   public final Object get() {
      return this.data;
   }

   @Override
   @NonNull
   public Class<Object> getResourceClass() {
      return (Class<Object>) this.data.getClass();
   }

   @Override
   public final int getSize() {
      return 1;
   }

   @Override
   public void recycle() {
   }
}
