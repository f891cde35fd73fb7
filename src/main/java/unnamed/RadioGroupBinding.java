/*
 * Abstract data binding that keeps four RadioButton views and their RadioGroup as final fields. A
 * subclass passes all five views to the constructor, which first hands the component, root and
 * local field count to ViewDataBinding and then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
   public final RadioButton radioButtonOne;
   public final RadioButton radioButtonTwo;
   public final RadioButton radioButtonThree;
   public final RadioButton radioButtonFour;
   public final RadioGroup radioGroup;

   public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButtonOne, RadioButton radioButtonTwo, RadioButton radioButtonThree, RadioButton radioButtonFour, RadioGroup radioGroup) {
      super(_bindingComponent, _root, _localFieldCount);
      this.radioButtonOne = radioButtonOne;
      this.radioButtonTwo = radioButtonTwo;
      this.radioButtonThree = radioButtonThree;
      this.radioButtonFour = radioButtonFour;
      this.radioGroup = radioGroup;
   }
}
