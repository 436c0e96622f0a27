/*
 * Function object that resolves ChooseStoreViewModel through Koin, scoped to the given owner's
 * ViewModelStore, and passes the optional qualifier and parameters through unchanged on each
 * invoke.
 */
package com.b2w.checkout.ui.pickupreceive.stores

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ChooseStoreViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    () -> ChooseStoreViewModel {

    override fun invoke(): ChooseStoreViewModel = owner.getViewModel(
        ChooseStoreViewModel::class,
        qualifier,
        parameters
    )

}
