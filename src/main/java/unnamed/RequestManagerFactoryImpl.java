/*
 * Glide request-manager factory that builds an AppRequestManager, passing the Glide instance,
 * lifecycle registry, tree node and context through unchanged.
 */
package unnamed;

import android.content.Context;

public final class RequestManagerFactoryImpl implements RequestManagerRetriever.RequestManagerFactory {
   @Override
   public BaseRequestManager build(com.bumptech.glide.Glide glide, LifecycleListenerRegistry2 lifecycleListenerRegistry2, DescendantsProvider rmTreeNode, Context context) {
      return new AppRequestManager(glide, lifecycleListenerRegistry2, rmTreeNode, context);
   }
}
