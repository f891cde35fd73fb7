/*
 * Supplies a set of Glide RequestManager objects that is declared never to be null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;
import com.bumptech.glide.RequestManager;

public interface DescendantsProvider {
    @NonNull
    Set<RequestManager> getDescendants();
}
