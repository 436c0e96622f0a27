package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Implementation of [() -> ViewModelOwner] for a shared view model.
 * Will resolve and instance an [ViewModelOwner] from the activity hosting the [Fragment].
 *
 * @property fragment fragment whose activity owns the view model
 */
private class SharedViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * Store and registry both come from the hosting activity, so fragments sharing it get one
     * instance; throws if detached.
     */
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
