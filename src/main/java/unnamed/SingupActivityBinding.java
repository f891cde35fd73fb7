/*
 * Generated data binding for the sign-up screen. It drives a ProgressBar's progress and visibility
 * from two ObservableInt fields of a ProgressViewModel. Changes set bits in mDirtyFlags under the
 * instance lock: 1 for progress, 2 for visibility, 4 for a new model and 8 for invalidateAll.
 * executeBindings takes and clears the bits, re-registers listeners and applies only the affected
 * view properties.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public class SingupActivityBinding extends SignUpActivityBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The WebView has no binding expression, so it gets the id-mapped slot 2, while the root and
    // progress bar fill slots 0 and 1 from their tags.
    sViewsWithIds.put(R.id.webView, 2);
  }

  public SingupActivityBinding(DataBindingComponent bindingComponent,
      View root) {
    // Three slots are mapped: the RelativeLayout root, the ProgressBar and the WebView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));

  }

  public SingupActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2, (RelativeLayout) bindings[0],
        (WebView) bindings[2],
        (ProgressBar) bindings[1]);
    this.mDirtyFlags = -1;
    // The tags that mapBindings used to find these views are cleared so they aren't matched again.
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.setRootTag(root);

    // Sets flags to 8 and requests a rebind, so the first executeBindings applies both properties.
    this.invalidateAll();
  }

  public final boolean onProgressChanged(ObservableInt observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onVisibilityChanged(ObservableInt observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    int progressProgressGet = 0;
    int progressBarVisibilityGet = 0;
    ProgressViewModel singupActivityVM = this.mSingupActivityVM;

    // 0xf is any of the four bits; 0xd is progress, model or full (1|4|8), and 0xe is visibility,
    // model or full (2|4|8). For example, a visibility-only change gives flags 2: 2 & 0xd is 0, so
    // progress is left alone, and only setVisibility runs.
    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {
        ObservableInt progress = null;
        if (singupActivityVM != null) {
          progress = singupActivityVM.progress;
        }
        // Registering on slot 0 moves the listener to the current model's progress, or removes it
        // when the model is null, so changes on an old model stop marking this binding dirty.
        updateRegistration(0, progress);

        // Without a model the values stay 0, so the bar shows progress 0 and visibility value 0.
        if (progress != null) {
          progressProgressGet = progress.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableInt progressBarVisibility = null;
        if (singupActivityVM != null) {
          progressBarVisibility = singupActivityVM.progressBarVisibility;
        }
        updateRegistration(1, progressBarVisibility);

        if (progressBarVisibility != null) {
          progressBarVisibilityGet = progressBarVisibility.get();
        }
      }
    }

    if ((dirtyFlags & 0xdL) != 0) {
      this.progressBar.setProgress(progressProgressGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.progressBar.setVisibility(progressBarVisibilityGet);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 8, which every mask in executeBindings includes.
      this.mDirtyFlags = 8L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is progress and slot 1 is visibility, matching the updateRegistration calls in
    // executeBindings.
    switch (localFieldId) {
      case 0:
        return onProgressChanged((ObservableInt) object, fieldId);
      case 1:
        return onVisibilityChanged((ObservableInt) object, fieldId);
      default:
        return false;
    }
  }

  @Override
  public void setSingupActivityVM(@Nullable final ProgressViewModel SingupActivityVM) {
    this.mSingupActivityVM = SingupActivityVM;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    // Reports the change under the same id 92 that setVariable accepts.
    this.notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean SingupActivityVM = false;
    // Any other id returns false, so the caller knows this binding has no such variable.
    if (92 == variableId) {
      this.setSingupActivityVM((ProgressViewModel) variable);
      SingupActivityVM = true;
    }
    return SingupActivityVM;
  }
}
