/*
 * Draws one selectable schedule-slot row. bind writes the slot name and the selected flag into the
 * views and shows the divider unless hideDivider is set. It also sends taps on the radio button
 * and on the whole row to the same callback. The Holder finds its views by id in the row layout.
 */
package com.b2w.checkout.ui.scheduledelivery.holder

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class ScheduleSlotItemHolder : EpoxyModelWithHolder<ScheduleSlotItemHolder.Holder>() {

    @EpoxyAttribute
    var hideDivider = false

    @EpoxyAttribute
    lateinit var nameScheduleSlot: String

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var onSelectScheduleSlotItem: () -> Unit

    override fun bind(holder: Holder) = with(holder) {
        title.text = nameScheduleSlot
        radioSchedule.isChecked = selected
        // Both listeners call the same callback, so a tap anywhere on the row selects it the same
        // way.
        radioSchedule.setOnClickListener {
            onSelectScheduleSlotItem()
        }

        divider.setVisible(!hideDivider)
        item.setOnClickListener {
            onSelectScheduleSlotItem()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.schedule_slot_item_holder

    inner class Holder : BaseEpoxyHolder() {
        val item by bind<View>(R.id.schedule_slot_item)
        val title by bind<TextView>(R.id.title_schedule_slot_item)
        val radioSchedule by bind<RadioButton>(R.id.radio_schedule_slot_item)
        val divider by bind<View>(R.id.divider_schedule_slot_item)
    }
}
