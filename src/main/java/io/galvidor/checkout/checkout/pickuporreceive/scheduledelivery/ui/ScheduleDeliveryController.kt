/*
 * Renders an Epoxy list for choosing a delivery day and then a part of day. It shows a header and
 * one selectable row per available day. Once a day is chosen, it adds a second header and the
 * shifts that day allows. The chosen day and shift are kept in two private fields. Tapping a day
 * stores it and rebuilds, while tapping a shift stores it and notifies the contract once both are
 * set. setupScheduleSlots loads data and any preselection.
 */
package io.galvidor.checkout.checkout.pickuporreceive.scheduledelivery.ui

import com.airbnb.epoxy.EpoxyController
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.DayScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.PartsOfDayScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlots
import io.galvidor.checkout.checkout.shared.ui.headerTitleHolder

class ScheduleDeliveryController(private val scheduleDeliveryControllerContract: ScheduleDeliveryControllerContract) :
    EpoxyController() {

    /**
     * Assigning this public field directly does not trigger a rebuild; setupScheduleSlots does.
     */
    var scheduleSlots: ScheduleSlots? = null
    private var daySlotSelected: DayScheduleDelivery? = null
    private var partOfDaySlotSelected: PartsOfDayScheduleDelivery? = null

    override fun buildModels() {
        headerTitleHolder {
            id("schedule_slot_days_header_title_holder")
            title(R.string.checkout_date)
            size(R.dimen.checkout_text_size_default)
            color(R.color.checkout_gray_darker)
            marginTop(24)
            marginBottom(8)
        }
        scheduleSlots?.availableDays?.forEachIndexed { index, daySlot ->
            scheduleSlotItemHolder {
                // Combining the index with the day id keeps model ids distinct even if two days
                // share an id.
                id("schedule_slot_day_item_holder_${index}_${daySlot.id}")
                nameScheduleSlot(daySlot.name)
                selected(daySlotSelected?.id == daySlot.id)
                onSelectScheduleSlotItem {
                    // The previously chosen shift is kept when the day changes.
                    daySlotSelected = daySlot
                    requestModelBuild()
                }
            }
        }
        // The shift section appears only after a day has been chosen.
        daySlotSelected?.let {
            renderShifts()
        }
    }

    private fun renderShifts() {
        headerTitleHolder {
            id("schedule_slot_partOfDay_header_title_holder")
            title(R.string.checkout_schedule)
            size(R.dimen.checkout_text_size_default)
            color(R.color.checkout_gray_darker)
            marginTop(24)
            marginBottom(8)
        }
        // When the selected day lists its shifts, only those parts of day are offered
        val shifts = if (daySlotSelected?.availableShifts != null) {
            // For example, availableShifts [2] against parts of day with ids 1, 2 and 3 lists only
            // part 2. An empty availableShifts lists none.
            scheduleSlots?.availablePartsOfDay?.filter { shift ->
                daySlotSelected?.availableShifts?.any { id -> id == shift.id } == true
            }
        } else scheduleSlots?.availablePartsOfDay

        shifts?.forEachIndexed { index, partsOfDaySlot ->
            scheduleSlotItemHolder {
                id("schedule_slot_partOfday_item_holder_${index}_${partsOfDaySlot.id}")
                nameScheduleSlot(partsOfDaySlot.name)
                // The last row hides its divider; with three shifts, only index 2 does.
                hideDivider(shifts?.size?.minus(1) == index)
                selected(partOfDaySlotSelected?.id == partsOfDaySlot.id)
                onSelectScheduleSlotItem {
                    // Unlike a day tap, this path requests no rebuild and only tries to report the
                    // pair.
                    this@ScheduleDeliveryController.partOfDaySlotSelected = partsOfDaySlot
                    onSelectedAllScheduleSlot()
                }
            }
        }
    }

    /**
     * Passing no selection clears both fields, because the defaults are null.
     */
    fun setupScheduleSlots(
        scheduleSlots: ScheduleSlots,
        daySlotSelected: DayScheduleDelivery? = null,
        partOfDaySlotSelected: PartsOfDayScheduleDelivery? = null
    ) {
        this.scheduleSlots = scheduleSlots
        this.daySlotSelected = daySlotSelected
        this.partOfDaySlotSelected = partOfDaySlotSelected
        requestModelBuild()
    }

    /**
     * The contract fires only when both a day and a shift are non-null.
     */
    private fun onSelectedAllScheduleSlot() {
        daySlotSelected?.let { day ->
            partOfDaySlotSelected?.let { shift ->
                scheduleDeliveryControllerContract.onSelectedAllScheduleSlots(day, shift)
            }
        }
    }

    interface ScheduleDeliveryControllerContract {
        fun onSelectedAllScheduleSlots(
            daySelected: DayScheduleDelivery,
            partOfDaySelected: PartsOfDayScheduleDelivery
        )
    }
}
