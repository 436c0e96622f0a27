/*
 * Returns the host activity's ViewModelStore as a zero-argument function, so ViewModels are shared
 * across the activity.
 */
package com.b2w.productpage.fragment.paymentoptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }

}
