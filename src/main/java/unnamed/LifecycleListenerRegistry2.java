/*
 * Contract for adding and removing Glide LifecycleListener instances.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface LifecycleListenerRegistry2 {
   void addListener(LifecycleListener listener);

   void removeListener(LifecycleListener listener);
}
