/*
 * Supplies a CaptchaProvider lazily: each invoke looks it up in the Koin scope of the given
 * component callbacks, passing the optional qualifier and parameter producer through.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.myaccount.fragments

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import io.galvidor.core.security.CaptchaProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AccountRegisterCaptchaInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> CaptchaProvider {

    /**
     * The lookup runs on every call, so nothing is cached here.
     */
    override fun invoke(): CaptchaProvider = callbacks.getKoinScope().get(CaptchaProvider::class, qualifier, parameters)
}
