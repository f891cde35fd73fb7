/*
 * Coil transformer that turns an integer resource id into an android.resource URI under the
 * context's package name. It returns null when the id has no resource entry.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import coil.request.Options;

public final class ResourceUriLoader implements Transformer2 {
    @Override
    public Object transform(Object value, Options convertContext) {
        // value must be a Number; only its int value is used, so a Long is narrowed.
        return this.toUri1(((Number)value).intValue(), convertContext);
    }
    public final boolean hasResource(int resId, Context context) {
        boolean found = true;
        try {
            // An unknown id makes getResourceEntryName throw NotFoundException, which is caught
            // below and treated as not found.
            String entryName = context.getResources().getResourceEntryName(resId);
            if(!(entryName != null)) {
                found = false;
            }
        } catch (Resources.NotFoundException e) {
            found = false;
        }

        return found;
    }

    public Uri toUri1(int resId, Options converterContext) {
        // The URI uses the numeric id as its path segment, not the entry name.
        return this.hasResource(resId, converterContext.getContext())?Uri.parse("android.resource://" + converterContext.getContext().getPackageName() + "/" + String.valueOf(resId)):null;
    }
}
