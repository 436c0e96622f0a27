/*
 * Shows a bottom sheet that lists the quantities a shopper can pick for one product and hands the
 * chosen quantity back to the hosting fragment. It reads the available count, current selection
 * and product id from its arguments, builds one label per quantity, and gives them to an Epoxy
 * controller drawn in a vertical list. When the controller reports a pick, the sheet records
 * analytics, notifies the parent through the callback interface and closes. The sheet must be
 * created by `newInstance` and shown from a parent fragment that implements the callback.
 */
package com.b2w.productpage.fragment.quantityselector

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.productpage.R
import com.b2w.productpage.controller.QuantitySelectorController
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class QuantitySelectorFragment : BottomSheetDialogFragment(), QuantitySelectorController.QuantitySelectorListener {
    /**
     * Set in `onAttach`; the cast fails there if the sheet is not shown from a parent fragment
     * implementing `IQuantitySelectorCallBack`.
     */
    private lateinit var mCallBack: IQuantitySelectorCallBack
    private lateinit var mEpoxyRV: EpoxyRecyclerView
    private var mAvailableQuantity: Int = 1
    private var mSelectedQuantity: Int = 1
    private var mProductId: String? = ""

    private lateinit var mEpoxyController: QuantitySelectorController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mCallBack = parentFragment as IQuantitySelectorCallBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_quantity_selector, container, false)

        // Arguments are read first so the open event below carries the product id.
        getBundleQuantity()
        PDPAnalyticsHelper.trackQuantitySelectorOpen(mProductId)
        // The controller must exist before `setupRecyclerView`, which attaches it to the list.
        mEpoxyController = QuantitySelectorController(this)

        setupRecyclerView(view)
        mEpoxyController.selectedQuantity = mSelectedQuantity
        mEpoxyController.setItems(getItems())

        return view
    }

    private fun getBundleQuantity() {
        arguments?.let {
            // When the bundle holds a null selected quantity, `getInt` returns 0; the defaults of
            // 1 remain only when there are no arguments at all.
            mAvailableQuantity = it.getInt(AVAILABLE_QUANTITY)
            mSelectedQuantity = it.getInt(SELECTED_QUANTITY)
            mProductId = it.getString(PRODUCT_ID)
        }
    }

    private fun setupRecyclerView(view: View) {
        mEpoxyRV = view.findViewById(R.id.quantity_items_recycle_view)
        mEpoxyRV.setController(mEpoxyController)
        mEpoxyRV.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun getItems(): List<String> {
        // Position `index` holds the label for quantity `index + 1`, so 3 available gives labels
        // for 1, 2 and 3. An available count of 0 gives an empty list.
        return Array(mAvailableQuantity) { index: Int ->
            val quantity = (index + 1)
            requireContext().resources.getQuantityString(R.plurals.quantity_selector_plurals, quantity, quantity)
        }.asList()
    }

    interface IQuantitySelectorCallBack {
        fun onQuantityChanged(quantity: Int)
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_RED_BottomSheetDialog
    }

    override fun onQuantityChanged(quantity: Int) {
        PDPAnalyticsHelper.trackQuantitySelectorClick(mProductId)
        // The parent is notified before `dismiss`, so it receives the choice while the sheet is
        // still attached.
        mCallBack.onQuantityChanged(quantity)
        dismiss()
    }

    companion object {
        const val AVAILABLE_QUANTITY = "AVAILABLE_QUANTITY"
        const val SELECTED_QUANTITY = "SELECTED_QUANTITY"
        const val PRODUCT_ID = "PRODUCT_ID"

        @JvmStatic
        fun newInstance(availableQuantity: Int, selectedQuantity: Int?, productId: String?) =
            QuantitySelectorFragment().apply {
                arguments = bundleOf(
                    AVAILABLE_QUANTITY to availableQuantity,
                    SELECTED_QUANTITY to selectedQuantity,
                    PRODUCT_ID to productId
                )
            }
    }
}
