/*
 * Names the sources from which an address selection can be made, as plain string constants.
 */
package com.b2w.droidwork.analytics.constants

object AddressSelectOrigin {
    const val NOW_MARKET = "NOW_MARKET"
    const val PRIME = "PRIME"
    const val NPL = "NPL"
    const val GEOLOCATION_BAR = "GEOLOCATION_BAR"
    const val STORE_MODE = "MODO_LOJA"
    const val UNKNOW = "UNKNOW"
}
