/*
 * Binds one conventional order card in an Epoxy list: the product image, title, badges,
 * descriptions, item count and two action buttons. Epoxy sets the order and the four click
 * callbacks on the model, creates a Holder whose bindView looks up the card's views once, and then
 * calls bind. bind fills the views from the order and passes the heavier parts to private setup
 * helpers. Button taps log analytics, then hand the tapped CardButton to one of the callbacks,
 * chosen by its type.
 */
package com.b2w.myorders.holders

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.dto.model.my_orders.CardButton
import com.b2w.dto.model.my_orders.ConventionalOrderCard
import com.b2w.myorders.R
import com.b2w.myorders.analytics.MyOrdersClickEvent
import com.b2w.myorders.analytics.MyOrdersClickEventLabel
import com.b2w.myorders.analytics.MyOrdersGoogleAnalytics
import com.b2w.myorders.utils.MyOrdersAnalytics
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setDeeplink

import io.galvidor.red.REDButton

@EpoxyModelClass
abstract class ConventionalOrderHolder : EpoxyModelWithHolder<ConventionalOrderHolder.Holder>() {

    /**
     * Must be set before bind runs, or reading this lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var order: ConventionalOrderCard

    /**
     * Receives the primary button, and any secondary button of type CHAT_OFF, REPURCHASE or a type
     * not matched by setButtonClick.
     */
    @EpoxyAttribute
    lateinit var onDeepLinkButtonClickListener: (CardButton) -> Unit

    /**
     * Receives only secondary buttons of type BARCODE_RECOVER.
     */
    @EpoxyAttribute
    lateinit var onBarcodeButtonClickListener: (CardButton) -> Unit

    /**
     * Receives only secondary buttons of type COPY_PIX_CODE; no analytics are sent before it.
     */
    @EpoxyAttribute
    lateinit var onCopyPixCodeButtonClickListener: (CardButton) -> Unit

    /**
     * Receives only secondary buttons of type SALE_RECOVERY.
     */
    @EpoxyAttribute
    lateinit var onWebViewButtonClickListener: (CardButton) -> Unit

    /**
     * Every helper sets visibility in both branches, so a recycled holder never shows state left
     * over from a previously bound order.
     */
    override fun bind(holder: Holder) {
        // A missing image makes the view INVISIBLE rather than GONE, so the image slot keeps its
        // space in the layout.
        order.image?.let { imageUrl ->
            holder.productImage.load(imageUrl)
            order.imageDeeplink?.let { holder.productImage.setDeeplink(it) }
            holder.productImage.visibility = VISIBLE
        } ?: run { holder.productImage.visibility = View.INVISIBLE }

        holder.title.text = order.title
        // Color.parseColor throws IllegalArgumentException when titleColor is not a colour string
        // it accepts, such as "#RRGGBB".
        holder.title.setTextColor(Color.parseColor(order.titleColor))

        setupCardBadge(holder)
        setupDescription(holder)
        setupSecondaryDescription(holder)
        setupSecondaryButton(holder)
        setupItemsBadge(holder)

        holder.primaryButton.text = order.primaryButton.text
        // The click is tracked before the callback runs, so the analytics event is logged even if
        // the callback navigates away.
        holder.primaryButton.setOnClickListener {
            MyOrdersAnalytics.trackOrderDetails(order, order.primaryButton)
            onDeepLinkButtonClickListener.invoke(order.primaryButton)
        }
    }

    private fun setupCardBadge(holder: Holder) {
        // Only the first badge is used; for ["used", "international"] just the used badge is
        // shown. A null or empty list, or an unknown first badge, hides both.
        if ((order.badges?.size ?: 0) > 0) {

            when (order.badges?.first()) {

                "international" -> {
                    holder.internationalBadge.visibility = VISIBLE
                    holder.usedBadge.visibility = GONE
                }

                "used" -> {
                    holder.usedBadge.visibility = VISIBLE
                    holder.internationalBadge.visibility = GONE
                }

                else -> {
                    holder.internationalBadge.visibility = GONE
                    holder.usedBadge.visibility = GONE
                }
            }
        } else {
            holder.internationalBadge.visibility = GONE
            holder.usedBadge.visibility = GONE
        }
    }

    private fun setupSecondaryDescription(holder: Holder) {
        order.secondaryDescription?.let { secondaryDescription ->
            holder.secondaryDescription.text = getFormattedText(secondaryDescription, holder.secondaryDescription.context)
            holder.secondaryDescription.visibility = VISIBLE
        } ?: run { holder.secondaryDescription.visibility = GONE }
    }

    /**
     * Only the exact empty string hides the description; a string of spaces is still shown.
     */
    private fun setupDescription(holder: Holder) {
        if (order.description != "") {
            holder.description.text = getFormattedText(order.description, holder.description.context)
            holder.description.visibility = VISIBLE
        } else {
            holder.description.visibility = GONE
        }
    }

    private fun setupSecondaryButton(holder: Holder) {
        // The icon and the click handler are set again on each bind, because this holder's view
        // may have shown a different button before.
        order.secondaryButton?.let { button ->
            holder.secondaryButton.text = button.text
            setButtonIcon(button.type, holder)
            setButtonClick(holder, button)
            holder.secondaryButton.visibility = VISIBLE
        } ?: run { holder.secondaryButton.visibility = GONE }
    }

