/*
 * A dialog holder that keeps the wrapped fragment and a final start and end time string pair, both
 * set in the constructor.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment;

public class DateRangeDialog extends DialogFragmentHolder {
   public final String startTime;
   public final String endTime;

   public DateRangeDialog(BaseDialogFragment fragment, String startTime, String endTime) {
      super(fragment);
      this.startTime = startTime;
      this.endTime = endTime;
   }

   public String getEndTime() {
      return this.endTime;
   }

   public String getStartTime() {
      return this.startTime;
   }
}
