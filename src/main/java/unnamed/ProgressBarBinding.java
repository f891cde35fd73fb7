/*
 * Abstract data-binding class for a layout holding one ProgressBar, which subclasses pass to the
 * constructor and expose as progressBar.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
