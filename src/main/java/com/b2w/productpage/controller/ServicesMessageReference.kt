/*
 * Turns a ProductPageListener into a parameterless callback that calls
 * onProductServicesMessageCLickListener, with the method name kept as spelled, on the bound
 * receiver.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ServicesMessageReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onProductServicesMessageCLickListener",
        "onProductServicesMessageCLickListener()V",
        0
    ),
    Function0<Any?> {

    /**
     * The cast is repeated for each invocation, and the Unit returned by the listener is passed
     * back.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onProductServicesMessageCLickListener()
    }
}
