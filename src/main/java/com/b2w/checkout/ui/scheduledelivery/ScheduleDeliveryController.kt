/*
 * Builds an Epoxy list for picking a delivery slot: a header and one selectable row per available
 * day, then a header and one row per part of the day. The controller holds both selections itself.
 * A tap stores the choice, reports to the contract once a day and a part of day are both chosen,
 * and then rebuilds the models.
 */
package com.b2w.checkout.ui.scheduledelivery

import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.R
import com.b2w.checkout.model.scheduledelivery.DayScheduleDelivery
import com.b2w.checkout.model.scheduledelivery.PartsOfDayScheduleDelivery
import com.b2w.checkout.model.scheduledelivery.ScheduleSlots
import com.b2w.checkout.ui.holder.headerTitleHolder
import com.b2w.checkout.ui.scheduledelivery.holder.scheduleSlotItemHolder

class ScheduleDeliveryController constructor(
  private val scheduleDeliveryControllerContract: ScheduleDeliveryControllerContract
) : EpoxyController() {

  /**
   * Assigning this alone does not rebuild the list; setupScheduleSlots does. While it is null,
   * only the two headers are built.
   */
  var scheduleSlots: ScheduleSlots? = null

  /**
   * Rows are marked selected by matching ids, so a selection held in a different instance still
   * highlights the row with the same id.
   */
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

    scheduleSlots?.availableDays?.forEachIndexed { index, dayScheduleDelivery ->
      scheduleSlotItemHolder {
        // The index keeps Epoxy ids unique even if two days share an id; for example, index 0 with
        // id 7 ends in _0_7.
        id("schedule_slot_day_item_holder_${index}_${dayScheduleDelivery.id}")
        nameScheduleSlot(dayScheduleDelivery.name)
        selected(daySlotSelected?.id == dayScheduleDelivery.id)
        onSelectScheduleSlotItem {
          daySlotSelected = dayScheduleDelivery
          // This fires on every tap while both selections are set, including a repeated tap on an
          // already selected row.
          onSelectedAllScheduleSlot()
          requestModelBuild()
        }
      }
    }

    headerTitleHolder {
      id("schedule_slot_partOfDay_header_title_holder")
      title(R.string.checkout_schedule)
      size(R.dimen.checkout_text_size_default)
      color(R.color.checkout_gray_darker)
      marginTop(24)
      marginBottom(8)
    }

    scheduleSlots?.availablePartsOfDay?.forEachIndexed { index, partsOfDayScheduleDelivery ->
      scheduleSlotItemHolder {
        id("schedule_slot_partOfday_item_holder_${index}_${partsOfDayScheduleDelivery.id}")
        nameScheduleSlot(partsOfDayScheduleDelivery.name)
        // The last part of the day has no divider below it
        hideDivider(scheduleSlots?.availablePartsOfDay?.size?.minus(1) == index)
        selected(partOfDaySlotSelected?.id == partsOfDayScheduleDelivery.id)
        onSelectScheduleSlotItem {
          partOfDaySlotSelected = partsOfDayScheduleDelivery
          onSelectedAllScheduleSlot()
          requestModelBuild()
        }
      }
    }
  }

  /**
   * Replaces the slots and both selections together, and omitted selections reset to null. The
   * contract is not notified here, even when both selections are passed.
   */
  fun setupScheduleSlots(scheduleSlots: ScheduleSlots,
                         daySlotSelected: DayScheduleDelivery? = null, partOfDaySlotSelected: PartsOfDayScheduleDelivery? = null) {
    this.scheduleSlots = scheduleSlots
    this.daySlotSelected = daySlotSelected
    this.partOfDaySlotSelected = partOfDaySlotSelected
    requestModelBuild()
  }

  /**
   * Reports only when both selections are non-null; otherwise nothing happens.
   */
  private fun onSelectedAllScheduleSlot() {
    daySlotSelected?.let { daySlot ->
      partOfDaySlotSelected?.let { partOfDaySlot ->
        scheduleDeliveryControllerContract.onSelectedAllScheduleSlots(daySlot, partOfDaySlot)
      }
    }
  }


  interface ScheduleDeliveryControllerContract {
    fun onSelectedAllScheduleSlots(daySelected: DayScheduleDelivery,
                                   partOfDaySelected: PartsOfDayScheduleDelivery)
  }


}
