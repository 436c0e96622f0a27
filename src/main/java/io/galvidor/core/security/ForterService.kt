/*
 * Event-tracking contract for Forter: a device UID plus one call per tracked app action or
 * navigation.
 */
package io.galvidor.core.security

interface ForterService  {
    val mobileUid: String
    fun trackAppActive()
    fun trackSearch(keyword: String)
    fun trackCartAdd(productId: String)
    fun trackCartNavigation()
    fun trackCheckoutNavigation()
    fun trackAccountSignUp()
    fun trackAccountSignIn()
    fun trackViewProduct()
}
