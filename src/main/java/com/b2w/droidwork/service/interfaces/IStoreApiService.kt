/*
 * Declares a store freight lookup taking a nullable address, the product as a JSONObject, store
 * type and seller store strings, and a Boolean flag.
 */
package com.b2w.droidwork.service.interfaces

import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.store.dto.StoreFreightDTO

import org.json.JSONObject

import rx.Observable

interface IStoreApiService{
    fun getStoreFreight(addressStorage :AddressStorage?, product: JSONObject, storeTypes: String, isLasa:Boolean, sellerStoreId :String) : Observable<StoreFreightDTO>
}
