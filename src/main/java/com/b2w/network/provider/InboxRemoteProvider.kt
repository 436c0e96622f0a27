/*
 * Implements the inbox calls on top of InboxRestClient, reading customerId and customerToken from
 * AccountSessionManager on each call. Each result goes through formatResponse, and any Exception
 * is logged to Crashlytics and returned as RequestResponse.ErrorException, so callers get a result
 * instead of a throw.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.response.inbox.InboxDTO
import com.b2w.network.restclient.InboxRestClient
import com.b2w.network.utils.formatResponse
import com.b2w.utils.logging.CrashlyticsUtils

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

class InboxRemoteProvider(
    private val inboxRestClient: InboxRestClient,
    private val ssoManager: AccountSessionManager
) : IInboxRemoteProvider {
    override suspend fun getInbox(limit: String, offset: String): RequestResponse<InboxDTO> {
        return try {
            formatResponse(
                inboxRestClient.getInbox(
                    ssoManager.customerId,
                    ssoManager.customerToken,
                    limit,
                    offset
                )
            )
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            RequestResponse.ErrorException()
        }
    }

    /**
     * Sends a body map with status set to read; the client takes the customer id, then idMessage,
     * then the token, an order unlike getInbox.
     */
    override suspend fun setMessageRead(idMessage: String): RequestResponse<Any> = try {
        formatResponse(
            inboxRestClient.setMessageRead(
                hashMapOf("status" to "read"),
                ssoManager.customerId,
                idMessage,
                ssoManager.customerToken
            )
        )
    } catch (e: Exception) {
        CrashlyticsUtils.logException(e)
        RequestResponse.ErrorException()
    }
}
