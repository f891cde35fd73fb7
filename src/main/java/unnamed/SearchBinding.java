/*
 * Binds a hair search screen to a HairTopViewModel. Three of its observables, results, queryCount
 * and queries, drive a RecyclerView adapter and a flexbox of query tags. Setting the view model,
 * or a change in any of those observables, sets a bit in mDirtyFlags. executeBindings then
 * re-reads only the values whose mask matches and pushes them to the tag layout, the list, or
 * both.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import jp.co.valvilio.beauty.android.ui.custom.searchedittextview.SearchEditTextView;

public class SearchBinding extends HairSearchFragmentBinding {

  @Nullable
  public static final IncludedLayouts INCLUDED_LAYOUTS = null;

  /**
   * Maps layout ids of views that are not data-bound to binding slots 3 to 7. Slots 0 to 2 hold
   * the scroll view, the RecyclerView and the tag layout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  /**
   * Bits: 0x1 results, 0x2 queryCount, 0x4 queries, 0x8 hairFragmentVM, 0x10 full refresh. The
   * field starts at -1, every bit set, until invalidateAll narrows it to 0x10.
   */
  public long mDirtyFlags = -1L;
  public final ScrollView rootScrollView;

  static {
    VIEW_IDS.put(R.id.topContainer, 3);
    VIEW_IDS.put(R.id.bottomContainer, 4);
    VIEW_IDS.put(R.id.linearLayout, 5);
    VIEW_IDS.put(R.id.textView, 6);
    VIEW_IDS.put(R.id.searchEditTextView, 7);
  }

  public SearchBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots in total, 0 to 7, covering both the bound views and those listed in VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  public SearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local observable fields, matching the registrations with ids 0, 1 and 2 in
    // executeBindings.
    super(bindingComponent, root, 3
        , (SearchEditTextView) bindings[7]
        , (FlexboxLayout) bindings[2]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[1]
    );
    this.tagsLayout.setTag(null);
    // The root scroll view is not among the parent's views, so this class keeps it in its own
    // field.
    this.rootScrollView = (ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final boolean onChangeResults(ObservableField results, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // 0x1 is only in mask 0x19, so a results change refreshes just the list.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeQueries(ObservableField queries, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        // 0x4 is only in mask 0x1e, so a queries change refreshes just the tag layout.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeQueryCount(ObservableInt queryCount, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Bits are taken and cleared together under the lock, so changes made during the pass start
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    HairTopViewModel hairFragmentVM = this.hairFragmentVM;
    List queries = null;
    List results = null;
    HairCatalogListener navigator = null;
    int queryCount = 0;

    // 0x1f is the union of both block masks, so the reads are skipped entirely when nothing
    // relevant is dirty.
    if ((dirtyFlags & 0x1fL) != 0L) {
      // Mask 0x1e is full refresh, view model, queries and queryCount. Example: a queryCount
      // change gives 0x2; 0x2 & 0x1e is nonzero while 0x2 & 0x19 is zero, so only the tags are
      // rebuilt.
      if ((dirtyFlags & 0x1eL) != 0L) {
        ObservableInt queryCountField = null;
        ObservableField queriesField = null;
        if (hairFragmentVM != null) {
          // navigator is read only here, so it is set exactly when the tag block below runs.
          navigator = (HairCatalogListener) hairFragmentVM.getNavigator();
          queryCountField = hairFragmentVM.queryCount;
          queriesField = hairFragmentVM.queries;
        }
        // Re-registers for change callbacks under ids 1 and 2; a null field clears that
        // registration.
        updateRegistration(1, queryCountField);
        updateRegistration(2, queriesField);
        // With no view model the count falls back to 0 and queries to null.
        queryCount = queryCountField != null ? queryCountField.get() : 0;
        queries = queriesField != null ? (List) queriesField.get() : null;
      }
      // Mask 0x19 is full refresh, view model and results.
      if ((dirtyFlags & 0x19L) != 0L) {
        ObservableField resultsField = null;
        if (hairFragmentVM != null) {
          resultsField = hairFragmentVM.results;
        }
        // Registers results under id 0, matching case 0 in onFieldChange.
        updateRegistration(0, resultsField);
        if (resultsField != null) {
          results = (List) resultsField.get();
        }
      }
    }
    if ((dirtyFlags & 0x1eL) != 0L) {
      // Uses the values gathered under the same 0x1e mask, so it never sees stale defaults from a
      // skipped block.
      BindingAdapters.setQueriesFlexBox(this.tagsLayout, queries, queryCount, navigator, 0);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
      // results is null when the view model or its results field is missing.
      BindingAdapters.setAdapter(this.recyclerView, results);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in both block masks, so every view refreshes.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps local ids to observables: 0 results, 1 queryCount, 2 queries. Any other id reports no
    // change.
    switch (localFieldId) {
      case 0:
        return onChangeResults((ObservableField) object, fieldId);
      case 1:
        return onChangeQueryCount((ObservableInt) object, fieldId);
      case 2:
        return onChangeQueries((ObservableField) object, fieldId);
    }
    return false;
  }

  @Override
  public void setHairFragmentVM(@Nullable HairTopViewModel hairFragmentVM) {
    this.hairFragmentVM = hairFragmentVM;
    synchronized (this) {
      // 0x8 lies in both 0x1e and 0x19, so a new view model refreshes the tags and the list.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 37 is the id of the hairFragmentVM variable
    if (37 == variableId) {
      setHairFragmentVM((HairTopViewModel) variable);
    }
    else {
      // Any id other than 37 is refused with false.
      variableSet = false;
    }
    return variableSet;
  }
}
