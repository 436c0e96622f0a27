/*
 * Groups freight data with an optional store and an optional address, all read from one JSON
 * object with unknown keys ignored. Freight is declared non-null, while store and address may be
 * null, and callers must check them.
 */
package com.b2w.network.response.store

import com.b2w.network.response.AddressDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreFreightDTO(
    @JsonProperty("address") private val _address: AddressDTO?,
    @JsonProperty("store") private val _store: StoreDTO?,
    @JsonProperty("freight") private val _freight: FreightStoreDTO
) {
  val store: StoreDTO?
    get() = _store

  val freight: FreightStoreDTO
    get() = _freight

  val address: AddressDTO?
    get() = _address
}
