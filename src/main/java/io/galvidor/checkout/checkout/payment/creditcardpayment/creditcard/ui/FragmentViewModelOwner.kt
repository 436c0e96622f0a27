package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Implementation of [() -> ViewModelOwner] for viewModel.
 * Will resolve and instance an [ViewModelOwner] from [Fragment].
 *
 * @property fragment fragment that owns the view model
 */
private class FragmentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * Store and registry come from the fragment itself, so the view model is scoped to the
     * fragment, not the activity.
     */
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(fragment, fragment as? SavedStateRegistryOwner)
}
