/*
 * Fetches the home page body for a site page and passes the session's customer id along. The
 * client request runs inside safeCall, and its result is returned as it is.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.restclient.HomeRestClient
import com.b2w.network.utils.safeCall

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import okhttp3.ResponseBody

class HomeRemoteProviderImpl(
    private val homeRestClient: HomeRestClient,
    private val ssoManager: AccountSessionManager,
) : HomeRemoteProvider{
    override suspend fun fetchHome(sitepage: String) : RequestResponse<ResponseBody> {
        return safeCall {
            homeRestClient.getHome(
                sitepage = sitepage, ssoManager.customerId
            )
        }
    }

}
