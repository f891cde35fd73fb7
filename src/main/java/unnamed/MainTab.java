/*
 * Main screen tabs, each with a fixed index from 0 to 3 that matches its declaration order.
 */
package unnamed;

public enum MainTab {
   SALON_TAB(0),
   STAFF_TAB(1),
   HAIR_STYLE_TAB(2),
   NAIL_DESIGN_TAB(3);

   private final int index;

   public final int getIndex() {
      return this.index;
   }

   private MainTab(int index) {
      this.index = index;
   }
}
