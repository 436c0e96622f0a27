package com.b2w.droidwork.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.PermissionUtils
import com.b2w.droidwork.fragment.addressSelect.AddressSelectMainFragment
import com.b2w.droidwork.util.AddressSelectAnalytics
import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.b2wapi.address.Address
import io.galvidor.core.manager.accountsessionmanager.AccountSessionAddressManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Bottom sheet where the user picks the address that prices and delivery follow: one of their
 * addresses, one found by CEP or the current location. The chosen address becomes the session's
 * current address and the sheet closes with RESULT_OK.
 */
class AddressSelectActivity : BaseBottomSheetActivity() {

    private val accountSessionAddressManager: AccountSessionAddressManager by inject()
    private val analytics by lazy { AddressSelectAnalytics(intent.getStringExtra(SESSION_ID).orEmpty()) }
    private var pendingLocationRequest: ((latitude: String, longitude: String) -> Unit)? = null

    override fun getActivityLayout(): Int? = mIdentifierUtils.getLayoutByIdentifier("activity_bottomsheet")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    mIdentifierUtils.getItemIdByIdentifier("fragment_container"),
                    AddressSelectMainFragment.newInstance(
                        intent.getStringExtra(TITLE).orEmpty(),
                        intent.getStringExtra(SUBTITLE).orEmpty()
                    )
                )
                .commit()
        }
        // A tap outside the sheet closes it.
        findViewById<View>(mIdentifierUtils.getItemIdByIdentifier("content"))?.setOnClickListener { finish() }
        trackPageView("SelectAddressScreen")
    }

    fun handleUserSelectAddress(address: Address, type: AddressStorageType) {
        showBlockLoading()
        lifecycleScope.launch {
            accountSessionAddressManager.getSaveAddressInfoObservable(address, type)
                .catch { error ->
                    error.printStackTrace()
                    hideBlockLoading()
                    Toast.makeText(
                        this@AddressSelectActivity,
                        mIdentifierUtils.getStringByIdentifier("my_account_dialog_address_unknown_error_body"),
                        Toast.LENGTH_LONG
                    ).show()
                }
                .collect { addressStorage ->
                    trackAction("AddressSelected", mutableMapOf("type" to type.name))
                    setResult(RESULT_OK, Intent().putExtra(ADDRESS_RESULT, addressStorage as Parcelable))
                    finish()
                }
        }
    }

    fun isLocationPermissionGranted(): Boolean =
        PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, this)

    /**
     * Asks for the location permission first when it is missing; the callback gets the coordinates
     * as text.
     */
    fun requestLocation(callback: (latitude: String, longitude: String) -> Unit) {
        if (!isLocationPermissionGranted()) {
            pendingLocationRequest = callback
            PermissionUtils.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, LOCATION_REQUEST_CODE, this)
            return
        }
        readLocation(callback)
    }

    @SuppressLint("MissingPermission")
    private fun readLocation(callback: (latitude: String, longitude: String) -> Unit) {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val lastKnown = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
        if (lastKnown != null) {
            callback(lastKnown.latitude.toString(), lastKnown.longitude.toString())
            return
        }
        val provider = locationManager.getBestProvider(android.location.Criteria(), true) ?: return
        locationManager.requestSingleUpdate(provider, object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback(location.latitude.toString(), location.longitude.toString())
            }
        }, Looper.getMainLooper())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != LOCATION_REQUEST_CODE) return
        val callback = pendingLocationRequest
        pendingLocationRequest = null
        if (callback != null && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            readLocation(callback)
        }
        // The fragments show the "enable location" group while the permission is off.
        supportFragmentManager.fragments
            .filterIsInstance<AddressSelectMainFragment>()
            .forEach { it.setupGroups() }
    }

    fun trackPageView(page: String) = analytics.trackPageView(page)

    fun trackAction(actionName: String, data: MutableMap<String, Any>) = analytics.trackAction(actionName, data)

    companion object {
        const val ADDRESS_RESULT = "address"
        private const val SESSION_ID = "address_select_session_id"
        private const val TITLE = "address_select_title"
        private const val SUBTITLE = "address_select_subtitle"
        private const val LOCATION_REQUEST_CODE = 42

        @JvmStatic
        @JvmOverloads
        fun newActivity(context: Context, sessionId: String? = null, title: String, subTitle: String): Intent =
            Intent(context, AddressSelectActivity::class.java)
                .putExtra(SESSION_ID, sessionId)
                .putExtra(TITLE, title)
                .putExtra(SUBTITLE, subTitle)
    }
}
