/*
 * Creates a ContentInfo.Builder from a clip and its source value; ContentInfo needs API level 31
 * or later.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract class ClipDataHelper {
   public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }
}
