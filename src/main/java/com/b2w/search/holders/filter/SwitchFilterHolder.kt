/*
 * Epoxy model that shows one filter option as a switch row, with its title and its filtered count
 * in parentheses. Epoxy calls bindView first, which looks up the views and caches them in the
 * Holder. It then calls bind, which fills in the text and sets the switch state. The row and the
 * switch both call onClick, which forwards to the listener only while clickable is true.
 */
package com.b2w.search.holders.filter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.dto.model.search.filter.Option
import com.b2w.search.R

@EpoxyModelClass
abstract class SwitchFilterHolder : EpoxyModelWithHolder<SwitchFilterHolder.Holder>() {

    @EpoxyAttribute
    var clickable: Boolean = true

    @EpoxyAttribute
    lateinit var option: Option

    /**
     * Kept out of the model's hash, so a new lambda alone does not mark the model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    lateinit var onItemClickListener: () -> Unit

    override fun bind(holder: Holder) {
        holder.description.text = option.title
        holder.subtitle.text = "(${option.totalFiltered})"

        holder.itemView.setOnClickListener { onClick() }
        setupSwitchFilter(holder)
    }

    private fun setupSwitchFilter(holder: Holder) {
        holder.switchFilter.apply {
            isChecked = option.selected
            isEnabled = clickable
            setOnClickListener { onClick() }
        }
    }

    private fun onClick() {
        // The row stays tappable even when the switch is disabled, so taps are dropped here while
        // clickable is false.
        if (clickable) {
            onItemClickListener.invoke()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_search_filter_switch

    inner class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var description: AppCompatTextView
        lateinit var subtitle: AppCompatTextView
        lateinit var switchFilter: SwitchCompat

        override fun bindView(itemView: View) {
            description = itemView.findViewById(R.id.tv_filter_switch_label)
            subtitle = itemView.findViewById(R.id.tv_filter_switch_subtitle)
            switchFilter = itemView.findViewById(R.id.switch_filter)
            this.itemView = itemView
        }
    }
}
