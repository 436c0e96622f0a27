/*
 * Lets the user look up addresses by CEP: the edit text's listener starts a query to the address
 * API, and the fragment then shows the returned addresses in a vertical list or an error on the
 * field. Picking a result hands it to the base activity tagged as a CEP search, and the left icon
 * pops the back stack. Each lookup, found or not, is reported through trackAction together with
 * the typed CEP. The pending lookup's subscription is held so that onDestroyView can drop it
 * before the views it would touch go away.
 */
package com.b2w.droidwork.fragment.addressSelect

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.b2w.droidwork.adapter.addressSelect.AddressSelectCepResultAdapter
import com.b2w.droidwork.customview.B2WEditText
import com.b2w.dto.model.AddressStorageType
import com.b2w.utils.extensions.setVisible

import io.galvidor.core.manager.IAddressApiService

import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddressSelectCepFragment : BaseAddressSelectFragment() {

    private val addressApiService by inject<IAddressApiService>()

    /**
     * The layout id is resolved by its resource name through mIdentifierUtils, as is every view id
     * below.
     */
    override val layout: Int = mIdentifierUtils.getLayoutByIdentifier("fragment_address_search_cep")

    private lateinit var mCepEditText: B2WEditText
    private lateinit var mLoadingIndicator: View
    private lateinit var mAddressesRV: RecyclerView
    /**
     * Only the latest lookup's subscription is kept here.
     */
    private var mZipSubscription: Subscription? = null

    /**
     * Built lazily on first use in onViewCreated and then kept for the fragment's lifetime, so a
     * recreated view reuses the same adapter and its items.
     */
    private val mAdapter: AddressSelectCepResultAdapter by lazy {
        AddressSelectCepResultAdapter(requireContext()) {
            mBaseActivity.handleUserSelectAddress(it, AddressStorageType.SEARCH_CEP)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mCepEditText = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("address_search_cep_edit_text"))
        mAddressesRV = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("address_search_cep_rv"))
        mLoadingIndicator = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("address_search_cep_loading_indicator"))

        mAddressesRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mAddressesRV.adapter = mAdapter

        // Starts a lookup with the string this listener supplies.
        mCepEditText.setOnFinalReachedListener {
            getAddressByZip(it)
        }
        mCepEditText.setOnLeftIconClickListener { mBaseActivity.supportFragmentManager.popBackStackImmediate() }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The subscription is kept so that onDestroyView can drop a lookup still running.
     */
    private fun getAddressByZip(zip: String) {
        mLoadingIndicator.setVisible(true)
        // INVISIBLE rather than GONE keeps the list's space in the layout while the lookup runs.
        mAddressesRV.visibility = View.INVISIBLE
        // observeOn moves emissions to the IO scheduler, and the 1 ms delay on the main-thread
        // scheduler then re-emits each item there, so the success callback runs on the UI thread
        // and can touch views.
        mZipSubscription = addressApiService.getAddressByZip(zip)
            .observeOn(Schedulers.io())
            .delay(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                // A response carrying errors counts as not found: the list stays invisible and
                // only the field error is shown.
                val found = if (it.hasErrors()) {                    
                    mCepEditText.setError("CEP não encontrado")
                    false
                } else {
                    val addresses = it.addressList
                    mAdapter.setItems(addresses)
                    mAddressesRV.setVisible(true)
                    true
                }

                // found is true whenever the response had no errors, even if addressList is empty.
                mLoadingIndicator.setVisible(false)
                mBaseActivity.trackAction(
                    "CepSearch",
                    mutableMapOf(
                        Pair("cep", zip),
                        Pair("found", found)
                    )
                )

            }, {
                // A failed call is also tracked as not found, but unlike the error-response path
                // it makes the list visible again, showing whatever items the adapter already
                // held.
                it.printStackTrace()
                mBaseActivity.trackAction(
                    "CepSearch",
                    mutableMapOf(
                        Pair("cep", zip),
                        Pair("found", false)
                    )
                )

                mLoadingIndicator.setVisible(false)
                mAddressesRV.visibility = View.VISIBLE
            })
    }

    override fun onDestroyView() {
        // This is null if no lookup has run yet. Unsubscribing keeps late callbacks from reaching
        // views that are being destroyed.
        mZipSubscription?.unsubscribe()
        super.onDestroyView()
    }
}
