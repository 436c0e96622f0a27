/*
 * Declares address operations as RxJava 1 Observables: listing a customer's addresses, looking up
 * by zip code, coordinates or street, and creating, updating, deleting or making an address
 * primary. Customer-scoped calls take a customerId and token, and the paged getAddressList
 * overload adds offset and limit. Nine of the eleven calls emit an AddressListResponse.
 */
package io.galvidor.core.manager

import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.dto.model.b2wapi.response.AddressListResponse
import com.b2w.dto.model.productPage.dto.pickorship.UserFullAddressDTO
import rx.Observable

interface IAddressApiService {

    fun getMainAddress(): Observable<Address?>

    fun getUserAddress(cep: String): Observable<UserFullAddressDTO>

    fun getAddressList(customerId: String, token: String): Observable<AddressListResponse>

    fun getAddressList(customerId: String, token: String, offset: Int, limit: Int): Observable<AddressListResponse>

    fun getAddressByZip(zipCode: String?): Observable<AddressListResponse>

    fun getAddressByLatLong(latitude: String, longitude: String): Observable<AddressListResponse>

    fun getZipCodeByAddress(address: String, city: String,
                            state: String): Observable<AddressListResponse>

    fun createAddress(address: Address, customerId: String,
                      persist: Boolean, token: String): Observable<AddressListResponse>

    fun updateAddress(address: Address, customerId: String, addressId: String,
                      persist: Boolean, token: String): Observable<AddressListResponse>

    fun deleteAddress(customerId: String, addressId: String,
                      token: String): Observable<AddressListResponse>

    fun makePrimary(customerId: String, addressId: String,
                    token: String): Observable<AddressListResponse>
}
