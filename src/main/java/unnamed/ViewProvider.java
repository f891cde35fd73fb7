/*
 * A Coil SizeResolver that can also return a View.
 */
package unnamed;

import android.view.View;
import coil.size.SizeResolver;

public interface ViewProvider extends SizeResolver {

    View getView();

}
