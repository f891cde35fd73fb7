/*
 * Callback for clearing selected items and for signalling that selection is finished.
 */
package unnamed;

public interface ItemSelectionListener2 {
   void onItemsClear();

   void onItemsSelectionDone();
}
