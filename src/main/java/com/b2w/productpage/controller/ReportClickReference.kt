/*
 * Presents a ProductPageListener as a parameterless callback that forwards each call to
 * onReportClick on the bound receiver.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReportClickReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        ProductPageListener::class.java,
        "onReportClick",
        "onReportClick()V",
        0
    ),
    Function0<Any?> {

    /**
     * The receiver is cast per call, and the listener's Unit result is returned as Any?.
     */
    override fun invoke() {
        (receiver as ProductPageListener).onReportClick()
    }
}
