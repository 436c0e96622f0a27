/*
 * Builds a list item for a dialog that shows one string. Tapping the item passes that same string
 * to an optional selection callback.
 */
package com.b2w.myaccount.epoxy.view_holder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myaccount.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class ListDialogItemHolder : B2WBaseEpoxyModelWithHolder<ListDialogItemHolder.Holder>() {

    /**
     * DoNotHash leaves the callback out of Epoxy's change detection, so passing a new lambda on
     * its own does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSelectItem: ((String) -> Unit)? = null
    @EpoxyAttribute
    var text: String = ""

    override fun getDefaultLayout(): Int = R.layout.dialog_list_item_holder

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.tvItem.text = text

        holder.clItem.apply {
            setOnClickListener {
                // When no callback is set, the tap does nothing. Otherwise the callback receives
                // the text this model holds.
                onSelectItem?.invoke(text)
            }
        }
    }

	/**
	 * Because this is an inner class, each Holder keeps a reference to its enclosing model
	 * instance.
	 */
	inner class Holder : BaseEpoxyHolder() {

        lateinit var clItem: ConstraintLayout
        lateinit var tvItem: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            clItem = itemView.findViewById(R.id.cl_item)
            tvItem = itemView.findViewById(R.id.tv_item)
        }
    }
}
