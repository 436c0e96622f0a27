/*
 * Declares adding a store, by seller and store id, to user history; no result is returned.
 */
package com.b2w.network.provider

interface IUserHistoryRemoteProvider {
    suspend fun addStoreToHistory(sellerId: String, storeId: String)
}
