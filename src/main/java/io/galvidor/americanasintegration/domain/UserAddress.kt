/*
 * Carries a shared address with required text, coordinates held as strings and a source type;
 * every postal field defaults to null.
 */
package io.galvidor.americanasintegration.domain

data class UserAddress(
    val text: String,
    val latitude: String,
    val longitude: String,
    val type: ShareAddressTypeENUM,
    val cep: String? = null,
    val city: String? = null,
    val state: String? = null,
    val address: String? = null,
    val number: String? = null,
    val neighborhood: String? = null,
) {

    enum class ShareAddressTypeENUM {
        GPS,
        SEARCH_CEP,
        CUSTOMER_ADDRESS
    }

}
