/*
 * Shows a placeholder row telling the user there is no networking log. SectionHolder finds the
 * text view once, when Epoxy creates the row's view, and bind then sets the message each time the
 * model is bound.
 */
package io.galvidor.debugmode.epoxy

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.galvidor.debugmode.R

@EpoxyModelClass(layout = R.layout.view_empty_list_networking_log)
abstract class EmptyListHolder : EpoxyModelWithHolder<EmptyListHolder.SectionHolder>() {

    override fun bind(holder: SectionHolder) {
        super.bind(holder)
        // The message comes from a string resource through the view's context, so it follows the
        // device locale.
        holder.tvDescription.text = holder.tvDescription.context.getString(R.string.no_networking_log)
    }

    override fun getDefaultLayout(): Int = R.layout.view_empty_list_networking_log

    inner class SectionHolder : EpoxyHolder() {
        lateinit var tvDescription: TextView

        override fun bindView(itemView: View) {
            // Epoxy calls bindView before bind, so tvDescription is already set when bind reads
            // it.
            tvDescription = itemView.findViewById(R.id.text_not_found)
        }
    }
}
