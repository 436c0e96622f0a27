/*
 * Shows a zip code, formatted through the ZIPCODE mask, on a row whose background uses the model's
 * color. Both attributes are hashed, so changing either one makes Epoxy rebind the row.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat
import com.b2w.utils.BaseEpoxyHolder

@EpoxyModelClass
abstract class ZipCodeHolder : EpoxyModelWithHolder<ZipCodeHolder.Holder>() {

    @EpoxyAttribute
    var zipcode: String = ""

    /**
     * Passed straight to setBackgroundColor as a color int, so the default 0 is fully transparent.
     */
    @EpoxyAttribute
    var backgroundColor: Int = 0

    override fun getDefaultLayout(): Int = R.layout.checkout_address_cep_holder

    override fun bind(holder: Holder) {
        holder.run {
            rootView.setBackgroundColor(backgroundColor)

            addressCepEt.text = MaskEditUtil.mask(zipcode, MaskFormat.ZIPCODE)
        }
    }

    inner class Holder : BaseEpoxyHolder() {

        private lateinit var _rootView: View

        val addressCepEt by bind<TextView>(R.id.address_cep_et)

        val rootView: View
            get() = _rootView

        /**
         * Captures the root view when the holder binds its item view. rootView throws if it is
         * read before this runs, because _rootView is lateinit.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)

            _rootView = itemView.rootView
        }
    }
}
