/*
 * Holds an AccountSessionManager that Koin resolves lazily when value is first read.
 */
package com.b2w.productpage.controller

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AccountSessionManagerInjector : KoinComponent {
    val value by inject<AccountSessionManager>()
}
