/*
 * Wraps the ContentInfo.Builder copy constructor, returning a builder preset from an existing
 * ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;

public abstract class ContentInfoHelper {
  public static ContentInfo.Builder createBuilder(ContentInfo contentInfo) {
    return new ContentInfo.Builder(contentInfo);
  }
}
