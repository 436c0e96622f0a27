/*
 * Renders one freight option row in an Epoxy list. bind copies the freight's ETA, price and
 * selection state into the row's views. bindScheduleSlots then shows the chosen delivery day and
 * shift only under the selected option. A click on the row hands the freight back through
 * onFreightItemClick. Every visual state is set again on each bind, so a recycled row never keeps
 * values from the model it showed before.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.Freight
import com.b2w.checkout.model.scheduledelivery.ScheduleSlotsSelected
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class FreightItemHolder : EpoxyModelWithHolder<FreightItemHolder.Holder>() {

    /**
     * Set when the list is built, before bind; reading it earlier throws because it is lateinit.
     */
    @EpoxyAttribute
    lateinit var freight: Freight

    @EpoxyAttribute
    var selectedItem: Boolean = false

    /**
     * Chosen day and shift for scheduled delivery, or null when none is chosen; null keeps the
     * schedule group hidden.
     */
    @EpoxyAttribute
    var scheduleSlotsSelected: ScheduleSlotsSelected? = null

    @EpoxyAttribute
    lateinit var onFreightItemClick: (Freight) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)

        val freight = this.freight

        holder.textFreight.setTextWithHtmlFormat(freight.eta.htmlText)

        holder.priceFreight.text = freight.price

        // The match is exact and case-sensitive: a price of "grátis" turns green, while "Grátis"
        // or any other text stays gray.
        holder.priceFreight.setTextColor(
            if (freight.price == "grátis") {
                ContextCompat.getColor(holder.priceFreight.context, R.color.green_color)
            } else {
                ContextCompat.getColor(holder.priceFreight.context, R.color.checkout_gray)
            },
        )

        holder.radioButtonSelectedFreight.isChecked = selectedItem

        bindScheduleSlots(holder)

        // The lambda reads the freight field when the click happens, so it reports the freight of
        // the model bound at that moment.
        holder.itemView.setOnClickListener { onFreightItemClick.invoke(this.freight) }
    }

    private fun bindScheduleSlots(holder: Holder) {
        // The group is shown only when this option is selected and a schedule exists. An
        // unselected option hides it through the else branch, and a selected one with null
        // scheduleSlotsSelected hides it through the elvis fallback.
        if (selectedItem) {
            scheduleSlotsSelected?.let {
                holder.weekDaySchedule.text = it.daySelected.dateInfo.weekDay
                holder.daySchedule.text = it.daySelected.dateInfo.day
                holder.monthDaySchedule.text = it.daySelected.dateInfo.month
                holder.shiftPartOfDaySchedule.text = it.partOfDaySelected.partOfDayInfo.shift
                holder.hourPartOfDaySchedule.text = it.partOfDaySelected.partOfDayInfo.hour
                holder.slotsScheduleSelectedViews.setVisible(true)
            }
                ?: holder.slotsScheduleSelectedViews.setVisible(false)
        } else holder.slotsScheduleSelectedViews.setVisible(false)
    }

    override fun getDefaultLayout() = R.layout.freight_item_holder

    inner class Holder : BaseEpoxyHolder() {

        val itemView by bind<View>(R.id.freight_item_holder)

        val textFreight by bind<TextView>(R.id.text_freight_item_holder)

        val priceFreight by bind<TextView>(R.id.price_freight_item_holder)

        val radioButtonSelectedFreight by bind<RadioButton>(R.id.radio_freight_selected)

        /**
         * A ConstraintLayout Group, so one visibility call shows or hides all the schedule views
         * together.
         */
        val slotsScheduleSelectedViews by bind<Group>(R.id.slots_schedule_selected)

        val weekDaySchedule by bind<TextView>(R.id.week_day_schedule)

        val daySchedule by bind<TextView>(R.id.day_schedule)

        val monthDaySchedule by bind<TextView>(R.id.month_day_schedule)

        val shiftPartOfDaySchedule by bind<TextView>(R.id.shift_part_of_day_schedule)

        val hourPartOfDaySchedule by bind<TextView>(R.id.hour_part_of_day_schedule)
    }
}
