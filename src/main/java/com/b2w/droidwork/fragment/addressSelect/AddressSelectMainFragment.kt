/*
 * Runs the main screen of an address picker, which the host activity shows as a bottom sheet. When
 * the view is created it binds views by identifier name, fills the title from arguments and shows
 * or hides view groups by login state and location permission. For a logged-in user it loads saved
 * addresses on an IO thread, shows the first two and offers a "show all" control that expands the
 * sheet. Choices from the list, from the add-address activity result or from a single GPS match
 * all end in mBaseActivity.handleUserSelectAddress. A CEP search or several GPS matches replace
 * this fragment in fragment_container on the back stack, and the three Rx subscriptions are kept
 * so onDestroyView can cancel them.
 */
package com.b2w.droidwork.fragment.addressSelect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.R
import com.b2w.droidwork.adapter.addressSelect.AddressSelectListAdapter
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.customview.SuperTextView
import com.b2w.droidwork.recyclerview.decoration.DividerItemDecoration
import com.b2w.droidwork.service.CustomerApiService
import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.utils.Success
import com.b2w.utils.extensions.getCompatDrawable
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import io.galvidor.core.manager.IAddressApiService
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.koin.android.ext.android.inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddressSelectMainFragment : BaseAddressSelectFragment() {
    /**
     * The layout is looked up by its name at runtime through mIdentifierUtils, as are every view
     * id and string on this screen.
     */
    override val layout: Int = mIdentifierUtils.getLayoutByIdentifier("fragment_address_main")

    private lateinit var mAddAddress: View
    private lateinit var mAddAddressNoAddressButton: View
    /**
     * This field stays null until a fetch succeeds. It belongs to the fragment instance, not the
     * view, so it is still set when the view is rebuilt after back navigation.
     */
    private var mAddressesList: List<Address>? = null
    private var mAddressListSubscription: Subscription? = null
    private var mCustomerSubscription: Subscription? = null
    private var mLocationSubscription: Subscription? = null
    private lateinit var mAddressesLoadingIndicator: View
    private lateinit var mAddressesRecyclerView: RecyclerView
    private lateinit var mBlockLoadingIndicator: View
    private lateinit var mEnableLocation: View
    private lateinit var mGetCurrentLocation: SuperTextView
    private lateinit var mLocationOffGroup: Group
    private lateinit var mLoggedWithAddressGroup: Group
    private lateinit var mLoggedWithoutAddressGroup: Group
    private lateinit var mLoginRequest: SuperTextView
    private lateinit var mSearchByCepView: SuperTextView
    private lateinit var mShowAllAddress: TextView
    private lateinit var mShowAllAddressCount: TextView
    private lateinit var mShowAllAddressGroup: Group
    private lateinit var mSubtitle: TextView
    private lateinit var mTitle: TextView
    private lateinit var mUnLoggedGroup: Group

    /**
     * The adapter is created lazily because it needs requireContext(). Tapping a row selects that
     * address as a CUSTOMER_ADDRESS.
     */
    private val mAdapter: AddressSelectListAdapter by lazy {
        AddressSelectListAdapter(requireContext()) { address ->
            mBaseActivity.handleUserSelectAddress(address, AddressStorageType.CUSTOMER_ADDRESS)
        }
    }
    /**
     * This is true only when a non-empty list is cached and the session is still logged in.
     * setupLoggedUser uses it to decide between a network fetch and reusing the cached list.
     */
    private val mHasAddress: Boolean
        get() = !mAddressesList.isNullOrEmpty() && accountSessionManager.isLogged()


    private val addressApiService: IAddressApiService by inject()
    private val intentProvider: IIntentProvider by inject()
    internal val accountSessionManager: AccountSessionManager by inject()

    /**
     * findViews must run first because every later step touches the lateinit views. setupGroups
     * runs before setupLoggedUser so the recycler already has its adapter when the items arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        findViews(view)
        setupTexts()
        setupGroups()

        // User is logged.
        if (accountSessionManager.isLogged()) {
            setupLoggedUser()
        }

        setupListeners()
    }

    private fun setupLoggedUser() {
        // On a first visit, or when the cached list is empty, the list is fetched. Otherwise, for
        // example when the view is rebuilt from the back stack, the cached addresses are shown
        // without a new request.
        if (!mHasAddress) {
            fetchAddressList()
        } else {
            setupLoggedGroups()
        }
    }

    private fun findViews(view: View) {
        mSearchByCepView = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_search_by_cep")
        )
        mLoginRequest = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_login_disclaimer")
        )
        mLoggedWithAddressGroup = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_logged_with_address_group")
        )
        mUnLoggedGroup = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_unlogged_group")
        )
        mLocationOffGroup = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_current_location_permission_off_group")
        )
        mLoggedWithoutAddressGroup = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_no_address_group")
        )
        mAddressesRecyclerView = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_addresses")
        )
        mAddAddress = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("add_address"))
        mGetCurrentLocation = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_current_location")
        )
        mEnableLocation = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_current_location_permission_off_button")
        )
        mAddAddressNoAddressButton = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_no_address_button")
        )
        mAddressesLoadingIndicator = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_main_loading_addresses_indicator")
        )
        mShowAllAddress = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_show_all_addresses")
        )
        mShowAllAddressCount = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_show_all_addresses_count")
        )
        mShowAllAddressGroup = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_show_all_addresses_group")
        )
        mBlockLoadingIndicator = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("loading")
        )
        mTitle = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_title")
        )
        mSubtitle = view.findViewById(
            mIdentifierUtils.getItemIdByIdentifier("address_content_subtitle")
        )
    }

    private fun setupTexts() {
        // With no arguments the title and subtitle keep whatever text the layout defines.
        val arguments = arguments ?: return

        mTitle.text = arguments.getString(ADDRESS_TITLE_ARG)
        val subtitle = arguments.getString(ADDRESS_SUBTITLE_ARG)
        // A null or blank subtitle hides the view instead of leaving an empty line.
        if (StringUtils.isNotBlank(subtitle)) {
            mSubtitle.text = subtitle
        } else {
            mSubtitle.visibility = View.GONE
        }
    }

    /**
     * This also runs after a successful login, so the guest group hides and the recycler gets
     * configured with the new session state.
     */
    internal fun setupGroups() {
        mUnLoggedGroup.setVisible(!accountSessionManager.isLogged())
        mLocationOffGroup.setVisible(!mBaseActivity.isLocationPermissionGranted())
        mGetCurrentLocation.setVisible(mBaseActivity.isLocationPermissionGranted())

        setupAddressesRecyclerView()
    }

    private fun setupAddressesRecyclerView() {
        // Guests never get a layout manager or adapter on the recycler, so the list stays empty
        // for them.
        if (!accountSessionManager.isLogged()) return

        val context = requireContext()
        mAddressesRecyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        mAddressesRecyclerView.adapter = mAdapter
        val addressDividerItemDecoration = DividerItemDecoration(
            mAddressesRecyclerView.context.getCompatDrawable(
                R.drawable.b2wkit_divider_address
            )
        )
        mAddressesRecyclerView.addItemDecoration(addressDividerItemDecoration)
    }

    /**
     * Fetches the user's addresses and updates the logged groups.
     */
    internal fun fetchAddressList() {
        mAddressesLoadingIndicator.setVisible(true)
        // The customer id and token are read when the call is made, so a fetch right after login
        // uses the new session. The chain adds a 1 ms delay on the main thread before results are
        // delivered.
        val observable = addressApiService.getAddressList(
            accountSessionManager.customerId,
            accountSessionManager.customerToken
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .delay(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        // On a response the loading indicator hides. If the response has errors, the previous
        // mAddressesList is kept, so a first fetch that fails leaves it null and shows the
        // no-address group. The throwable branch only prints the stack trace and changes no views.
        mAddressListSubscription = observable.subscribe( { response ->
            mAddressesLoadingIndicator.setVisible(false)

            if (!response.hasErrors()) {
                mAddressesList = response.addressList
                setupAddressList()
            }

            setupLoggedGroups()
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    private fun setupAddressList() {
        val addresses = mAddressesList ?: return
        // Only the first two addresses are shown, because slice(0..1) includes both ends. For
        // example, 5 addresses show indices 0 and 1 with a count of 3 and the show-all group
        // visible, while 2 or fewer show all of them and hide the group.
        if (addresses.size > 2) {
            mAdapter.setItems(addresses.slice(0..1))
            mShowAllAddressCount.text = getString(
                mIdentifierUtils.getStringIdByIdentifier("address_content_show_all_count"),
                addresses.size - 2
            )
            mShowAllAddressGroup.visibility = View.VISIBLE
        } else {
            mAdapter.setItems(addresses)
            mShowAllAddressGroup.visibility = View.GONE
        }
    }

    private fun setupLoggedGroups() {
        // This runs after every fetch response, even one with errors, so a null or empty cache
        // always shows the no-address group.
        if (mAddressesList.isNullOrEmpty()) {
            mLoggedWithAddressGroup.setVisible(false)
            mLoggedWithoutAddressGroup.setVisible(true)
        } else {
            // After a successful fetch, setupAddressList runs a second time here. That is harmless
            // because it only sets the same items and visibility again.
            setupAddressList()

            mLoggedWithAddressGroup.setVisible(true)
            mLoggedWithoutAddressGroup.setVisible(false)
        }
    }

    private fun setupListeners() {
        mLoginRequest.setOnClickListener {
            // The login flow is collected on the main thread. Only a Success result acts: it
            // tracks the page view, recomputes the groups and loads the addresses, while any other
            // result is ignored.
            lifecycleScope.launch(Dispatchers.Main) {
                accountSessionManager
                    .requestLogin(requireActivity(), LoginOrigin.NPL.value)
                    .collect { result ->
                        if (result is Success) {
                            val data = result.data as Bundle

                            mBaseActivity.trackPageView("LoginSuccess")

                            setupGroups()
                            fetchAddressList()
                        }
                    }
            }
        }

        mSearchByCepView.setOnClickListener {
            // The CEP screen replaces this fragment and is added to the back stack. Going back
            // rebuilds this view and runs onViewCreated again.
            val fragment = AddressSelectCepFragment()
            mBaseActivity.supportFragmentManager
                .beginTransaction()
                .replace(mIdentifierUtils.getItemIdByIdentifier("fragment_container"), fragment)
                .addToBackStack(null)
                .commit()
        }

        mShowAllAddress.setOnClickListener {
            // This relies on the show-all group being visible only after setupAddressList has run
            // with a non-null list of more than two addresses.
            mAdapter.setItems(mAddressesList!!)
            mShowAllAddressGroup.visibility = View.GONE

            // Expand the bottom sheet to show the whole list.
            mBaseActivity.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        setupAddAddressListener()
        setupLocationListener()
    }

    private fun setupAddAddressListener() {
        // The header button and the no-address button both start the same add-address flow.
        mAddAddress.setOnClickListener { handleAddAddress() }
        mAddAddressNoAddressButton.setOnClickListener { handleAddAddress() }
    }

    private fun handleAddAddress() {
        // Load the customer before opening the add address screen.
        mBaseActivity.trackPageView("AddNewAddressScreen")
        val customerApiService = CustomerApiService()
        // The customer is loaded first because intentProvider builds the add-address intent from
        // that result. The new address comes back later through onActivityResult.
        val customer = customerApiService.getCustomer(
            "AddressSelect",
            accountSessionManager.customerId,
            accountSessionManager.customerToken
        ).observeOn(AndroidSchedulers.mainThread())
        // Both a response with errors and a thrown error show the same short toast, and no screen
        // is opened.
        mCustomerSubscription = customer.subscribe({ customerResult ->
            if (!customerResult.hasErrors()) {
                val intent: Intent = intentProvider.getAddAddressIntent(customerResult)

                startActivityForResult(intent, CREATE_ADDRESS_REQUEST_CODE)
            } else {
                Toast.makeText(requireContext(), "Ocorreu um erro, tente novamente!", Toast.LENGTH_SHORT)
                    .show()
            }
        }, { throwable ->
            Toast.makeText(
                requireContext(),
                "Ocorreu um erro, tente novamente!",
                Toast.LENGTH_SHORT
            ).show()
            throwable.printStackTrace()
        })
    }

    private fun setupLocationListener() {
        // The current-location button and the enable-location button both call requestLocation.
        // Any permission prompt is left to the host activity.
        mGetCurrentLocation.setOnClickListener { handleLocation() }
        mEnableLocation.setOnClickListener { handleLocation() }
    }

    private fun handleLocation() {
        // The host calls this callback with coordinates. From then on the blocking indicator
        // covers the screen until the lookup responds.
        mBaseActivity.requestLocation { latitude, longitude ->
            // Block the screen while the address is looked up.
            mBlockLoadingIndicator.visibility = View.VISIBLE
            val observable = addressApiService.getAddressByLatLong(
                latitude,
                longitude
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            mLocationSubscription = observable.subscribe( { response ->
                mBlockLoadingIndicator.visibility = View.GONE
                // After showing the error the code still reads addressList, so a response can show
                // the snackbar and still pick an address.
                if (response.hasErrors()) {
                    showLocationError()
                }

                val data = response.addressList
                if (data != null) {
                    // With several matches the user chooses on the location screen, a single match
                    // is selected directly as a GPS address, and a null or empty list does nothing
                    // more.
                    if (data.size > 1) {
                        // Display [AddressSelectLocationFragment] to the user.
                        showSelectAddressFromLatLong(data)
                    } else if (data.isNotEmpty()) {
                        // Handle the single found address.
                        mBaseActivity.handleUserSelectAddress(
                            data[0],
                            AddressStorageType.GPS
                        )
                    }
                }
            }, { error ->
                showLocationError()
                error.printStackTrace()
            })
        }
    }

    /**
     * Display localized error to the user.
     */
    internal fun showLocationError() {
        // After the view is destroyed getView() returns null, so no snackbar is shown.
        getView()?.let { sandboxView ->
            Snackbar.make(
                sandboxView,
                getString(mIdentifierUtils.getStringIdByIdentifier("location_error")),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    internal fun showSelectAddressFromLatLong(addresses: List<Address>) {
        val fragment = AddressSelectLocationFragment.newInstance(addresses)
        mBaseActivity.supportFragmentManager
            .beginTransaction()
            .replace(mIdentifierUtils.getItemIdByIdentifier("fragment_container"), fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onDestroyView() {
        // The subscriptions are cancelled before the view is torn down so no pending callback
        // touches views that no longer exist.
        mAddressListSubscription?.unsubscribe()
        mCustomerSubscription?.unsubscribe()
        mLocationSubscription?.unsubscribe()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The requestCode is not checked, so any RESULT_OK result is read as a new address from
        // the "address" extra.
        if (resultCode == Activity.RESULT_OK) {
            val address = data?.extras?.getSerializable("address") as Address
            // The tracking call is wrapped in its own try, so an analytics failure still lets the
            // address be selected below.
            try {
                mBaseActivity.trackAction(
                    "AddNewAddressSuccess",
                    mutableMapOf(
                        "cep" to address.zipCode
                    )
                )
            } catch (e: Exception) {}

            mBaseActivity.handleUserSelectAddress(address, AddressStorageType.CUSTOMER_ADDRESS)
        }
    }

    companion object {
        private const val CREATE_ADDRESS_REQUEST_CODE = 1
        private const val ADDRESS_TITLE_ARG = "address_select_title"
        private const val ADDRESS_SUBTITLE_ARG = "address_select_subtitle"

        /**
         * The title and subtitle are stored under the same keys that setupTexts reads back when
         * the view is created.
         */
        fun newInstance(title: String, subtitle: String): AddressSelectMainFragment {
            val args = Bundle()
            args.putString(ADDRESS_TITLE_ARG, title)
            args.putString(ADDRESS_SUBTITLE_ARG, subtitle)

            val fragment = AddressSelectMainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
