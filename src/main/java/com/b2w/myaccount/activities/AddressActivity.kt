/*
 * Hosts the address form screen used both to create and to edit a delivery address. The companion
 * builders put the address, a plus-code flag and launch flags into the intent. onCreate seeds
 * AddressViewModel from those extras and observes its LiveData: field-change state arms an exit
 * confirmation, and a Saved result is returned to the caller in both the domain and legacy
 * formats. Back presses consult two flags written by those observers to decide between leaving at
 * once and showing a discard dialog.
 */
package com.b2w.myaccount.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.myaccount.R
import com.b2w.myaccount.analytics.AddressAnalytics
import com.b2w.myaccount.domain.Address
import com.b2w.myaccount.fragments.AddressFragment
import com.b2w.myaccount.mapper.AddressMapper
import com.b2w.myaccount.utils.AddressResult
import com.b2w.myaccount.utils.MyAccountConfigHelper
import com.b2w.myaccount.viewmodel.AddressViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressActivity : BaseActionBarActivity() {

    companion object {
        /**
         * Keys shared by the launch intent read in onCreate and by the result intent sent back on
         * a successful save.
         */
        object Extra {
            const val ADDRESS = "NEW_ADDRESS"
            const val LEGACY_ADDRESS = "address"
            const val LEGACY_ADDRESS_ID = "addressId"
            const val USE_PLUS_CODE = "USE_PLUS_CODE"
            const val REQUIRE_RECIPIENT_DOCUMENT = "shouldRequireRecipientDocument"
            const val ZIP_CODE = "zipCode"
        }

        /**
         * A null address becomes an empty Address, so the ADDRESS extra is always present and the
         * non-null assertion in onCreate holds. Plus code is on only when both the remote config
         * flag and the argument are true. The clear-top flag is added only when the argument is
         * false.
         */
        @JvmStatic
        fun newActivity(
            context: Context,
            address: Address? = null,
            usePlusCode: Boolean = false
        ): Intent = Intent(context, AddressActivity::class.java).also {
            it.putExtra("HIDE_LOCATION_BAR", true)
            it.putExtra(Extra.ADDRESS, address ?: Address())
            it.putExtra(Extra.USE_PLUS_CODE, MyAccountConfigHelper.enablePlusCode && usePlusCode)

            if (usePlusCode.not()) {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        /**
         * Legacy overload that maps the address through AddressMapper.fromLegacy; a null address
         * stays null and falls back to an empty Address. Because usePlusCode keeps its default of
         * false, this intent always carries the clear-top flag.
         */
        @JvmStatic
        fun newActivity(context: Context, address: com.b2w.dto.model.b2wapi.address.Address? = null): Intent = newActivity(
            context = context,
            address = address?.let { AddressMapper.fromLegacy(it) }
        )

        /**
         * Returns exactly what newActivity(context) builds: an empty Address, plus code off and
         * the clear-top flag set.
         */
        @JvmStatic
        fun newAddressIntent(context: Context): Intent {
            val intent = Intent(context, AddressActivity::class.java)
            return newActivity(context)
        }
    }

    private val viewModel by viewModel<AddressViewModel>()
    /**
     * Mirrors isFieldsChanged; while true, a back press shows the discard dialog instead of
     * leaving.
     */
    private var canShowExitConfirmation = false
    /**
     * Set when the result says plus code is unavailable for the location, so the next back press
     * skips the dialog; onBackPressed clears it again.
     */
    private var forceBack = false

    @Suppress("REDUNDANT_NULLABLE")
    override fun getActivityLayout(): Int? = R.layout.activity_with_actionbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.run {
            // Throws if the intent lacks the ADDRESS extra; every companion builder puts it.
            initAddress(intent.getParcelableExtra(Extra.ADDRESS)!!)

            // Defaults to false; none of the builders above put this extra, so it is true only
            // when a caller adds it to the intent.
            requireRecipientDocument =
                intent.getBooleanExtra(
                    Extra.REQUIRE_RECIPIENT_DOCUMENT,
                    false
                )
        }

        setTitle()

        viewModel.isFieldsChanged.observe(this) { isChanged ->
            canShowExitConfirmation = isChanged
        }

        // The result is set before the mode is checked, so an edited address is returned even if
        // the user stays on the screen after saving.
        viewModel.result.observe(this) { result ->
            if (result is AddressResult.Saved) {
                val resultIntent = Intent()
                resultIntent.putExtra(Extra.LEGACY_ADDRESS, AddressMapper.toLegacy(result.address))
                resultIntent.putExtra(Extra.ADDRESS, result.address)
                resultIntent.putExtra(Extra.ZIP_CODE, result.address.zipCode)
                resultIntent.putExtra(Extra.LEGACY_ADDRESS_ID, result.address.id)
                setResult(Activity.RESULT_OK, resultIntent)

                // Editing keeps the screen open with a snackbar, while creating records the
                // inclusion event and closes.
                if (viewModel.isEditingMode) {
                    showDefaultSnackbar(getString(R.string.my_account_address_updated_with_success))
                    // The form now matches the saved data, so back leaves without a prompt until
                    // isFieldsChanged reports a new change.
                    canShowExitConfirmation = false
                } else {
                    AddressAnalytics.trackInclusion()
                    finish()
                }
            }
            if (result is AddressResult.PlusCodeNotAvailableForLocation) {
                forceBack = true
            }
        }

        // The fragment receives the already combined plus-code flag, meaning config flag and
        // caller request.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                AddressFragment.newInstance(intent.getBooleanExtra(Extra.USE_PLUS_CODE, false)),
                "MY_ACCOUNT_ADDRESS_FRAGMENT"
            )
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // The page is chosen from the editing mode before the page view is sent, and this repeats
        // on every resume.
        AddressAnalytics.setPage(viewModel.isEditingMode)
        AddressAnalytics.trackPageView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = false

    override fun onBackPressed() {
        // Leaves directly when forced or when nothing changed. The stored result is cleared first,
        // and the title is refreshed from the mode.
        if (forceBack || canShowExitConfirmation.not()) {
            viewModel.clearAddressResult()
            forceBack = false
            setTitle()
            super.onBackPressed()
        } else {
            // The positive button has no listener, so it only dismisses the dialog and the form
            // stays open; the negative button finishes without saving.
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.my_account_dialog_unfinished_form_title_edit_mode)
                .setMessage(R.string.my_account_dialog_address_exit_without_save_content)
                .setPositiveButton(R.string.my_account_dialog_unfinished_form_continue_edit_mode, null)
                .setNegativeButton(R.string.my_account_dialog_unfinished_form_exit_without_saving) { _, _ ->
                    finish()
                }
                .show()
        }
    }

    /**
     * Picks the editing or creating title from isEditingMode.
     */
    private fun setTitle() {
        setTitle(
            getString((if (viewModel.isEditingMode) R.string.my_account_address_editing_mode else R.string.my_account_address_creating_mode))
        )
    }

}