    /**
     * The handler captures this button. Each type sends its own analytics (none for
     * COPY_PIX_CODE), then calls one callback.
     */
    private fun setButtonClick(holder: Holder, button: CardButton) {
        holder.secondaryButton.setOnClickListener {
            when (button.type) {
                "COPY_PIX_CODE" -> {
                    onCopyPixCodeButtonClickListener.invoke(button)
                }
                "CHAT_OFF" -> {
                    MyOrdersAnalytics.trackChatOff(order, order.secondaryButton)
                    MyOrdersGoogleAnalytics.track(event = MyOrdersClickEvent(MyOrdersClickEventLabel.HELP))
                    onDeepLinkButtonClickListener.invoke(button)
                }
                "BARCODE_RECOVER" -> {
                    MyOrdersAnalytics.trackCopyBarcode(order, order.secondaryButton)
                    MyOrdersGoogleAnalytics.track(event = MyOrdersClickEvent(MyOrdersClickEventLabel.BARCODE))
                    onBarcodeButtonClickListener.invoke(button)
                }
                "REPURCHASE" -> {
                    MyOrdersAnalytics.trackRepurchase(order, order.secondaryButton)
                    onDeepLinkButtonClickListener.invoke(button)
                }
                "SALE_RECOVERY" -> {
                    MyOrdersGoogleAnalytics.track(event = MyOrdersClickEvent(MyOrdersClickEventLabel.CHANGE_CREDIT_CARD))
                    onWebViewButtonClickListener.invoke(button)
                }
                else -> {
                    MyOrdersAnalytics.trackUnknown(order, order.secondaryButton)
                    onDeepLinkButtonClickListener.invoke(button)
                }
            }
        }
    }

    /**
     * Type names must match those in setButtonClick for the icon to match the action.
     */
    private fun setButtonIcon(type: String?, holder: Holder) {
        val resId = when (type) {
            "CHAT_OFF" -> R.drawable.ic_my_orders_chat_off
            "BARCODE_RECOVER" -> R.drawable.ic_my_orders_barcode
            "REPURCHASE" -> R.drawable.ic_my_orders_repurchase
            "SALE_RECOVERY" -> R.drawable.ic_my_orders_genericcreditcard
            "COPY_PIX_CODE" -> R.drawable.ic_my_orders_pix
            else -> null
        }
        // A resource id of 0 removes the drawable, so an unknown type clears any icon left from an
        // earlier bind instead of keeping it.
        holder.secondaryButton.setCompoundDrawablesWithIntrinsicBounds(resId ?: 0, 0, 0, 0)
    }

    private fun setupItemsBadge(holder: Holder) {
        // The badge counts the products beyond the one shown: productQuantity 3 gives 2, which
        // selects the plural form and fills the number. A quantity of 1 or less hides it.
        if (order.productQuantity > 1) {
            val text = order.productQuantity - 1
            val moreItems = holder.moreItemsBadge.resources.getQuantityString(R.plurals.my_orders_more_items, text, text)
            holder.moreItemsBadge.text = moreItems
            holder.moreItemsBadge.visibility = VISIBLE
        } else {
            holder.moreItemsBadge.visibility = GONE
        }
    }

    // Text wrapped in asterisks is shown in medium font and highlight color, without the asterisks
    private fun getFormattedText(text: String, context: Context): SpannableStringBuilder? {
        val mediumFont = Typeface.create("sans-serif-medium", Typeface.NORMAL)

        // The lazy ".*?" makes "*a* and *b*" match two separate spans rather than one from the
        // first asterisk to the last. replaceRegex then strips every asterisk from the text.
        return SpannableUtil.spannableStringMaker(
            text = text,
            regex = "\\*.*?\\*",
            typeface = mediumFont,
            colorSpan = ContextCompat.getColor(context, R.color.text_color_light_black),
            replaceRegex = "\\*"
        )
    }

    /**
     * This layout must contain every id that Holder.bindView looks up, or the lateinit fields
     * receive null from findViewById.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_my_orders_conventional_order
    }

    /**
     * Holds the card's views so that bind does not repeat findViewById lookups. Its fields are
     * only usable after bindView has run.
     */
    class Holder : EpoxyHolder() {
        lateinit var productImage: ImageView
        lateinit var title: TextView
        lateinit var description: TextView
        lateinit var primaryButton: REDButton
        lateinit var secondaryDescription: TextView
        lateinit var secondaryButton: TextView
        lateinit var moreItemsBadge: TextView
        lateinit var internationalBadge: TextView
        lateinit var usedBadge: TextView

        /**
         * Each view type must match the layout element with that id, or the cast made on
         * assignment fails at runtime.
         */
        override fun bindView(itemView: View) {
            productImage = itemView.findViewById(R.id.product_image)
            title = itemView.findViewById(R.id.title)
            description = itemView.findViewById(R.id.description)
            primaryButton = itemView.findViewById(R.id.primary_button)
            secondaryDescription = itemView.findViewById(R.id.secondary_description)
            secondaryButton = itemView.findViewById(R.id.secondary_button)
            moreItemsBadge = itemView.findViewById(R.id.more_items_badge)
            internationalBadge = itemView.findViewById(R.id.badge_international)
            usedBadge = itemView.findViewById(R.id.badge_used)
        }
    }
}
