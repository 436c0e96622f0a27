/*
 * Lets the user pick a delivery day and a part of the day from slots passed in the launch intent,
 * and returns that choice paired with the freight id. newIntent puts only the freight id and the
 * slots in the intent. An earlier selection is read from a separate extra that callers add
 * themselves, and it is used to preselect items. When the controller reports a day and a part of
 * the day through the contract, the activity sets its result and finishes.
 */
package io.galvidor.checkout.checkout.pickuporreceive.scheduledelivery.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.DayScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.PartsOfDayScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlots
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlotsSelected
import io.galvidor.checkout.databinding.ActivityScheduleDeliveryBinding

class ScheduleDeliveryActivity : AppCompatActivity(), ScheduleDeliveryController.ScheduleDeliveryControllerContract {

    private lateinit var viewBinding: ActivityScheduleDeliveryBinding

    /**
     * Receives this activity as its contract, so selections come back through
     * onSelectedAllScheduleSlots.
     */
    private val scheduleDeliveryController = ScheduleDeliveryController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityScheduleDeliveryBinding.inflate(layoutInflater)
        val view = viewBinding.root
        setContentView(view)

        setupToolbar()

        setupScheduleSlots()
    }

    private fun setupToolbar() {
        viewBinding.toolbarScheduleDelivery.title = getString(R.string.schedule_delivery_toolbar_title)
        setSupportActionBar(viewBinding.toolbarScheduleDelivery)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // The Up arrow goes to onBackPressed, so leaving this way finishes without a result from
        // this activity.
        viewBinding.toolbarScheduleDelivery.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupScheduleSlots() {
        // Without the slots extra, no controller is attached and the list stays empty. The
        // selected extra is optional, and when it is absent both preselections are null.
        intent?.getParcelableExtra<ScheduleSlots>(SCHEDULE_SLOTS_ARG)?.also { scheduleSlots ->
            intent?.getParcelableExtra<ScheduleSlotsSelected>(SCHEDULE_SLOTS_SELECTED).also {
                setupScheduleSlotsList(
                    scheduleSlots = scheduleSlots,
                    daySlotSelected = it?.daySelected,
                    partOfDaySlotSelected = it?.partOfDaySelected
                )
            }
        }
    }

    private fun setupScheduleSlotsList(
        scheduleSlots: ScheduleSlots,
        daySlotSelected: DayScheduleDelivery? = null,
        partOfDaySlotSelected: PartsOfDayScheduleDelivery? = null
    ) {
        viewBinding.scheduleSlotsEpoxyRv.setController(scheduleDeliveryController)
        scheduleDeliveryController.setupScheduleSlots(
            scheduleSlots = scheduleSlots,
            daySlotSelected = daySlotSelected,
            partOfDaySlotSelected = partOfDaySlotSelected,
        )
    }

    override fun onSelectedAllScheduleSlots(daySelected: DayScheduleDelivery, partOfDaySelected: PartsOfDayScheduleDelivery) {
        Intent().also {
            // Without a FREIGHT_ID extra no result is set, but finish still runs. The result code
            // is SCHEDULE_DELIVERY_REQUEST rather than RESULT_OK, so the caller must compare
            // against this constant.
            intent.getStringExtra(FREIGHT_ID)?.also { freightId ->
                val slotsSelected = ScheduleSlotsSelected(daySelected, partOfDaySelected, freightId)
                it.putExtra(UPDATE_FREIGHT, slotsSelected)
                setResult(SCHEDULE_DELIVERY_REQUEST, it)
            }
        }
        finish()
    }


    companion object {
        const val SCHEDULE_SLOTS_ARG = "scheduleSlots"
        const val SCHEDULE_SLOTS_SELECTED = "scheduleSlotsSelected"
        const val UPDATE_FREIGHT = "update_freight"
        const val FREIGHT_ID = "freightId"

        const val SCHEDULE_DELIVERY_REQUEST = 1234

        /**
         * Does not add SCHEDULE_SLOTS_SELECTED, so a caller that wants a preselection must put
         * that extra itself.
         */
        fun newIntent(context: Context, freightId: String, scheduleSlots: ScheduleSlots): Intent {
            val intent = Intent(context, ScheduleDeliveryActivity::class.java)
            intent.putExtra(FREIGHT_ID, freightId)
            intent.putExtra(SCHEDULE_SLOTS_ARG, scheduleSlots)
            return intent
        }
    }
}
