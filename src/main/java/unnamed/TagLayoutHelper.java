/*
 * Static helpers for the removable tag views in a SuggestTagLayout. Each tag view carries its Tag
 * as its view tag and removes itself when its image is tapped. The removal helpers read that view
 * tag back, so every child must hold a Tag or the cast fails. The class also converts dp to pixels
 * and slides views vertically.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import jp.co.valvilio.beauty.android.ui.custom.SuggestTagLayout;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public abstract class TagLayoutHelper {
   public static void addTag(final SuggestTagLayout child, Tag tag, LayoutInflater inflater) {
      // A null tag or an empty tag value adds nothing.
      if (tag != null && !TextUtils.isEmpty(tag.tagValue())) {
         // Not attached on inflate; the view is added with addView only after its text and tag are
         // set.
         ImageTextBinding binding = (ImageTextBinding)DataBindingUtil.inflate(inflater, R.layout.layout_suggest_tag, child, false);
         final RelativeLayout tagContainerView = (RelativeLayout)binding.getRoot();
         binding.bannerTitle.setText(tag.tagValue());
         tagContainerView.setTag(tag);
         child.addView(tagContainerView);
         binding.bannerImage.setOnClickListener((v) -> {
            removeTagView(child, tagContainerView, v);
         });
      }

   }

   public static int dpToPx(int dp, Context context) {
      // Uses horizontal physical dpi over 160; for example, 10 dp at 320 xdpi gives 10 * 2.0 = 20
      // px.
      return Math.round((float)dp * (context.getResources().getDisplayMetrics().xdpi / 160.0F));
   }

   public static void removeTagView(SuggestTagLayout child, RelativeLayout tagContainerView, View v) {
      child.removeView(tagContainerView);
   }

   public static void removeFirstTagOfType(SuggestTagLayout child, int typeToRemove) {
      // Stops at the first match, so at most one view is removed.
      for(int index = 0; index < child.getChildCount(); ++index) {
         if (((Tag)child.getChildAt(index).getTag()).tagType() == typeToRemove) {
            child.removeViewAt(index);
            break;
         }
      }

   }

   public static void removeAllTagsOfType(SuggestTagLayout child, int typeToRemove) {
      // Walks backwards so that each removal does not shift the indexes still to be visited.
      for(int index = child.getChildCount() - 1; index >= 0; --index) {
         if (typeToRemove == ((Tag)child.getChildAt(index).getTag()).tagType()) {
            child.removeViewAt(index);
         }
      }

   }

   public static void removeTransientTags(SuggestTagLayout child, boolean includeSortMenu) {
      for(int index = child.getChildCount() - 1; index >= 0; --index) {
         int tagType = ((Tag)child.getChildAt(index).getTag()).tagType();
         // && binds tighter than ||, so types 8 and 6 are always removed, and type 9 only when
         // includeSortMenu is false.
         if (8 == tagType || 6 == tagType || 9 == tagType && !includeSortMenu) {
            child.removeViewAt(index);
         }
      }

   }

   public static void slideIn(View view, int height) {
      // Moves the view from its resting position down by the absolute height over 250 ms; slideOut
      // plays the reverse.
      ObjectAnimator animation = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{0.0F, (float)Math.abs(height)});
      animation.setDuration(250L);
      animation.start();
   }

   public static void slideOut(View view, int height) {
      ObjectAnimator animation = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{(float)Math.abs(height), 0.0F});
      animation.setDuration(250L);
      animation.start();
   }
}
