/*
 * Runs when the plus code sheet's button is pressed. With followUp set, it tracks the use-button
 * event and resets the fragment's forms. It then replaces the container with a new AddressFragment
 * built from true and the current recipient text. Otherwise it only tracks the understand-button
 * event.
 */
package com.b2w.myaccount.fragments

import com.b2w.myaccount.R
import com.b2w.myaccount.analytics.PlusCodeAnalyticsHelper
import com.b2w.utils.extensions.text

private class PlusCodeInfoDialogAction(
    private val followUp: Boolean,
    private val fragment: AddressFragment,
    private val sheet: PlusCodeGenericBottomSheet
) : () -> Unit {

    override fun invoke() {
        if (followUp) {
            PlusCodeAnalyticsHelper.trackPlusCodeModalUseButtonEvent()
            fragment.resetFormsForPlusCode()
            // The transaction goes on the back stack, so back returns to the current address
            // screen.
            sheet.requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    AddressFragment.newInstance(
                        true,
                        fragment.recipientField.text()
                    ),
                    "MY_ACCOUNT_ADDRESS_WITH_PLUS_CODE_FRAGMENT"
                )
                .addToBackStack(null)
                .commit()
        } else {
            PlusCodeAnalyticsHelper.trackPlusCodeModalUnderstandButtonEvent()
        }
    }
}
