/*
 * Builds the short informational line shown for a chosen service, with tappable phrases. bind
 * chooses by service key: "ROUBO_FURTO" gets a two-link sentence, and every other key gets a
 * single link covering a service label. Both helpers are extensions on Holder, so they write to
 * its servicesMessage view while calling the model's listener properties. Each helper builds a
 * fresh SpannableStringBuilder, attaches ClickableSpans that invoke the listeners, turns off
 * underlining across the text, and enables LinkMovementMethod so taps reach the spans.
 */
package com.b2w.productpage.viewholder

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

abstract class ProductServicesMessageHolder : B2WBaseEpoxyModelWithHolder<ProductServicesMessageHolder.Holder>() {

    @EpoxyAttribute
    lateinit var service: String

    @EpoxyAttribute
    lateinit var onProductServicesPoliceListener: () -> Unit

    @EpoxyAttribute
    lateinit var onProductServicesMessageListener: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Unrecognized keys get the electronic-installation label, which matches the icon fallback
        // in ProductServicesHolder.
        when (service) {
            "ROUBO_FURTO" -> {
                holder.handleProductServiceRobberyMessage()
            }
            "MONTAGEM_MOVEL" -> {
                holder.handleProductServiceMessage("montagem de móveis.")
            }
            "INSTALACAO_AR_CONDICIONADO" -> {
                holder.handleProductServiceMessage("instalação de ar- condicionado.")
            }
            else ->
                holder.handleProductServiceMessage("instalação de eletro.")
        }
    }

    /**
     * The resulting text is the two phrases joined by " e". The first phrase calls
     * onProductServicesMessageListener, the final phrase calls onProductServicesPoliceListener,
     * and " e" belongs to neither span.
     */
    private fun Holder.handleProductServiceRobberyMessage() {
        val spannableStringBuilder = SpannableStringBuilder()

        // 32 and 25 are the lengths of the clickable texts appended just before
        spannableStringBuilder
            .append("seguro roubo e furto qualificado")
            .setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onProductServicesMessageListener()
                }
            }, spannableStringBuilder.length - 32, spannableStringBuilder.length, 0)

        // The append calls on the receiver run before the setSpan arguments are evaluated, so
        // length already includes the new text. The total is 32 + 2 + 25 = 59, which gives a span
        // from 34 to 59.
        spannableStringBuilder
            .append(" e")
            .append(" política de contratação.")
            .setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onProductServicesPoliceListener()
                }
            }, spannableStringBuilder.length - 25, spannableStringBuilder.length, 0)

        // Covers the whole text with the underline flag turned off. It is set after the clickable
        // spans, so its drawing state applies last and the links show without the underline that
        // ClickableSpan draws by default.
        spannableStringBuilder.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, spannableStringBuilder.length, 0)

        // Without LinkMovementMethod the TextView does not pass touches on to
        // ClickableSpan.onClick.
        servicesMessage.movementMethod = LinkMovementMethod.getInstance()
        servicesMessage.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    /**
     * The builder starts empty, so the span start length minus productService.length is 0 and the
     * whole label becomes one link to onProductServicesPoliceListener. For "montagem de móveis."
     * the span runs from 0 to 19.
     */
    private fun Holder.handleProductServiceMessage(productService: String) {
        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder
            .append(productService)
            .setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onProductServicesPoliceListener()
                }
            }, spannableStringBuilder.length - productService.length, spannableStringBuilder.length, 0)

        spannableStringBuilder.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, spannableStringBuilder.length, 0)

        servicesMessage.movementMethod = LinkMovementMethod.getInstance()
        servicesMessage.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    override fun getDefaultLayout(): Int = R.layout.holder_product_services_message

    inner class Holder : BaseEpoxyHolder() {
        lateinit var container: ConstraintLayout
        lateinit var servicesMessage: TextView

        /**
         * This must run before bind, because both message helpers write directly to
         * servicesMessage.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            container = itemView.findViewById(R.id.product_services_message_container)
            servicesMessage = itemView.findViewById(R.id.services_message)
        }
    }
}
