package com.b2w.productpage.fragment.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.productpage.R
import com.b2w.uicomponents.basic.B2WButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

/**
 * Bottom sheet that asks the user to confirm a chosen SKU combination. newInstance packs the
 * combination text, the cart inputs and a flag into the arguments bundle. onViewCreated reads them
 * back to fill the text and to choose the decline button's title. Accepting hands the cart inputs
 * to the parent fragment's SKUConfirmCallback with goToCart true and then dismisses, while
 * declining only dismisses. The sheet must be added as a child of a fragment that implements
 * SKUConfirmCallback.
 */
class SKUConfirmFragment : BottomSheetDialogFragment() {
    private lateinit var mSkuCombination: TextView
    private lateinit var mAcceptButton: B2WButton
    private lateinit var mDeclineButton: B2WButton
    private lateinit var mCallbacks: SKUConfirmCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when there is no parent fragment or when the parent does not implement
        // SKUConfirmCallback.
        mCallbacks = parentFragment as SKUConfirmCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sku_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSkuCombination(view)
        setupButtons(view)
        // The text and the buttons are set up before the superclass call, using the inflated view.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupButtons(view: View) {
        mAcceptButton = view.findViewById(R.id.accept_button)
        mDeclineButton = view.findViewById(R.id.decline_button)
        mAcceptButton.setOnClickListener { onConfirmSkuClick() }
        mDeclineButton.setOnClickListener { onDeclineClick() }
        // The flag defaults to false when it is absent, which picks the plain decline message.
        mDeclineButton.setTitle(
            if (requireArguments().getBoolean(HAS_SKU_OPTION_TO_SELECT, false))
                getString(R.string.v2_sku_confirm_decline_message_with_option)
            else
                getString(R.string.v2_sku_confirm_decline_message)
        )
    }

    private fun setupSkuCombination(view: View) {
        mSkuCombination = view.findViewById(R.id.sku_combination)
        // If the arguments or the key are missing, the text view keeps whatever the layout gives
        // it.
        arguments?.let { bundle ->
            val skuCombination = bundle.getString(SKU_COMBINATION)
            skuCombination?.let {
                mSkuCombination.text = it
            }
        }
    }

    private fun onConfirmSkuClick() {
        // Only bundles built by newInstance hold this list. requireArguments throws when the sheet
        // has no arguments.
        @Suppress("UNCHECKED_CAST")
        mCallbacks.onSkuConfirm(requireArguments().getSerializable(CART_INPUT) as List<AddToCartInput>, true)
        dismiss()
    }

    private fun onDeclineClick() {
        dismiss()
    }

    interface SKUConfirmCallback {
        /**
         * The only call shown passes true, from the accept button.
         */
        fun onSkuConfirm(skuCombinationCartInput: List<AddToCartInput>, goToCart: Boolean)
    }

    companion object {
        private const val SKU_COMBINATION = "sku_combination"
        private const val CART_INPUT = "cart_input"
        private const val HAS_SKU_OPTION_TO_SELECT = "HAS_SKU_OPTION_TO_SELECT"
        private const val MAIN_PRODUCT = "main_product"

        fun newInstance(skuCombination: String, cartInput: List<AddToCartInput>,
                        hasSkuOptionToSelect: Boolean) = SKUConfirmFragment().apply {
            arguments = Bundle().apply {
                putString(SKU_COMBINATION, skuCombination)
                // The runtime class of the list must implement Serializable, or this cast throws
                // ClassCastException.
                putSerializable(CART_INPUT, cartInput as Serializable)
                putBoolean(HAS_SKU_OPTION_TO_SELECT, hasSkuOptionToSelect)
            }
        }
    }
}
