/*
 * Returns the host activity's default ViewModel factory as a zero-argument function, for
 * activity-scoped ViewModels.
 */
package com.b2w.productpage.fragment.paymentoptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws while the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
