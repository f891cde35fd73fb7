/*
 * Binds a nail screen's ScrollView layout to a LoginViewModel. The model's items list, selected
 * index and navigator fill a FlexboxLayout of tags, and its tab list goes to a RecyclerView
 * adapter. Setting the model, or a change in one of three observed fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits and redoes only the
 * affected adapter calls. The navigator is read only alongside items and index and is not observed
 * on its own.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.custom.searchedittextview.SearchEditTextView;

public class NailFragmentBindingImpl extends NailFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Five views are found by id at slots 3 to 7; slots 0 to 2 hold tagged views whose tags the
   * constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_otomene, 3);
    sViewsWithIds.put(R.id.layout_general, 4);
    sViewsWithIds.put(R.id.tab_layout_nail, 5);
    sViewsWithIds.put(R.id.text_searched_tags, 6);
    sViewsWithIds.put(R.id.edit_text_search, 7);
  }
  // views
  public final ScrollView mboundView0;

  public NailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at 0, the list and tag layout at 1 and 2, and the id'd views at 3 to
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public NailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed fields: items, tabList and selectedIndex, registered at slots 0, 1 and 2.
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
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x10 alone selects both binding blocks, since both 0x1d and 0x1a contain it.
          mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 66 is the variable id for this model; other ids return false.
    if (66 == variableId) {
      setNailFragmentVM((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNailFragmentVM(@Nullable LoginViewModel NailFragmentVM) {
    this.nailFragmentVM = NailFragmentVM;
    synchronized(this) {
      // 0x8 lies in both 0x1d and 0x1a, so a new model redoes both the tags and the list.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 and slot 1 are ObservableFields (items, tabList) and slot 2 is an ObservableInt
    // (selectedIndex); other slots return false.
    switch (localFieldId) {
      case 0 :
        return onItemsChanged((ObservableField) object, fieldId);
      case 1 :
        return onTabListChanged((ObservableField) object, fieldId);
      case 2 :
        return onSelectedIndexChanged((ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onItemsChanged(ObservableField Items, int fieldId) {
    // Only fieldId 0, reported when the field's value is set, marks a bit and causes a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTabListChanged(ObservableField TabList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onSelectedIndexChanged(ObservableInt SelectedIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made during binding wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginViewModel nailFragmentVM = this.nailFragmentVM;
    ObservableField nailFragmentVMItems = null;
    List nailFragmentVMItemsGet = null;
    NailNavigator nailFragmentVMNavigator = null;
    ObservableInt nailFragmentVMSelectedIndex = null;
    int nailFragmentVMSelectedIndexGet = 0;
    ObservableField nailFragmentVMTabList = null;
    List nailFragmentVMTabListGet = null;

    // 0x1d is 0x10|0x8|0x4|0x1 (full rebind, new model, selectedIndex, items) and 0x1a is
    // 0x10|0x8|0x2 (tabList). Example: selectedIndex changes, dirtyFlags is 0x4, so only the tag
    // layout is rebuilt and the list is left alone.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x1dL) != 0) {

          if (nailFragmentVM != null) {
            // read nailFragmentVM.items
            nailFragmentVMItems = nailFragmentVM.items;
            // read nailFragmentVM.navigator
            nailFragmentVMNavigator = (NailNavigator) nailFragmentVM.getNavigator();
            // read nailFragmentVM.selectedIndex
            nailFragmentVMSelectedIndex = nailFragmentVM.selectedIndex;
          }
          // Items and index share one block because the tag layout needs both; the navigator gets
          // no registration, so it is picked up only when this block runs for another reason.
          updateRegistration(0, nailFragmentVMItems);
          updateRegistration(2, nailFragmentVMSelectedIndex);
          if (nailFragmentVMItems != null) {
            nailFragmentVMItemsGet = (List) nailFragmentVMItems.get();
          }
          if (nailFragmentVMSelectedIndex != null) {
            // With no model or field, the index stays 0 and the items stay null.
            nailFragmentVMSelectedIndexGet = nailFragmentVMSelectedIndex.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

          if (nailFragmentVM != null) {
            // read nailFragmentVM.tabList
            nailFragmentVMTabList = nailFragmentVM.tabList;
          }
          updateRegistration(1, nailFragmentVMTabList);
          if (nailFragmentVMTabList != null) {
            nailFragmentVMTabListGet = (List) nailFragmentVMTabList.get();
          }
      }
    }
    if ((dirtyFlags & 0x1dL) != 0) {

      // Rebuilds the tags from the items and index and passes the navigator through; these are
      // null or 0 when no model is set.
      BindingAdapters.setQueriesFlexBox(this.tagsLayout, nailFragmentVMItemsGet, nailFragmentVMSelectedIndexGet, nailFragmentVMNavigator, 1);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // The tab list goes to the RecyclerView helper, null when there is no model.
      BindingAdapters.setAdapter(this.recyclerView, nailFragmentVMTabListGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): nailFragmentVM.items
      flag 1 (0x2L): nailFragmentVM.tabList
      flag 2 (0x4L): nailFragmentVM.selectedIndex
      flag 3 (0x8L): nailFragmentVM
      flag 4 (0x10L): null
    flag mapping end*/
}
