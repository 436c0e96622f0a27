/*
 * Shows an error message with a try-again button as an Epoxy model that has its own holder. The
 * holder looks up its views once in bindView, and bind then fills in the title and wires the
 * button to errorHandlerClick.
 */
package com.b2w.uicomponents.viewholder

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.R
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class ErrorHandlerHolder : B2WBaseEpoxyModelWithHolder<ErrorHandlerHolder.Holder>() {

    @EpoxyAttribute
    var errorHandlerTitle : Int? = null

    /**
     * This must be assigned before the button is tapped. It is read only inside the click
     * listener, so an unset value fails at tap time rather than at bind.
     */
    @EpoxyAttribute
    lateinit var errorHandlerClick : () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // When errorHandlerTitle is null, the text view keeps whatever text it already shows.
        errorHandlerTitle?.let {  holder.errorHandlerTitle.text = holder.errorHandlerTitle.context.getString(it) }

        holder.errorHandlerTryAgainButton.setOnClickListener {
            errorHandlerClick.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.error_handler_layout

    inner class Holder : BaseEpoxyHolder() {
        lateinit var errorHandlerTitle : TextView
        lateinit var errorHandlerTryAgainButton : B2WButton

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            errorHandlerTitle = itemView.findViewById(R.id.error_handler_title)
            errorHandlerTryAgainButton = itemView.findViewById(R.id.error_handler_try_again)
        }
    }
}
