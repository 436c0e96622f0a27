/*
 * Epoxy model for one freight option row. It shows the delivery estimate as HTML, colours the
 * price and checks the radio from selectedItem. A click on the row passes the freight to
 * onFreightItemClick. bind ends by calling bindScheduleSlots, which fills and shows the chosen day
 * and part of day only when the row is selected and a schedule is present.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.Freight
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlotsSelected
import io.galvidor.checkout.databinding.FreightItemHolderBinding

@EpoxyModelClass(layout = R.layout.freight_item_holder)
abstract class FreightItemHolder : BindingEpoxyModel<FreightItemHolderBinding>(
    FreightItemHolderBinding::inflate
) {

    @EpoxyAttribute
    lateinit var freight: Freight

    /**
     * The row click only reports the freight. selectedItem and the radio change only when the
     * caller rebuilds the model with a new value.
     */
    @EpoxyAttribute
    lateinit var onFreightItemClick: (Freight) -> Unit

    @EpoxyAttribute
    var selectedItem: Boolean = false

    @EpoxyAttribute
    var scheduleSlotsSelected: ScheduleSlotsSelected? = null

    override fun bind(binding: FreightItemHolderBinding) {
        with(binding) {
            textFreightItemHolder.setTextWithHtmlFormat(freight.eta.htmlText)
            priceFreightItemHolder.run {
                text = freight.price
                // Only a price text exactly equal to the literal turns green. Any other text,
                // including a different letter case, is gray.
                setTextColor(
                    if (freight.price == "gr\u00e1tis") ContextCompat.getColor(
                        context,
                        R.color.green_color
                    )
                    else ContextCompat.getColor(context, R.color.checkout_gray)
                )
            }
            // Set on every bind so that a recycled row does not keep the checked state of a
            // previous freight.
            radioFreightSelected.isChecked = selectedItem
            bindScheduleSlots(binding = binding)
            freightItemHolder.setOnClickListener { onFreightItemClick(freight) }
        }
    }

    // The chosen schedule slot is only shown for the selected freight
    private fun bindScheduleSlots(binding: FreightItemHolderBinding) {
        with(binding) {
            slotsScheduleSelected.run {
                // The slots view is hidden when scheduleSlotsSelected is null or the row is not
                // selected. For example, a schedule on an unselected row stays hidden, and its
                // texts are not updated.
                scheduleSlotsSelected?.let { scheduleSlots ->
                    if (selectedItem) {
                        // The day and part-of-day texts are filled from the nested bindings before
                        // the container is made visible.
                        binding.dayScheduleSelected.run {
                            weekDaySchedule.text =
                                scheduleSlots.daySelected.dateInfo.weekDay
                            daySchedule.text =
                                scheduleSlots.daySelected.dateInfo.day
                            monthDaySchedule.text =
                                scheduleSlots.daySelected.dateInfo.month
                        }
                        binding.partOfDayScheduleSelected.run {
                            shiftPartOfDaySchedule.text =
                                scheduleSlots.partOfDaySelected.partOfDayInfo.shift
                            hourPartOfDaySchedule.text =
                                scheduleSlots.partOfDaySelected.partOfDayInfo.hour
                        }
                        setVisible(true)
                    } else setVisible(false)
                } ?: setVisible(false)
            }
        }
    }
}
