/*
 * Epoxy model for one selectable schedule row. It binds a title, the radio checked state and
 * divider visibility, and wires one click callback to both the radio and the whole row.
 */
package io.galvidor.checkout.checkout.pickuporreceive.scheduledelivery.ui

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.databinding.ScheduleSlotItemHolderBinding

abstract class ScheduleSlotItemHolder : BindingEpoxyModel<ScheduleSlotItemHolderBinding>(ScheduleSlotItemHolderBinding::inflate) {

    /**
     * Both lateinit attributes must be set before bind, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var nameScheduleSlot: String
    @EpoxyAttribute
    var hideDivider: Boolean = false
    @EpoxyAttribute
    var selected: Boolean = false
    @EpoxyAttribute
    lateinit var onSelectScheduleSlotItem: (() -> Unit)

    override fun bind(binding: ScheduleSlotItemHolderBinding) {
        binding.titleScheduleSlotItem.setText(nameScheduleSlot)
        binding.radioScheduleSlotItem.apply {
            // The checked state comes only from the selected attribute supplied by the controller.
            setChecked(selected)
            setOnClickListener{ onSelectScheduleSlotItem() }
        }
        binding.dividerScheduleSlotItem.setVisible(!hideDivider)
        // The row and the radio share the callback, so tapping either one selects the slot.
        binding.scheduleSlotItem.setOnClickListener{ onSelectScheduleSlotItem() }
    }

}
