/*
 * Binds one combo item row: image, name and price come from comboVip, and the checkbox reports its
 * state through onCheckBoxClickListener. Both attributes are lateinit, so Epoxy must set them
 * before bind. The Holder looks up its views once in bindView and reuses them on each bind.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.model.combo.ComboProduct
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class ComboVipHolder : B2WBaseEpoxyModelWithHolder<ComboVipHolder.Holder>() {

    @EpoxyAttribute
    lateinit var comboVip: ComboProduct

    @EpoxyAttribute
    lateinit var onCheckBoxClickListener: (Boolean) -> Unit

    override fun getDefaultLayout(): Int = R.layout.holder_combo_vip

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.productImage.load(comboVip.image)
        holder.productName.text = comboVip.name
        holder.productPrice.setTextWithHtmlFormat(
            holder.productPrice.context.getString(R.string.combo_vip_price, comboVip.bestPrice?.text)
        )
        holder.checkBox.setSafeOnClickListener {
            // CompoundButton toggles its checked state before click listeners run, so this reports
            // the new state after the tap.
            onCheckBoxClickListener.invoke(holder.checkBox.isChecked)
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var checkBox: CheckBox
        lateinit var productImage: ImageView
        lateinit var productName: TextView
        lateinit var productPrice: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            checkBox = itemView.findViewById(R.id.combo_check_box)
            productImage = itemView.findViewById(R.id.product_image)
            productName = itemView.findViewById(R.id.product_name)
            productPrice = itemView.findViewById(R.id.product_price)
        }
    }
}
