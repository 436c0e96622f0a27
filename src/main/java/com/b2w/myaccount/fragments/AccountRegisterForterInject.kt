/*
 * Supplies a ForterService lazily: each invoke looks it up in the Koin scope of the given
 * component callbacks, passing the optional qualifier and parameter producer through.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.myaccount.fragments

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import io.galvidor.core.security.ForterService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AccountRegisterForterInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ForterService {

    /**
     * The lookup runs on every call, so nothing is cached here.
     */
    override fun invoke(): ForterService = callbacks.getKoinScope().get(ForterService::class, qualifier, parameters)
}
