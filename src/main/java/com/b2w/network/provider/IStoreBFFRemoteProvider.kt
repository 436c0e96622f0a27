/*
 * Declares the store calls: nearby stores, a store's catalog, searching across stores or within
 * one, and stores by category, for home, for repurchase and last seen. Location travels as
 * latitude and longitude strings. Most calls return a raw OkHttp ResponseBody for the caller to
 * parse, while getStoreRepurchaseCards, getStoresFromCategory and getLastSeenStores return typed
 * DTOs. Every call except getStoreRepurchaseCards and getLastSeenStores takes useValidationStore.
 */
package com.b2w.network.provider

import com.b2w.dto.model.npl.StoreRepurchaseDTO
import com.b2w.dto.model.npl.StoresHistoryDTO
import com.b2w.dto.model.npl.StoresResponseDTO
import com.b2w.network.RequestResponse

import okhttp3.ResponseBody

interface IStoreBFFRemoteProvider {
    suspend fun getNearStores(
        latitude: String,
        longitude: String,
        cep: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody>

    /**
     * Finds the catalog by store and seller ids, category and coordinates; loadedShelves is
     * nullable without a default, so callers pass null explicitly.
     */
    suspend fun getStoreCatalog(
        storeId: String,
        sellerId: String,
        category: String,
        latitude: String,
        longitude: String,
        loadedShelves: Int?,
        repurchase: Boolean,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody>

    /**
     * Overload that finds the catalog by a link instead of ids and coordinates; Kotlin chooses
     * between the two by their parameter lists.
     */
    suspend fun getStoreCatalog(
        link: String,
        loadedShelves: Int?,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody>

    suspend fun getOpenSearch(
        latitude: String,
        longitude: String,
        cep: String,
        searchTerm: String,
        tag: String,
        category: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody>

    suspend fun getStoreSearch(
        storeId: String,
        sellerId: String,
        searchTerm: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody>

    /**
     * Same search as getStoreSearch, but the store is named by link instead of storeId and
     * sellerId.
     */
    suspend fun getStoreSearchByLink(
        link: String,
        searchTerm: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody>

    /**
     * Keyed by customerId and coordinates, with no cep or paging.
     */
    suspend fun getStoreRepurchaseCards(
        customerId: String,
        latitude: String,
        longitude: String
    ): RequestResponse<StoreRepurchaseDTO>

    suspend fun getStoresFromCategory(
        latitude: String,
        longitude: String,
        cep: String,
        category: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<StoresResponseDTO>

    suspend fun getStoresHome(
        latitude: String,
        longitude: String,
        cep: String,
        offset: Int,
        limit: Int,
        useValidationStore: Boolean
    ): RequestResponse<ResponseBody>

    suspend fun getLastSeenStores(
        latitude: String,
        longitude: String,
        cep: String
    ): RequestResponse<StoresHistoryDTO>
}
