package com.b2w.checkout.ui.completedorder.holder

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.setpayment.Pix
import com.b2w.droidwork.util.DateUtil
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.copyToClipboard
import com.b2w.utils.extensions.setVisible

abstract class CompletedOrderPixHolder : EpoxyModelWithHolder<CompletedOrderPixHolder.Holder>() {

    /**
     * Read in bind and again on each copy click, so it must be set before binding.
     */
    @EpoxyAttribute lateinit var pix: Pix
    /**
     * These flags live on the model, not on the views, and only clicks change them. bind reapplies
     * copied but not expanded, so rebound views keep their expand layout state.
     */
    private var copied = false
    private var expanded = false

    override fun getDefaultLayout(): Int = R.layout.completed_order_pix_holder

    override fun bind(holder: Holder) {
        holder.pixCode.text = pix.code
        setupExpandHolder(holder)
        setupTimeLimitDisclaimer(holder)
        setupCodeCopy(holder)
        setupCopyButton(holder)
    }

    private fun setupExpandHolder(holder: Holder) {
        holder.howToExpandButton.apply {
            addRipple()
            setOnClickListener {
                expanded = expanded.not()
                // Chevron up means expanded. The icon and the group visibility are changed
                // together so they stay consistent.
                setImageResource(if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_mars_chevron_down)
                holder.howToGroup.setVisible(expanded)
            }
        }
    }

    private fun setupTimeLimitDisclaimer(holder: Holder) {
        with(holder) {
            if (pix.expiresAt.isNotBlank()) {
                pixCodeTimeDisclaimer.apply {

                    // getting the typeface for Roboto Bold, in order to pass to the SpannableUtil in order to bold the time value
                    val typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.NORMAL)

                    // formatting the UTC time answered by the server into hours:minutes
                    val formatedDate = DateUtil.getDateFromUtc(pix.expiresAt, "yyyy-MM-dd'T'HH:mm:ss.SSS", "HH:mm")

                    // formatting it into an user-friendly phrase
                    text = SpannableUtil.spannableStringMaker(
                        context.getString(R.string.new_pix_time_limit_disclaimer, formatedDate),
                        formatedDate,
                        typeface
                    )
                }
                // This group is shown for an expiry and hidden for a blank one.
                holder.timeLimitGroup.setVisible(true)
            } else {
                holder.timeLimitGroup.setVisible(false)
            }
        }
    }

    private fun setupCodeCopy(holder: Holder) {
        // The click target is btnPixCodeCopy, but setupCopyButton restyles btnCopy, which is a
        // separate view.
        holder.btnPixCodeCopy.apply {
            setOnClickListener {
                // Set before restyling, so the button switches to the outlined "copied" state.
                // Nothing here sets it back to false.
                copied = true
                // pix.code is read at click time, so the code copied is the one on the current
                // model.
                context.copyToClipboard(pix.code)
                setupCopyButton(holder)
            }
            addRipple()
        }
    }

    /**
     * The style is chosen only from copied. bind calls this, so a rebound view shows the state of
     * its current model.
     */
    internal fun setupCopyButton(holder: Holder) {
        holder.btnCopy.run {
            if (copied) {
                setType(B2WButton.TYPE.OUTLINED)
                setTitle(context.getString(R.string.copied))
                setTitleColor(R.color.primary)
            } else {
                setType(B2WButton.TYPE.CONTAINED)
                setTitle(context.getString(R.string.btn_payment_pix_code_copy_text))
                setTitleColor(R.color.white)
            }
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var pixCode: TextView
        lateinit var btnCopy: B2WButton
        lateinit var btnPixCodeCopy: View
        lateinit var howToExpandButton: ImageView
        lateinit var howToGroup: Group
        lateinit var timeLimitGroup: Group
        lateinit var pixCodeTimeDisclaimer: TextView

        override fun bindView(itemView: View) {
            with(itemView) {
                pixCode = findViewById(R.id.pix_code)
                btnCopy = findViewById(R.id.btn_copy)
                btnPixCodeCopy = findViewById(R.id.btn_pix_code_copy)
                howToExpandButton = findViewById(R.id.iv_how_to_pix)
                howToGroup = findViewById(R.id.group_how_to_pix)
                timeLimitGroup = findViewById(R.id.group_time_limit)
                pixCodeTimeDisclaimer = findViewById(R.id.pix_code_disclaimer)
            }
        }
    }
}
