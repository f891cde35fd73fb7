/*
 * Request manager whose request builders are DownloadRequestBuilder instances and whose stored
 * options are ImageRequestOptions. The constructor passes every argument straight to
 * BaseRequestManager. The asBitmap, asDrawable and load overrides cast the inherited results to
 * DownloadRequestBuilder, the type that as() builds.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public class AppRequestManager extends BaseRequestManager {
  public AppRequestManager(
      Glide glide,
      LifecycleListenerRegistry2 lifecycleListenerRegistry,
      DescendantsProvider treeNode,
      Context context) {
    super(glide, lifecycleListenerRegistry, treeNode, context);
  }

  @Override
  public void setRequestOptions(@NonNull BaseRequestOptions requestOptions) {
    // Options that are already ImageRequestOptions are stored as given; any other options are
    // applied onto a fresh ImageRequestOptions first.
    if (requestOptions instanceof ImageRequestOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
    }
  }

  @Override
  public DownloadRequestBuilder as(Class resourceType) {
    return new DownloadRequestBuilder(glide, this, resourceType, context);
  }

  @Override
  public DownloadRequestBuilder asBitmap() {
    return (DownloadRequestBuilder) super.asBitmap();
  }

  @Override
  public DownloadRequestBuilder asDrawable() {
    return (DownloadRequestBuilder) super.asDrawable();
  }

  @Override
  public DownloadRequestBuilder load(Object model) {
    return (DownloadRequestBuilder) super.load(model);
  }
}
