/*
 * Shows a ready-made list of addresses passed in through the arguments bundle and lets the user
 * pick one, which is handed to the base activity tagged as a GPS address. The fragment must be
 * created through newInstance, because setupRecyclerView reads the list back from the bundle under
 * ADDRESSES_LIST and casts it with no fallback. The back image pops the fragment back stack.
 */
package com.b2w.droidwork.fragment.addressSelect

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.b2w.droidwork.adapter.addressSelect.AddressSelectCepResultAdapter
import com.b2w.dto.model.AddressStorageType
import com.b2w.dto.model.b2wapi.address.Address

class AddressSelectLocationFragment : BaseAddressSelectFragment() {

    override val layout: Int = mIdentifierUtils.getLayoutByIdentifier("fragment_address_select_location")

    private val mAdapter: AddressSelectCepResultAdapter by lazy {
        AddressSelectCepResultAdapter(requireContext()) {
            mBaseActivity.handleUserSelectAddress(it, AddressStorageType.GPS)
        }
    }

    private lateinit var mAddressesRV: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView(view)
        view.findViewById<ImageView>(mIdentifierUtils.getItemIdByIdentifier("address_select_location_back")).setOnClickListener {
            mBaseActivity.supportFragmentManager.popBackStackImmediate()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupRecyclerView(view: View) {
        mAddressesRV = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("address_select_location_rv"))
        mAddressesRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mAddressesRV.adapter = mAdapter

        // With arguments set by newInstance, this yields the copied ArrayList. An instance built
        // any other way has no list here to cast.
        val addresses = arguments?.getSerializable(ADDRESSES_LIST) as ArrayList<Address>
        mAdapter.setItems(addresses)
    }

    companion object {
        private const val ADDRESSES_LIST = "ADDRESS_LIST"

        fun newInstance(addresses: List<Address>) =
            AddressSelectLocationFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putSerializable needs a
                    // Serializable value, and List is not declared as one.
                    putSerializable(ADDRESSES_LIST, ArrayList(addresses))
                }
            }


    }
}
