/*
 * Fills a tracking card from a TrackingInfo: HTML-formatted title, optional subtitle, content, and
 * an optional action button. The button's click can copy text to the clipboard and confirm with a
 * snackbar, open a deeplink, or do both.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.droidwork.extensions.showSnackbar
import com.b2w.dto.model.my_orders.Action
import com.b2w.myorders.R
import com.b2w.myorders.databinding.ViewTrackingInfoBinding
import com.b2w.myorders.domain.TrackingInfo
import com.b2w.utils.extensions.copyToClipboard
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

internal class TrackingInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding = ViewTrackingInfoBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupTrackingInfo(trackingInfo: TrackingInfo) {
        binding.trackingTitleTv.setTextWithHtmlFormat(trackingInfo.title)
        // A null subtitle leaves the subtitle view's text and visibility as inflated. An empty
        // subtitle hides the view.
        trackingInfo.subtitle?.let { subtitle ->
            binding.trackingSubtitleTv.apply {
                setTextWithHtmlFormat(subtitle)
                setVisible(subtitle.isNotEmpty())
            }
        }
        binding.trackingInfoTv.setTextWithHtmlFormat(trackingInfo.content)
        setupActionButton(
            actionButtonView = binding.trackingActionButtonView,
            action = trackingInfo.button
        )
    }

    /**
     * A null action hides the button. Otherwise it is filled, wired and shown.
     */
    private fun setupActionButton(actionButtonView: ActionButtonView, action: Action?) {
        action?.let {
            // The drawable is set only when the action has an id, so a button with no id keeps the
            // drawable it already had.
            action.id?.let {
                actionButtonView.setupDrawable(it, action.style)
            }
            actionButtonView.setContent(action)
            // Both branches are checked on every click. An action with both copyText and href
            // copies the text, shows the snackbar and then opens the link.
            actionButtonView.setOnCLickListener {
                action.copyText?.let {
                    actionButtonView.context.copyToClipboard(it)
                    showSnackbar(
                        actionButtonView,
                        actionButtonView.context.getString(R.string.my_orders_carrier_tracking_text_copied_message)
                    )
                }
                action.href?.let {
                    actionButtonView.context.openDeeplink(it)
                }
            }
            actionButtonView.setVisible(true)
        } ?: run {
            actionButtonView.setVisible(false)
        }
    }
}
