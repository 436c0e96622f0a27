/*
 * Debug screen that lists recorded network requests and lets the user search or filter them.
 * onCreate sets up the binding, attaches the controller to the recycler, loads every log and wires
 * the header buttons. Each load path (all logs, search text, or method and status filter) goes
 * through the lazily resolved DAO and replaces the controller's data with setData, so the latest
 * query decides what is shown. The filter bottom sheet and the search view each start their own
 * load. Clearing filters or leaving the search field falls back to the full list.
 */
package io.galvidor.debugmode.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.galvidor.debugmode.R
import io.galvidor.debugmode.controller.NetworkingLogController
import io.galvidor.debugmode.databinding.ActivityNetworkingLogBinding
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import org.koin.android.ext.android.getKoinScope

class NetworkingLogActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNetworkingLogBinding

    private var controller = NetworkingLogController()


    companion object {

        @JvmStatic
        fun newInstance(context: Context): Intent {
            return Intent(context, NetworkingLogActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNetworkingLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initController()
        fetchNetworkingLogs()
        initHeaderButtons()
    }

    private fun initController() {
        with(binding.rvNetworkList) {
            setController(controller)
            // Same reversed vertical layout as the analytics screen: position 0 is drawn at the
            // bottom.
            layoutManager = LinearLayoutManager(this@NetworkingLogActivity,
                LinearLayoutManager.VERTICAL, true)
                .apply { stackFromEnd = true }
        }
    }

    /**
     * A new dialog and view are inflated on every open, so radio choices from an earlier opening
     * are not kept.
     */
    private fun openBottomSheet(){
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.fragment_filter_network_log, null)
        val radioGroupMethod: RadioGroup = view.findViewById(R.id.radio_group_method)
        val radioGroupStatus: RadioGroup = view.findViewById(R.id.radio_group_status)
        val applyButton: Button = view.findViewById(R.id.button_apply_filters)
        val clearButton: Button = view.findViewById(R.id.button_clear_filters)

        applyButton.setOnClickListener {
            // The checked button's label text is used directly as the filter value. The status
            // label is later compared with "ERROR" to pick a range.
            val selectedMethod = view.findViewById<RadioButton>(radioGroupMethod.checkedRadioButtonId).text.toString()
            val selectedStatus = view.findViewById<RadioButton>(radioGroupStatus.checkedRadioButtonId).text.toString()

            Log.d("teste", selectedStatus + selectedMethod)
            fetchNetworkingLogsByFilter(selectedMethod, selectedStatus)
            dialog.dismiss()
        }

        // Clearing simply reloads the full list, and the radio groups are discarded along with the
        // dialog.
        clearButton.setOnClickListener {
            fetchNetworkingLogs()
            dialog.dismiss()
        }

        dialog.setContentView(view)
        dialog.show()
    }

    // Init header layout btn
    private fun initHeaderButtons() {
        binding.buttonRefreshRequests.setOnClickListener {
            fetchNetworkingLogs()
        }

        binding.buttonClearRequests.setOnClickListener {
            controller.deleteAllItems()
        }

        binding.buttonExitNetworkingLog.setOnClickListener {
            finish()
        }

        binding.buttonOpenFilter.setOnClickListener {
            openBottomSheet()
        }

        // The second lambda parameter is the focus flag. While the search field has focus, the
        // refresh and filter buttons are hidden. When it loses focus, they come back and the full
        // list reloads, replacing any search results.
        binding.searchViewLog.setOnQueryTextFocusChangeListener { _, it ->
            if(it){
                binding.buttonRefreshRequests.visibility = View.GONE
                binding.buttonOpenFilter.visibility = View.GONE
            }
            else{
                binding.buttonRefreshRequests.visibility = View.VISIBLE
                binding.buttonOpenFilter.visibility = View.VISIBLE
                fetchNetworkingLogs()
            }
        }

        binding.searchViewLog.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener{
            // Each text change runs a new DAO search. Returning false leaves default handling to
            // the SearchView.
            override fun onQueryTextChange(valToSearch: String?): Boolean {
                fetchNetworkingLogsBySearch(valToSearch.toString())
                return false
            }

            // Submitting runs the same search as typing.
            override fun onQueryTextSubmit(valToSearch: String?): Boolean {
                fetchNetworkingLogsBySearch(valToSearch.toString())
                return false

            }
        })
    }

    /**
     * Resolved from the Koin scope on first use, then shared by all three fetch functions below.
     */
    private val networkingLogDAO: NetworkingLogDAO by lazy { getKoinScope().get() }
    private fun fetchNetworkingLogs() = controller.setData(networkingLogDAO.getAll())

    private fun fetchNetworkingLogsBySearch(searchValue: String) = controller
        .setData(networkingLogDAO.getRequestsBySearch(searchValue))

    private fun fetchNetworkingLogsByFilter(methodValue: String, statusValue: String){
        // The status label becomes a string range. "ERROR" gives "300" to "999", and any other
        // label gives "200" to "299". The DAO receives these bounds as strings.
        val statusMinValue = if (statusValue=="ERROR")"300" else "200"
        val statusMaxValue = if (statusValue=="ERROR")"999" else "299"

        val allRequests = networkingLogDAO.getRequestsByFilter(methodValue, statusMinValue, statusMaxValue)
        controller.setData(allRequests)
    }
}
