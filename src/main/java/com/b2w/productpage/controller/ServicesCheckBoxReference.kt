/*
 * Binds a ProductPageListener as a (Boolean) -> Any? callback that relays the checked state to
 * onProductServicesCheckBoxListener.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ServicesCheckBoxReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ProductPageListener::class.java,
        "onProductServicesCheckBoxListener",
        "onProductServicesCheckBoxListener(Z)V",
        0
    ),
    (Boolean) -> Any? {

    /**
     * p1 is forwarded exactly as received, true or false, and the receiver cast fails for null or
     * a non-listener object.
     */
    override fun invoke(p1: Boolean) {
        (receiver as ProductPageListener).onProductServicesCheckBoxListener(p1)
    }
}
