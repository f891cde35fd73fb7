/*
 * Collects stateless UI helpers for Kotlin and Java callers. They cover inset padding, mapping
 * URLs and genre text to tab indexes, shaping strings and image-URL lists, building user agents,
 * launching the dialer and notification settings, and showing dialogs. The image helpers build on
 * prefixAll. The message and confirm dialogs go through CommonDialogFragment.newInstance, with the
 * listener set before show. The only shared mutable field is idCounter; disableForSecond schedules
 * its re-enable on a Handler bound to the calling thread's looper.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.util.concurrent.atomic.AtomicInteger
import java.util.Locale

import jp.co.valvilio.beauty.android.ui.common.BaseDialogFragment
import jp.co.valvilio.beauty.android.ui.common.BaseFragment
import jp.co.valvilio.beauty.android.ui.common.dialog.CommonDialogFragment

import kotlin.jvm.JvmStatic

object UiHelper {
  /**
   * Thread-safe counter that starts at 1 and is exposed to Java as a static field.
   */
  @JvmField
  val idCounter = AtomicInteger(1)

  const val maxItems = 8
  /**
   * This is 365 days of 86,400,000 ms, or 31,536,000,000 ms; the 1000L keeps the product in Long,
   * because an Int product would overflow.
   */
  val ONE_YEAR_VALUE_IN_MILLIS = 1000L * 60 * 60 * 24 * 365

  @JvmStatic
  fun applyInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    // Combining system bars and display cutout gives, on each side, the larger of the two insets.
    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()
      or WindowInsetsCompat.Type.displayCutout())

    // Replaces whatever padding the view had; for example, a top inset of 24 px replaces a layout
    // padding of 8.
    v.setPadding(insets.left, insets.top, insets.right, insets.bottom)

    // Returning CONSUMED keeps the insets from being dispatched further to child views, so only
    // this view pads.
    return WindowInsetsCompat.CONSUMED
  }

  @JvmStatic
  fun applyWindowInsets(view: View) {
    // Applies only on API 35 and above, where apps are drawn edge to edge; lower levels keep the
    // default behaviour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        applyInsets(v, windowInsets)
      }
    }
  }

  /**
   * The top tab a salon site URL belongs to: the nail, esthe and relax pages their tabs (1, 2, 3),
   * any other page the hair tab (0).
   */
  @JvmStatic
  fun tabIndexOf(url: String): Int = when {
    url.contains("/nail/") -> 1
    url.contains("/esthe/") -> 2
    url.contains("/relax/") -> 3
    else -> 0
  }

  @JvmStatic
  fun joinWithComma(list: MutableList<String>?): String {
    if (!list.isNullOrEmpty()) {
      // Joins with a full-width comma, not an ASCII one; for example, [a, b] gives "a，b".
      val joined = TextUtils.join("，", list)
      AppLog.logMessage("beauty_", "convertListToStringCommaSeparated: $joined")
      return joined
    }
    // Null and empty lists both give an empty string.
    return ""
  }

  @JvmStatic
  fun digitsOnly(s: String?): String {
    if (TextUtils.isEmpty(s)) return ""
    // Removes every run of non-digits; for example, "03-1234-5678" becomes "0312345678".
    return s?.replace("\\D+".toRegex(), "") ?: ""
  }

  @JvmStatic
  fun prefixAll(list: MutableList<String>?, prefix: String?): MutableList<String> {
    val out = ArrayList<String>()
    // Null or empty input gives a new empty list, never null.
    list ?: return out
    if (StringUtils.isEmptyCollection(list)) return out
    for (item in list) out.add(prefix + item)
    return out
  }

  /**
   * A shop's image URLs on the search images' shop path; with no images, the no-image URL alone
   * (as the shop list shows them).
   */
  @JvmStatic
  fun imageUrlFor(imageList: MutableList<String>?, images: SearchResultImageLoader): List<String> =
    prefixAll(imageList, images.searchResultShopImageUrl).ifEmpty { mutableListOf(images.completeNoImageURL) }

  /**
   * A missing fragment gives null, but a fragment at that id that is not a BaseFragment makes the
   * cast throw ClassCastException.
   */
  @JvmStatic
  fun findBaseFragment(fragmentManager: FragmentManager, id: Int): BaseFragment<*, *>? =
    fragmentManager.findFragmentById(id) as BaseFragment<*, *>?

  @JvmStatic
  @Suppress("DEPRECATION")
  fun appendAppVersion(context: Context?, ua: String): String = try {
    val info = if (context != null && context.packageManager != null) {
      context.packageManager.getPackageInfo(context.packageName, 0)
    } else null
    "$ua a-SampleApp-com.example.app.android/${info?.versionName}"
  } catch (e: PackageManager.NameNotFoundException) {
    // Only the package lookup throws NameNotFoundException; in that case the caller's user agent
    // comes back unchanged.
    AppLog.recordException(e); ua
  }

  @JvmStatic
  fun findFragment(fragmentManager: FragmentManager, id: Int): Fragment? =
    fragmentManager.findFragmentById(id)

  @JvmStatic
  fun imageUrls(list: MutableList<String>?, loader: SearchResultImageLoader?): MutableList<String> {
    val out = ArrayList<String>()
    // A null loader gives an empty list, whereas an empty image list gives three no-image URLs.
    loader ?: return out
    if (StringUtils.isEmptyCollection(list)) {
      for (i in 0 until 3) out.add(loader.completeNoImageURL)
      return out
    }
    val urls = prefixAll(list, loader.searchResultShopImageUrl)
    // Pads the list to at least three entries, for example two images plus one no-image URL;
    // longer lists are kept whole.
    while (3 > urls.size) urls.add(loader.completeNoImageURL)
    return urls
  }

  @JvmStatic
  fun measureTextWidth(text: String, textSize: Float): Float {
    // Uses a fresh Paint with the default typeface, so the result matches on-screen text only for
    // views with that typeface; textSize and the returned width are both in pixels.
    val paint = Paint().apply {
      this.textSize = textSize
      isAntiAlias = true
    }
    return paint.measureText(text, 0, text.length)
  }

  @JvmStatic
  fun openNotificationSettings(activity: Activity?) {
    if (activity == null) return
    val intent = Intent()
    // Above API 25 the package goes in the framework extra; older releases read the app_package
    // and app_uid extras instead.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
      intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
      intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
    } else {
      intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
      intent.putExtra("app_package", activity.packageName)
      intent.putExtra("app_uid", activity.applicationInfo.uid)
    }
    activity.startActivity(intent)
  }

  @JvmStatic
  fun dial(activity: Activity?, number: String?) {
    activity ?: return
    try {
      val uri = Uri.parse("tel:$number")
      val intent = Intent(Intent.ACTION_DIAL, uri)
      // Devices without telephony get neither a dialer nor a message; the catch covers only the
      // case of no app handling the intent.
      if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
        activity.startActivity(intent)
      }
    } catch (e: ActivityNotFoundException) {
      AppLog.logMessage("beauty_", "ActivityNotFoundException: $e")
    }
  }

  @JvmStatic
  @Suppress("DEPRECATION")
  fun disableForSecond(view: View?) {
    view ?: return
    view.isEnabled = false
    // The no-argument Handler binds to the calling thread's looper, so this must be called on a
    // thread that has one, normally the main thread.
    val timerHandler = Handler()
    // After 1000 ms reenable turns the view back on, so repeated taps within that second are
    // ignored.
    timerHandler.postDelayed({ reenable(view, timerHandler) }, 1000)
  }

  private fun reenable(view: View, h: Handler) {
    view.isEnabled = true
    // Each disableForSecond call makes its own Handler, so clearing it here leaves other views'
    // timers untouched.
    h.removeCallbacksAndMessages(null)
  }

  @JvmStatic
  fun showCommonDialog(
    title: String?, msg: Int, pos: String?, neg: String?, listener: LifecycleCallbacks,
    fragmentManager: FragmentManager
  ) {
    // Here msg is a string resource id, whereas the other message dialogs pass text.
    val dialog = CommonDialogFragment.newInstance(title, msg, pos, neg)
    dialog.dialogListener = listener
    // Every dialog helper uses the tag "commonDialog"; the listener is set before show so it is in
    // place when the dialog appears.
    dialog.show(fragmentManager, "commonDialog")
  }

  @JvmStatic
  fun setListCardNormal(cardView: View, screenWidth: Int) {
    val params = cardView.layoutParams
    // Reassigning layoutParams makes the view request a new layout with the full parent width.
    params.width = ViewGroup.LayoutParams.MATCH_PARENT
    cardView.layoutParams = params
  }

  @JvmStatic
  fun setListCardReduced(cardView: View, screenWidth: Int, pos: Int) {
    val params = cardView.layoutParams
    if (pos == 1) {
      // The card at pos 1 gets 87% of the screen width and every other card gets 84%; for example,
      // a width of 1080 gives 939 or 907, since toInt truncates.
      params.width = (0.87 * screenWidth).toInt()
    } else {
      params.width = (0.84 * screenWidth).toInt()
    }
    cardView.layoutParams = params
  }

  @JvmStatic
  fun showMessageDialog(
    title: String?, msg: String, pos: String?, listener: LifecycleCallbacks,
    manager: FragmentManager
  ) {
    // pos is the positive button (onReset), as the callers' listeners hear it.
    val dialog = CommonDialogFragment.newInstance(title, msg, pos, null)
    dialog.dialogListener = listener
    dialog.show(manager, "commonDialog")
  }

  @JvmStatic
  fun showMessageDialogWithButtons(
    title: String?, msg: String, pos: String?, neg: String?, listener: LifecycleCallbacks,
    manager: FragmentManager
  ) {
    val dialog = CommonDialogFragment.newInstance(title, msg, pos, neg)
    dialog.dialogListener = listener
    dialog.show(manager, "commonDialog")
  }

  /**
   * A confirmation with the caller's button; the listener hears the answer. The first argument is
   * not used.
   */
  @JvmStatic
  fun showConfirmDialog(
    context: Context?, title: String?, msg: String, pos: String?, listener: LifecycleCallbacks,
    manager: FragmentManager
  ) {
    showMessageDialogWithButtons(title, msg, pos, null, listener, manager)
  }

  /**
   * A notice with one button; the listener hears it closed. The first argument is not used.
   */
  @JvmStatic
  fun showInfoDialog(
    context: Context?, msg: String, pos: String?, listener: LifecycleCallbacks, manager: FragmentManager
  ) {
    showMessageDialog(null, msg, pos, listener, manager)
  }

  @JvmStatic
  fun hideKeyboard(view: View?) {
    view ?: return
    // Delegates to the Context extension in DeviceUtils, passing the view's context and the view
    // itself.
    with(DeviceUtils) { view.context.hideKeyboard(view) }
  }

  @JvmStatic
  fun showDialogIf(cond: Boolean, dialog: BaseDialogFragment<*, *>?, manager: FragmentManager, tag: String?) {
    // A false cond or a null dialog shows nothing; tag may be null.
    if (cond && dialog != null) dialog.show(manager, tag)
  }

  // Maps a genre text to its tab index; HAIR and unknown genres map to 0.
  fun genreIndex(genre: String?): Int = when {
    genre.isNullOrEmpty() -> 0
    // HAIR is tested first, so text containing both hair and nail maps to 0.
    genre.contains(ShopGenre.HAIR.name.lowercase(Locale.getDefault())) -> 0
    genre.contains(ShopGenre.NAIL.name.lowercase(Locale.getDefault())) -> 1
    genre.contains(ShopGenre.ESTHE.name.lowercase(Locale.getDefault())) -> 2
    genre.contains(ShopGenre.RELAX.name.lowercase(Locale.getDefault())) -> 3
    else -> 0
  }

  /**
   * Expects a URL with at least one path segment, because indexing an empty pathSegments list
   * throws.
   */
  fun firstPathSegment(url: String): String = Uri.parse(url).pathSegments[0]

  /**
   * The app's user agent: the given (web view) user agent followed by the app's name and version,
   * e.g. "Mozilla/5.0 (...) RBeautyApp/5.3.0". An empty user agent gives the app part alone.
   */
  @JvmStatic
  fun buildUserAgent(context: Context, userAgent: String?): String {
    // If the package is not found the version is null, which leaves nothing after the slash in the
    // app token.
    val version = try {
      context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
    // takeIf drops a null or blank user agent so the result has no leading space; otherwise a
    // single space joins the two parts.
    return listOfNotNull(userAgent?.takeIf { it.isNotBlank() }, "RBeautyApp/${version ?: ""}").joinToString(" ")
  }
}
