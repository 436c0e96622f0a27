/*
 * Supplies an IMyAccountRepository lazily: each invoke looks it up in the Koin scope of the given
 * component callbacks, passing the optional qualifier and parameter producer through.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.myaccount.fragments

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.b2w.myaccount.repository.IMyAccountRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AccountRegisterRepositoryInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IMyAccountRepository {

    /**
     * The lookup runs on every call, so nothing is cached here.
     */
    override fun invoke(): IMyAccountRepository = callbacks.getKoinScope().get(IMyAccountRepository::class, qualifier, parameters)
}
