/*
 * Renders a coupon payment option as an Epoxy row whose body expands to show a code field and an
 * apply/remove button. A full bind sets the header, click listeners and expansion; a bind with a
 * previous model refreshes only the field and the button. The model holds isOpen itself, so a
 * toggle flips it, redraws the body and reports the model id through onToggle.
 */
package com.b2w.checkout.ui.paymentlist.holder

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.payment.Option
import com.b2w.droidwork.extensions.load
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.hideHelperText
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showHelperText
import com.google.android.material.textfield.TextInputLayout

@EpoxyModelClass
abstract class CouponItemHolder : EpoxyModelWithHolder<CouponItemHolder.Holder>() {

    @EpoxyAttribute
    lateinit var option: Option

    /**
     * Any non-null value counts as an applied coupon: the field becomes read-only, the button
     * switches to Remove and a full bind keeps the body open.
     */
    @EpoxyAttribute(hash = false)
    @Nullable
    var couponApplied: String? = null

    @EpoxyAttribute(hash = false)
    lateinit var onApplyCoupon: (code: String) -> Unit

    @EpoxyAttribute(hash = false)
    lateinit var onRemoveCoupon: () -> Unit

    @EpoxyAttribute(hash = false)
    var mIsLoading: Boolean = false

    @EpoxyAttribute(hash = false)
    @Nullable
    var errorOnApplyCoupon: String? = null

    @EpoxyAttribute(hash = false)
    var onToggle: ((id: Long) -> Unit)? = null

    /**
     * This is not an Epoxy attribute, so it stays out of model equality. Bind only ever sets it to
     * true, never back to false.
     */
    private var isOpen = false

    /**
     * Epoxy calls this when it rebinds with a previous model. The header, listeners and expansion
     * set by the single-argument bind are left as they were.
     */
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        bindEdtInputCoupon(holder)
        bindApplyOrRemoveCouponButton(holder)
    }

    override fun bind(holder: Holder) {
        holder.icCoupon.load(option.id.icon)
        holder.textCoupon.text = option.name
        holder.couponHolderLayout.setOnClickListener { openOrCloseApplyCouponView(holder) }
        holder.icArrow.setOnClickListener { openOrCloseApplyCouponView(holder) }

        bindEdtInputCoupon(holder)
        bindApplyOrRemoveCouponButton(holder)

        // An applied coupon forces the body open; with none, the last toggled state is kept.
        if (hasCouponApplied()) {
            isOpen = true
        }
        holder.setupApplyCouponView(holder, isOpen)
    }

    @SuppressLint("RestrictedApi")
    internal fun openOrCloseApplyCouponView(holder: Holder) {
        // The flag is flipped first so the view and the onToggle callback both see the new state.
        isOpen = !isOpen
        holder.setupApplyCouponView(holder, isOpen)
        this.onToggle?.invoke(id())
    }

    private fun bindEdtInputCoupon(holder: Holder) {
        if (hasCouponApplied()) {
            // Shows the applied value with every occurrence of the R.string.coupon text removed,
            // leaving the rest as the code.
            holder.edtInputLayoutCoupon.editText?.setText(couponApplied?.replace(holder.edtInputLayoutCoupon.context.getString(R.string.coupon),""))

            holder.edtInputLayoutCoupon.showHelperText(
                holder.edtInputLayoutCoupon.context.getString(R.string.coupon_applied),
                R.color.checkout_completed_order_green_color
            )
        } else {
            holder.edtInputLayoutCoupon.hideHelperText()
            holder.edtInputLayoutCoupon.editText?.text?.clear()
        }

        // Editing is allowed only when no coupon is applied and nothing is loading.
        holder.edtInputLayoutCoupon.isEnabled = !hasCouponApplied() && !mIsLoading

        // This is checked last so an error replaces the green "applied" helper text set above.
        if (errorOnApplyCoupon != null) {
            holder.edtInputLayoutCoupon.showHelperText(
                errorOnApplyCoupon!!,
                R.color.checkout_error_color
            )
        }
    }

    /**
     * With an applied coupon the button is an outlined Remove that calls onRemoveCoupon; otherwise
     * it is a contained Apply that passes the typed code to onApplyCoupon.
     */
    private fun bindApplyOrRemoveCouponButton(holder: Holder) {
        if (hasCouponApplied()) {
            holder.btApplyCoupon.setType(B2WButton.TYPE.OUTLINED)
            holder.btApplyCoupon.title = holder.btApplyCoupon.context.getString(R.string.remove)
            holder.btApplyCoupon.titleColor = R.color.checkout_completed_order_green_color
            holder.btApplyCoupon.setOnClickListener { onRemoveCoupon() }
        } else {
            holder.btApplyCoupon.setType(B2WButton.TYPE.CONTAINED)
            holder.btApplyCoupon.title = holder.btApplyCoupon.context.getString(R.string.apply)
            holder.btApplyCoupon.titleColor = R.color.white
            holder.btApplyCoupon.setOnClickListener { holder.setCoupon(onApplyCoupon) }
        }

        holder.btApplyCoupon.setIsLoading(mIsLoading)
    }

    private fun hasCouponApplied() = couponApplied != null

    override fun getDefaultLayout() = R.layout.coupon_item_holder

    inner class Holder : BaseEpoxyHolder() {
        val icCoupon by bind<ImageView>(R.id.image_coupon_icon)
        val textCoupon by bind<TextView>(R.id.text_coupon_item_holder)
        val icArrow by bind<ImageView>(R.id.image_coupon_next)
        val btApplyCoupon by bind<B2WButton>(R.id.bt_apply_coupon)
        val edtInputLayoutCoupon by bind<TextInputLayout>(R.id.et_coupon_text_input_layout)
        val couponHolderLayout by bind<ConstraintLayout>(R.id.constraint_coupon_holder)
        private val applyCouponView by bind<ConstraintLayout>(R.id.apply_coupon_view)

        /**
         * Uses the views of the passed holder, not this one's. The chevron points down when open
         * and right when closed.
         */
        fun setupApplyCouponView(holder: Holder, open: Boolean) {
            holder.applyCouponView.setVisible(open)
            holder.icArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.icArrow.context,
                    if (open) R.drawable.ic_mars_chevron_down else R.drawable.ic_mars_chevron_right
                )
            )
        }

        /**
         * Does nothing when there is no EditText or its text is blank, for example three spaces;
         * otherwise the raw, untrimmed text is passed on.
         */
        fun setCoupon(onApplyCoupon: (code: String) -> Unit) {
            edtInputLayoutCoupon.editText?.text?.toString()?.let {
                if (it.isNotBlank()) onApplyCoupon(it)
            }
        }
    }
}
