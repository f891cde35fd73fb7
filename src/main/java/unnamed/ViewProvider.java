package unnamed;

import android.view.View;

/**
 * A FlowAdapter that can also hand back a View.
 */
public interface ViewProvider extends FlowAdapter {

    View getView();

}
