package com.b2w.droidwork.fragment.addressSelect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.droidwork.activity.AddressSelectActivity
import com.b2w.droidwork.fragment.B2WBaseFragment

/**
 * A step of the address picker; it shows its layout inside AddressSelectActivity, which takes the
 * chosen address.
 */
abstract class BaseAddressSelectFragment : B2WBaseFragment() {

    abstract val layout: Int

    protected val mBaseActivity: AddressSelectActivity
        get() = requireActivity() as AddressSelectActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layout, container, false)
}
