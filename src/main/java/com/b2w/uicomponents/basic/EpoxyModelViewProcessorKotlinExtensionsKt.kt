/*
 * Lets Epoxy collectors add a configured B2WButtonModel_ inline.
 */
package com.b2w.uicomponents.basic

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.b2WButton(modelInitializer: B2WButtonModelBuilder.() -> Unit) {
    add(B2WButtonModel_().apply { modelInitializer() })
}
