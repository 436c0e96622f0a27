/*
 * Contract for cart actions carried out by the host app: adding a CartProduct, storing parameters
 * taken from a Uri, and activating a discount code.
 */
package io.galvidor.americanasintegration.contracts

import android.app.Activity
import android.content.Context
import android.net.Uri
import io.galvidor.americanasintegration.domain.CartProduct
import rx.Observable

interface ICartManagerProvider {
    fun addProductToCart(activity: Activity, productCart: CartProduct)
    fun setExternalParams(data: Uri?)
    fun activateLasaDiscount(context: Context, code: String): Observable<Boolean>
}
