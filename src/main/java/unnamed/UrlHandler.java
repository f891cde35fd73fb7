/*
 * An abstract Tracker that subclasses complete by handling a Context and a category string.
 */
package unnamed;

import android.content.Context;

public abstract class UrlHandler implements Tracker
{
    public abstract void handleUrl(Context context, String category);
}
