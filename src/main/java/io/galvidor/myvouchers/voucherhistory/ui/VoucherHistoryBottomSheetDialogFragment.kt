/*
 * Shows a list of voucher history entries in a bottom sheet. newInstance stores the list in the
 * arguments bundle, and onCreateView inflates the layout. onViewCreated then reads the list back,
 * wires the Epoxy recycler to the controller, hands it the list and registers a sheet-state
 * callback. The fragment is also the controller's listener, so tapping a row's order link opens
 * that deeplink.
 */
package io.galvidor.myvouchers.voucherhistory.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.myvouchers.R
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory

class VoucherHistoryBottomSheetDialogFragment : BottomSheetDialogFragment(),
    VoucherHistoryController.VoucherHistoryListener {

    private lateinit var ervVoucherHistory: EpoxyRecyclerView
    private lateinit var tbVoucherHistory: Toolbar

    /**
     * Lazy, so that requireContext runs only on first use in onViewCreated, when the fragment is
     * attached.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    /**
     * Gives this fragment to the controller as its listener. The controller is created on first
     * access in onViewCreated.
     */
    private val voucherHistoryController by lazy { VoucherHistoryController(this@VoucherHistoryBottomSheetDialogFragment) }

    private var historyList: List<VoucherHistory>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if no arguments were set. If there is no list under this key,
        // historyList is null and the controller builds only its title and spacing rows.
        historyList = requireArguments().getParcelableArrayList(HISTORY_LIST)

        ervVoucherHistory = view.findViewById(R.id.voucher_history_erv)
        tbVoucherHistory = view.findViewById(R.id.voucher_history_tb)

        tbVoucherHistory.setNavigationOnClickListener {
            dismiss()
        }

        ervVoucherHistory.layoutManager = linearLayoutManager
        ervVoucherHistory.setController(voucherHistoryController)

        voucherHistoryController.setHistoryList(historyList)

        showToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_voucher_history, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Makes the sheet container's default background transparent, so the layout's own
        // background shows around its edges.
        dialog?.let { it.findViewById<View>(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT) }
    }

    private fun showToolbar() {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog. The toolbar's
        // visibility is set only inside the callback, so it keeps its layout value until the first
        // state change.
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Toolbar is shown only while the sheet is fully expanded to the top
                tbVoucherHistory.setVisible(newState == BottomSheetBehavior.STATE_EXPANDED && behavior.expandedOffset == 0)
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Called from the controller's row click listener with that row's deeplink.
     */
    override fun onSeeOrderClick(orderDeeplink: String) {
        requireContext().openDeeplink(orderDeeplink)
    }

    companion object {

        private const val HISTORY_LIST = "HISTORY_LIST"
        const val tag = "voucher_history_tag"

        @JvmStatic
        fun newInstance(
            historyList: List<VoucherHistory>
        ): VoucherHistoryBottomSheetDialogFragment = VoucherHistoryBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                // The list must be a java.util.ArrayList at runtime, as produced by map or
                // toMutableList. Any other List type makes this cast throw ClassCastException.
                putParcelableArrayList(HISTORY_LIST, historyList as ArrayList<VoucherHistory>)
            }
        }
    }
}
