/*
 * Shows the items of one PaymentOption as a RecyclerView list, choosing a row layout and holder
 * class from each item's type string. getItemViewType maps the type, ignoring case, to a constant
 * from PaymentOptionsListAdapter. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands the item to that holder's bindItem. Each holder formats text from string
 * resources and bolds or colours leading parts of it with spans whose ends come from the length of
 * a price field. setDataSource must run before the list is measured, because every count, type
 * lookup and bind reads the same lateinit dataSource.
 */
package com.b2w.productpage.adapter.paymentoptions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.util.SpannableUtil.CustomTypefaceSpan
import com.b2w.dto.model.productPage.PaymentOption
import com.b2w.dto.model.productPage.PaymentOptionItem
import com.b2w.dto.model.productPage.hasInterest
import com.b2w.productpage.R
import com.b2w.productpage.adapter.paymentoptions.PaymentOptionsListAdapter.Companion.TYPE_AME_HEADER
import com.b2w.productpage.adapter.paymentoptions.PaymentOptionsListAdapter.Companion.TYPE_PAYMENT_INFO
import com.b2w.productpage.adapter.paymentoptions.PaymentOptionsListAdapter.Companion.TYPE_PAYMENT_OPTIONS
import com.b2w.productpage.adapter.paymentoptions.PaymentOptionsListAdapter.Companion.TYPE_PAYMENT_PIX
import com.b2w.productpage.adapter.paymentoptions.PaymentOptionsListAdapter.Companion.TYPE_PAYMENT_SLIP

class PaymentInstallmentListAdapter(val mContext : Context) : RecyclerView.Adapter<PaymentInstallmentListAdapter.PaymentInstallmentHolder>() {

    /**
     * Set only through setDataSource; reading it earlier throws
     * UninitializedPropertyAccessException, so getItemCount needs it before the adapter is
     * attached.
     */
    private lateinit var dataSource: PaymentOption

