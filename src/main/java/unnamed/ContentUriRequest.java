/*
 * Metadata subtype that only carries a Uri, returned unchanged by getUri.
 */
package unnamed;

import android.net.Uri;

public final class ContentUriRequest extends FileSystemSession.Metadata {

  public final Uri uri;

  public ContentUriRequest(Uri uri) {
    this.uri = uri;
  }

  public final Uri getUri() {
    return this.uri;
  }
}
