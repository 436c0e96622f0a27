/*
 * Shows a paged list of vouchers, filtered by status, in an Epoxy list and switches between
 * shimmer, empty, error and list views according to the paging states the view model emits.
 * onViewCreated resets paging, binds views and observers, then requests the first page for
 * currentStatus. A menu choice changes the status and restarts from offset 0, while loadMore asks
 * for the next page at an offset equal to the controller's list size. The fragment is also the
 * controller's listener for copy, unlock, history and retry clicks. It tracks one unlock at a time
 * through unlockedVoucherIndex and shows a success or error dialog when the unlock state arrives.
 */
package io.galvidor.myvouchers.myvouchers.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.myvouchers.R
import com.b2w.utils.extensions.copyToClipboard
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible

import io.galvidor.myvouchers.myvouchers.domain.Voucher
import io.galvidor.myvouchers.myvouchers.domain.VoucherStatus
import io.galvidor.myvouchers.myvouchers.util.MyVouchersAnalyticsHelper
import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory
import io.galvidor.myvouchers.voucherhistory.ui.VoucherHistoryBottomSheetDialogFragment
import io.galvidor.util.UIPagingState
import io.galvidor.util.UIState
import io.galvidor.util.getData

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyVouchersFragment: Fragment(), MyVouchersController.MyVouchersListener {
    companion object {
        const val tag = "my_vouchers_fragment_tag"

        @JvmStatic
        fun newInstance(): MyVouchersFragment = MyVouchersFragment()
    }

    /**
     * Remembers the last chosen filter item so onCreateOptionsMenu can check it again when the
     * menu is rebuilt; while null, the see-all item is checked.
     */
    private var currentMenuItem: MenuItem? = null

    private lateinit var myVouchersShimmer: View
    private lateinit var noVouchersView: ConstraintLayout
    private lateinit var errorView: View
    private lateinit var tryAgain: TextView
    private lateinit var myVouchersERV: EpoxyRecyclerView

    /**
     * Count of vouchers already loaded when the current request was made; 0 means the first page,
     * and that decides whether loading and errors take the whole screen or only the list footer.
     */
    private var offset = 0

    /**
     * Lazy because requireContext needs an attached fragment; it is first used in setupEpoxyRV,
     * and loadMore reads the scroll position from it.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
    }

    /**
     * Kept as the enum name because getVouchers takes that string and showNoVouchersView compares
     * against it.
     */
    private var currentStatus = VoucherStatus.ALL.name

    private val myVouchersController by lazy { MyVouchersController(this) }

    private val myVouchersViewModel by viewModel<MyVouchersViewModel>()

    /**
     * Holds the index of the unlock in progress, or -1 when none. The unlock observer applies the
     * result to this index and then resets it; other unlock clicks are ignored meanwhile.
     */
    private var unlockedVoucherIndex: Int = -1


    override fun onResume() {
        super.onResume()
        // Sends a page view on every resume, not only on the first display.
        MyVouchersAnalyticsHelper.trackPageView()
    }

    private fun setupObservers() {
        // Every paging emission first clears the controller's loading footer and then dispatches
        // on the state type.
        myVouchersViewModel.vouchers.nonNullObserve(viewLifecycleOwner) {
            myVouchersController.setLoading(false)

            when (it) {
                is UIPagingState.Success -> {
                    processSuccessState(it.data.vouchers)
                }
                is UIPagingState.Error, is UIPagingState.PagingError -> {
                    processErrorState()
                }
                is UIPagingState.PagingLoading, is UIPagingState.Loading -> {
                    processLoadingState()
                }
            }
        }

        myVouchersViewModel.unlockVoucherStatus.nonNullObserve(viewLifecycleOwner) {
            // States that arrive while no unlock is in progress never touch a row, including any
            // that come right after onViewCreated resets the index.
            if (unlockedVoucherIndex == -1) return@nonNullObserve
            when (it) {
                is UIState.Loading -> {
                    myVouchersController.setUnlockingState(unlockedVoucherIndex, true)
                }
                is UIState.Success -> {
                    showUnlockDialog()
                    myVouchersController.unlockVoucher(unlockedVoucherIndex)
                    // Clearing the index after the row is unlocked lets onUnlockClick accept the
                    // next click.
                    unlockedVoucherIndex = -1
                }
                is UIState.Error -> {
                    showUnlockDialogError()
                    // On failure the row leaves its unlocking state so the user can try again.
                    myVouchersController.setUnlockingState(unlockedVoucherIndex, false)
                    unlockedVoucherIndex = -1
                }
            }
        }
    }

    private fun processLoadingState() {
        // Runs for every load so an earlier footer error is removed. Only a first-page load
        // (offset 0) then hides everything behind the shimmer; later pages keep the list on
        // screen.
        myVouchersController.removeError()
        if (offset > 0) return

        myVouchersERV.setVisible(false)
        noVouchersView.setVisible(false)
        errorView.setVisible(false)
        myVouchersShimmer.setVisible(true)
    }

    private fun processSuccessState(vouchers: List<Voucher>) {
        myVouchersShimmer.setVisible(false)
        noVouchersView.setVisible(false)
        errorView.setVisible(false)
        myVouchersERV.setVisible(true)

        // Reads isLastPage from the view model's current value rather than from the state passed
        // in; missing data counts as not the last page.
        myVouchersController.setIsLastPage(myVouchersViewModel.vouchers.value?.getData()?.isLastPage ?: false)

        // An empty result shows the empty view only on the first page. For example, offset 0 with
        // no vouchers shows the message, while offset 20 with an empty page just adds nothing.
        if (vouchers.isNullOrEmpty() && offset == 0 ) showNoVouchersView()
        else setupMyVouchers(vouchers)

        myVouchersController.setLoading(false)
    }

    private fun processErrorState() {
        myVouchersShimmer.setVisible(false)
        noVouchersView.setVisible(false)

        // A later-page error becomes a footer error in the list, retried through
        // onPaginatedListRetryButtonClick. A first-page error replaces the list with the
        // full-screen error view, whose try-again reloads currentStatus.
        if (offset > 0) {
            myVouchersController.setError()
        } else {
            myVouchersERV.setVisible(false)
            errorView.setVisible(true)
        }
    }

    private fun showNoVouchersView() {
        // The message depends on the filter: the ALL status gets the general text and any other
        // status gets the per-category text.
        noVouchersView.findViewById<TextView>(R.id.no_vouchers_tv).text = getString(
            if (currentStatus == VoucherStatus.ALL.name) R.string.no_vouchers
            else R.string.no_vouchers_in_category
        )
        noVouchersView.setVisible(true)
    }

    private fun setupMyVouchers(vouchers: List<Voucher>) {
        // Appends to the existing list; clearing is done only in selectStatus and onViewCreated.
        myVouchersController.addToPaginatedList(vouchers)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for the fragment to receive onCreateOptionsMenu and onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The findItem result is used without a null check, so the menu must already contain the
        // remembered id, or options_see_all.
        menu.findItem(currentMenuItem?.itemId ?: R.id.options_see_all).isChecked = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.options_see_all -> selectStatus(item, VoucherStatus.ALL)
            R.id.options_available -> selectStatus(item, VoucherStatus.AVAILABLE)
            R.id.options_canceled -> selectStatus(item, VoucherStatus.CANCELED)
            R.id.options_expired -> selectStatus(item, VoucherStatus.EXPIRED)
            R.id.options_used -> selectStatus(item, VoucherStatus.USED)
            R.id.options_blocked -> selectStatus(item, VoucherStatus.BLOCKED)
        }

        return super.onOptionsItemSelected(item)
    }

    private fun selectStatus(item: MenuItem, voucherStatus: VoucherStatus) {
        currentMenuItem = item

        // currentMenuItem is updated before this check, so choosing the already checked filter is
        // remembered but does not reload.
        if (item.isChecked) return
        item.isChecked = true

        // Offset and list are reset before the request so the new status loads as a first page and
        // shows the shimmer instead of appending to the old list.
        offset = 0
        currentStatus = voucherStatus.name
        myVouchersController.clearPaginatedList()
        myVouchersViewModel.getVouchers(currentStatus)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_my_vouchers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Per-view state is reset because fragment fields outlive the view. Views must be found
        // before observers and the list are set up, and observers are registered before the
        // request so its first states are seen.
        offset = 0
        unlockedVoucherIndex = -1
        myVouchersController.clearPaginatedList()
        findViews(view)
        setupObservers()
        setupEpoxyRV()
        setupTryAgain()
        myVouchersViewModel.getVouchers(currentStatus)
    }

    private fun findViews(view: View) {
        myVouchersShimmer = view.findViewById(R.id.my_vouchers_shimmer)
        noVouchersView = view.findViewById(R.id.no_vouchers_view)

        errorView = view.findViewById<View>(R.id.error_view)
        tryAgain = view.findViewById<TextView>(R.id.try_again)

        myVouchersERV = view.findViewById(R.id.my_vouchers_erv)
    }


    private fun setupTryAgain() {
        tryAgain.setOnClickListener {
            myVouchersViewModel.getVouchers(currentStatus)
        }
    }

    private fun setupEpoxyRV() {
        myVouchersERV.layoutManager = linearLayoutManager
        myVouchersERV.setController(myVouchersController)
    }

    override fun onCopyClick(code: String) {
        MyVouchersAnalyticsHelper.trackCopyCodeClickEvent()
        requireContext().copyToClipboard(code)
    }

    override fun onUnlockClick(index: Int, sacId: String) {
        // Allows only one unlock at a time. The index is set before unblockVoucher so the observer
        // finds it when the Loading state arrives.
        if (unlockedVoucherIndex != -1) return
        MyVouchersAnalyticsHelper.trackUnlockClickEvent()
        unlockedVoucherIndex = index
        myVouchersViewModel.unblockVoucher(sacId)
    }

    override fun onSeeHistoryClick(voucherHistoryList: List<VoucherHistory>) {
        VoucherHistoryBottomSheetDialogFragment.Companion.newInstance(voucherHistoryList)
            .show(requireActivity().supportFragmentManager, "voucher_history_tag")
    }

    override fun loadMore() {
        // Skips the request while the first visible position is 0 or -1. Otherwise, with 20
        // vouchers loaded, it requests from offset 20.
        if (linearLayoutManager.findFirstVisibleItemPosition() <= 0) return

        offset = myVouchersController.getPaginatedList().size
        myVouchersController.setLoading(true)
        myVouchersViewModel.getVouchers(currentStatus, offset)
    }

    override fun onPaginatedListRetryButtonClick() {
        // Retries with the offset kept from the last loadMore.
        myVouchersViewModel.getVouchers(currentStatus, offset)
    }

    /**
     * dialogOk must be the id of a TextView inside the dialogResId layout. The dialog has no
     * title, can be cancelled by the user and closes when that view is tapped.
     */
    private fun showDialog(dialogResId: Int, dialogOk: Int) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(dialogResId)
        dialog.findViewById<TextView>(dialogOk).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showUnlockDialog() {
        showDialog(R.layout.dialog_unlocked_voucher, R.id.dialog_unlocked_ok_tv)
    }

    private fun showUnlockDialogError() {
        showDialog(R.layout.dialog_error, R.id.dialog_error_ok_tv)
    }

}