    /**
     * Only stores the reference and does not call notifyDataSetChanged, so a caller that swaps the
     * data on a list already shown must notify the adapter itself.
     */
    fun setDataSource(dataSource: PaymentOption) {
        this.dataSource = dataSource
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PaymentInstallmentHolder {
        // Three row types reuse item_payment_options and differ only in how their holder formats
        // the text; the else branch covers TYPE_AME_HEADER and any other value.
        return when(viewType){
            TYPE_PAYMENT_OPTIONS -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.item_payment_options, viewGroup, false)
                PaymentOptionsHolder(v)
            }
            TYPE_PAYMENT_SLIP -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.item_payment_options, viewGroup, false)
                PaymentSlipHolder(v)
            }
            TYPE_PAYMENT_INFO -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.footer_payment_options, viewGroup, false)
                PaymentInfoHolder(v)
            }
            TYPE_PAYMENT_PIX -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.item_payment_options, viewGroup, false)
                PaymentPixHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(mContext).inflate(R.layout.header_ame_payment_installment, viewGroup, false)
                AmeHeaderHolder(v)
            }
        }
    }

    override fun getItemCount() = dataSource.items.size

    /**
     * Matching ignores case, so "BankSlip" yields TYPE_PAYMENT_SLIP (2); a null or unrecognised
     * type, including "installment", falls back to TYPE_PAYMENT_OPTIONS (1).
     */
    override fun getItemViewType(position: Int): Int {
        val type = dataSource.items[position].type
        return when{
            "cashback".equals(type, true) -> TYPE_AME_HEADER
            "bankSlip".equals(type, true) -> TYPE_PAYMENT_SLIP
            "paymentInfo".equals(type, true) -> TYPE_PAYMENT_INFO
            "pix".equals(type, true) -> TYPE_PAYMENT_PIX
            else -> TYPE_PAYMENT_OPTIONS
        }
    }

    override fun onBindViewHolder(holder: PaymentInstallmentHolder, position: Int) {
        holder.bindItem(dataSource.items[position])
    }

    /**
     * Base for every row; implementing PaymentOptionsListAdapter makes each subclass report
     * through getItemType the same constant that selected it in onCreateViewHolder.
     */
    abstract class PaymentInstallmentHolder(val view: View) : RecyclerView.ViewHolder(view),
            PaymentOptionsListAdapter{
        /**
         * Bold Roboto typeface built once per holder and used by the subclasses'
         * CustomTypefaceSpan calls.
         */
        val typeface: Typeface = Typeface.create(ResourcesCompat.getFont(view.context, R.font.roboto_bold), Typeface.NORMAL)

        abstract fun bindItem(item: PaymentOptionItem)
    }

    class PaymentOptionsHolder(v: View) : PaymentInstallmentHolder(v){

        override fun bindItem(item: PaymentOptionItem) {
            // Only an exact, case-sensitive "installment" is bound; other types routed here leave
            // the view's text as it was.
            if(item.type == "installment"){
                val detailsText = view.findViewById<TextView>(R.id.payment_details)
                val mSpannableString = SpannableString(getInterestString(item))

                val mSpanTextStyle = CustomTypefaceSpan(typeface)
                // Bolds the start of the text up to total's length plus three characters; with a
                // 9-character total the span covers indices 0 to 12. The formatted string must be
                // at least that long or setSpan throws, and total must be non-null.
                mSpannableString.setSpan(
                        mSpanTextStyle, 0,
                        item.total!!.length + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                detailsText.text = mSpannableString

            }
        }

        private fun getInterestString(paymentOptionItem: PaymentOptionItem): String{
            // hasInterest picks the format: with interest the string also receives the interest
            // value as a fourth argument.
            return if(paymentOptionItem.hasInterest()){
                view.context.getString(R.string.payment_installment_option_tax, paymentOptionItem.total, paymentOptionItem.quantity, paymentOptionItem.value, paymentOptionItem.interest)
            }else{
                view.context.getString(R.string.payment_installment_option_no_tax, paymentOptionItem.total, paymentOptionItem.quantity, paymentOptionItem.value)
            }
        }

        override fun getItemType(): Int = PaymentOptionsListAdapter.TYPE_PAYMENT_OPTIONS

    }

    class AmeHeaderHolder(v: View) : PaymentInstallmentHolder(v) {
        override fun bindItem(item: PaymentOptionItem) {
            val color = ContextCompat.getColor(view.context, R.color.green_pdp)
            val detailsText = view.findViewById<TextView>(R.id.header_ame_installment)
            val headerText = view.context.getString(R.string.ame_header, item.salesPrice, item.value)
            val mSpannableString = SpannableString(headerText)

            // Spans are applied only when salesPrice is present; otherwise the header is shown
            // unstyled.
            item.salesPrice?.let {
                val mSpanTextStyle = CustomTypefaceSpan(typeface)
                mSpannableString.setSpan(
                        mSpanTextStyle, 0,
                        it.length + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Colours the tail from 18 characters past the sales price to the end; for an
                // 8-character salesPrice the bold span ends at 11 and the colour starts at 26, so
                // the header text must be longer than that.
                mSpannableString.setSpan(
                        ForegroundColorSpan(color), it.length + 18,
                        headerText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            detailsText.text = mSpannableString
        }

        override fun getItemType(): Int = PaymentOptionsListAdapter.TYPE_AME_HEADER

    }

    class PaymentSlipHolder(v: View) : PaymentInstallmentHolder(v) {
        override fun bindItem(item: PaymentOptionItem) {
            val mSpanTextStyle: CustomTypefaceSpan
            val detailsText = view.findViewById<TextView>(R.id.payment_details)
            // Both texts are formatted up front; which one is shown depends on whether
            // item.discount is null.
            val withIdeaAndDiscount = view.context.getString(R.string.payment_slip_option_discount, item.value, item.discount)
            val withoutIdeaAndDiscount = view.context.getString(R.string.payment_slip_option_without_cashback_and_discount, item.value)

            if(item.type == "paymentInfo"){
                detailsText.gravity = Gravity.CENTER
                detailsText.text = item.value
            }else if(item.discount == null){
                val mSpannableString = SpannableString(withoutIdeaAndDiscount)
                mSpanTextStyle = CustomTypefaceSpan(typeface)
                // In both branches the bold prefix is item.value's length plus three characters,
                // e.g. indices 0 to 11 for an 8-character value.
                mSpannableString.setSpan(
                        mSpanTextStyle, 0,
                        item.value.length + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                detailsText.text = mSpannableString
            }else{
                val mSpannableString = SpannableString(withIdeaAndDiscount)
                mSpanTextStyle = CustomTypefaceSpan(typeface)
                mSpannableString.setSpan(
                        mSpanTextStyle, 0,
                        item.value.length + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                detailsText.text = mSpannableString
            }
        }

        override fun getItemType(): Int = PaymentOptionsListAdapter.TYPE_PAYMENT_SLIP

    }

    class PaymentInfoHolder(v: View) : PaymentInstallmentHolder(v) {
        override fun bindItem(item: PaymentOptionItem) {
            val detailsText = view.findViewById<TextView>(R.id.footer_card_installment)
            // The comparison is case-sensitive, unlike the routing in getItemViewType, so a type
            // such as "PaymentInfo" reaches this holder but sets no text.
            if(item.type == "paymentInfo"){
                detailsText.text = item.value
            }
        }

        override fun getItemType(): Int = PaymentOptionsListAdapter.TYPE_PAYMENT_INFO
    }

    class PaymentPixHolder(v: View) : PaymentInstallmentHolder(v) {
        override fun bindItem(item: PaymentOptionItem) {
            val detailsText = view.findViewById<TextView>(R.id.payment_details)
            val pixText = view.context.getString(R.string.payment_pix, item.value)

            if(item.type == "paymentInfo"){
                detailsText.gravity = Gravity.CENTER
                detailsText.text = item.value
            }else{
                val mSpannableString = SpannableString(pixText)
                val mSpanTextStyle = CustomTypefaceSpan(typeface)
                // As in the slip row, the bold prefix spans item.value's length plus three
                // characters of the formatted pix text.
                mSpannableString.setSpan(
                        mSpanTextStyle, 0,
                        item.value.length + 3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                detailsText.text = mSpannableString
            }
        }

        override fun getItemType(): Int = PaymentOptionsListAdapter.TYPE_PAYMENT_PIX
    }

}
