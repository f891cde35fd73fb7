/*
 * Shows one in-app message in a host activity when run. run resolves the message type and checks
 * whether a message view is already on screen. If not, it calls the matching show method, which
 * inflates a view, fills it from uiMessage and attaches it. Modal, full-screen and slide-up views
 * always go into the activity content and always send an impression stamped with the current time.
 * A tooltip is attached near a target view found by id, sends its impression only if attached, and
 * can schedule an auto-disappear through displayManager.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valvilio.tech.mobile.inappmessaging.runtime.data.enums.ImpressionType
import com.valvilio.tech.mobile.inappmessaging.runtime.data.enums.InAppMessageType
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.Tooltip
import com.valvilio.tech.mobile.inappmessaging.runtime.data.requests.Impression
import com.valvilio.tech.mobile.inappmessaging.runtime.data.ui.UiMessage
import com.valvilio.tech.mobile.inappmessaging.runtime.view.InAppMessageFullScreenView
import com.valvilio.tech.mobile.inappmessaging.runtime.view.InAppMessageModalView
import com.valvilio.tech.mobile.inappmessaging.runtime.view.InAppMessageSlideUpView
import com.valvilio.tech.mobile.inappmessaging.runtime.view.InAppMessagingTooltipView
import java.util.Date

internal class MessageDisplayTask(
    private val uiMessage: UiMessage,
    private val hostActivity: Activity,
    private val displayManager: DisplayManager = DisplayManager.instance()
) : Runnable {
    internal var testLayout: FrameLayout? = null
    private fun showModal() {
        val modalLayout = hostActivity.layoutInflater.inflate(
            LayoutIds.in_app_message_modal,
            null
        ) as InAppMessageModalView
        modalLayout.l(uiMessage)

        // The window's attributes serve as the layout params, so the view takes the window's width
        // and height settings.
        hostActivity.addContentView(modalLayout, hostActivity.window.attributes)
        ImpressionTracker.sendImpression(uiMessage.id, listOf(Impression(ImpressionType.IMPRESSION, Date().time)), true)
    }

    private fun showFullScreen() {
        val fullLayout = hostActivity.layoutInflater.inflate(
            LayoutIds.in_app_message_full_screen,
            null
        ) as InAppMessageFullScreenView
        fullLayout.l(uiMessage)

        hostActivity.addContentView(fullLayout, hostActivity.window.attributes)
        ImpressionTracker.sendImpression(uiMessage.id, listOf(Impression(ImpressionType.IMPRESSION, Date().time)), true)
    }

    private fun showSlideUp() {
        val slideUpLayout = hostActivity.layoutInflater.inflate(
            LayoutIds.in_app_message_slide_up,
            null
        ) as InAppMessageSlideUpView
        slideUpLayout.l(uiMessage)

        hostActivity.addContentView(slideUpLayout, hostActivity.window.attributes)
        ImpressionTracker.sendImpression(uiMessage.id, listOf(Impression(ImpressionType.IMPRESSION, Date().time)), true)
    }

    private fun showTooltipView() {
        val tooltipLayout = hostActivity.layoutInflater.inflate(
            LayoutIds.in_app_message_tooltip,
            null
        ) as InAppMessagingTooltipView
        tooltipLayout.m(uiMessage)
        uiMessage.tooltipData?.let {
            // No impression is sent if the target view is missing or the tooltip could not be
            // added.
            if (showTooltip(it, tooltipLayout)) {
                ImpressionTracker.sendImpression(uiMessage.id, listOf(Impression(ImpressionType.IMPRESSION, Date().time)), true)
            }
        }
    }

    /**
     * Disallow displays on top of another message,
     * except Tooltip, which can display on top of SlideUp only,
     * unless the same tooltip is already attached
     */
    private fun isDisplayBlocked(type: InAppMessageType?): Boolean {
        // Any shown message exposes this id, so finding it means a message is already on screen.
        val view = hostActivity.findViewById<View>(ViewIds.in_app_message_base_view)
        // By precedence this reads (view exists and is not a slide-up) or same tooltip attached. A
        // tooltip over a slide-up is allowed, and so is a tooltip on an empty screen, unless this
        // tooltip is already present. Any other type is blocked whenever a message view exists.
        return if (type == InAppMessageType.TOOLTIP) view != null &&
            view !is InAppMessageSlideUpView || isTooltipAttached() else view != null
    }

    private fun isTooltipAttached(): Boolean {
        // Only the parent of the first tooltip found by id is scanned, and a match needs the
        // sibling's tag to equal this message's id.
        val tooltipParentView = hostActivity.findViewById<View>(ViewIds.in_app_message_tooltip_view)?.parent as ViewGroup?
        tooltipParentView?.let { view ->
            for (i in 0 until view.childCount) {
                val tooltipView = view.getChildAt(i)
                if (tooltipView != null && tooltipView.id == ViewIds.in_app_message_tooltip_view &&
                    tooltipView.tag == uiMessage.id
                ) return true
            }
        }
        return false
    }

    private fun showTooltip(tooltip: Tooltip, tooltipView: InAppMessagingTooltipView): Boolean {
        // Target view node
        ViewFinder.find(hostActivity, tooltip.id)?.let { targetView ->
            // Scroll hierarchy on the top of target view node to attach InAppMessage
            val scrollParent = ViewLayoutHelper.findScrollContainer(targetView)
            // If the target sits in a scroll container, the tooltip joins its content so that it
            // scrolls with the target.
            val isGroupContainer = if (scrollParent != null) {
                addTooltipToGroup(scrollParent, tooltipView)
            } else {
                val layoutParamsWrapContent = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With no scroll container, the tooltip goes into the activity content at its
                // natural size.
                hostActivity.addContentView(tooltipView, layoutParamsWrapContent)
                true
            }

            // A null, zero or negative delay means no auto-disappear. A positive one is scheduled
            // even if the tooltip could not be added.
            tooltip.autoDisappear?.takeIf { it > 0 }?.let {
                // Schedule auto disappear task
                displayManager.scheduleAutoDisappear(hostActivity, delay = it, id = uiMessage.id)
            }
            // True if the tooltip view was added
            return isGroupContainer
        }
        // The target view was not found, so nothing was attached.
        return false
    }

    private fun addTooltipToGroup(scrollParent: ViewGroup, tooltipView: InAppMessagingTooltipView): Boolean {
        // A scroll container is expected to hold one content child, and the tooltip is added into
        // it.
        val contentParent = scrollParent.getChildAt(0)
        if (contentParent is ViewGroup) {
            contentParent.addView(tooltipView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
            return true
        } else {
            // The content child cannot hold views, so the caller sends no impression.
            return false
        }
    }

    override fun run() {
        // A type id that matches no known type ends up in the empty else branch and shows nothing.
        val uiMsgType = InAppMessageType.getById(uiMessage.type)
        if (!isDisplayBlocked(uiMsgType)) {
            when (uiMsgType) {
                InAppMessageType.MODAL -> showModal()
                InAppMessageType.FULL -> showFullScreen()
                InAppMessageType.SLIDE -> showSlideUp()
                InAppMessageType.TOOLTIP -> showTooltipView()
                else -> {}
            }
        }
    }
}
