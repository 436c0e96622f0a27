/*
 * Fragment showing the current address in a bar; tapping it logs analytics and opens the address
 * selection screen for a result. The text comes from the session manager's current address each
 * time the fragment resumes and when that screen returns without cancelling, falling back to a
 * fixed prompt. Layout, view ids and strings are looked up by identifier name at runtime.
 */
package com.b2w.droidwork.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.b2w.droidwork.activity.AddressSelectActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.helper.HeaderAnalyticsHelper
import com.b2w.droidwork.util.AnalyticsUtil
import com.b2w.droidwork.util.NewRelicUtil

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import org.koin.android.ext.android.inject

class GeolocationBar : B2WBaseFragment() {

    private val accountSessionManager: AccountSessionManager by inject()
    /**
     * Set in onViewCreated; while null, updateAddressText does nothing.
     */
    private var mAddressTextView: TextView? = null

    companion object {
        /**
         * Request code passed to startActivityForResult and matched in onActivityResult.
         */
        const val ADDRESS_SELECT_RESULT_CODE = 323
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(mIdentifierUtils.getLayoutByIdentifier("geolocation_bar"), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(mIdentifierUtils.getItemIdByIdentifier("geolocation_container")).setOnClickListener {
            HeaderAnalyticsHelper.trackGeolocationBarClick()
            openAddressSelect()
        }

        mAddressTextView = view.findViewById<TextView>(mIdentifierUtils.getItemIdByIdentifier("geolocation_bar_text")).apply {
            isHorizontalFadingEdgeEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        updateAddressText()
    }

    private fun openAddressSelect() {
        // The flag comes from the application-wide address field, not from accountSessionManager.
        trackGeolocationPressed(B2WApplication.mCurrentUserAddress != null)

        val intent = AddressSelectActivity.newActivity(
            context!!,
            "GEOLOCATION_BAR",
            mIdentifierUtils.getStringByIdentifier("address_select_default_title"),
            mIdentifierUtils.getStringByIdentifier("address_select_default_subtitle")
        )
        startActivityForResult(intent, ADDRESS_SELECT_RESULT_CODE)
    }

    private fun trackGeolocationPressed(hasAddress: Boolean) {
        val attributes = mutableMapOf<String, Any>("has_saved_address" to hasAddress)
        AnalyticsUtil().apply {
            trackAction("geolocation_bar_pressed", attributes)
        }
        // Sends the same action and has_saved_address flag to New Relic as a custom event.
        NewRelicUtil.logCustomEvent("MobileApps:LocationBar", "geolocation_bar_pressed", mutableMapOf<String, Any>("has_saved_address" to hasAddress))
    }

    fun updateAddressText() {
        // Falls back to the prompt when the current address or its text is null.
        mAddressTextView?.text = accountSessionManager.currentAddress.value?.text ?: "informe seu CEP"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result except cancel, custom codes included, refreshes the text; the returned Intent
        // is not read.
        if (requestCode == ADDRESS_SELECT_RESULT_CODE && resultCode != Activity.RESULT_CANCELED) {
            updateAddressText()
        }
    }
}
