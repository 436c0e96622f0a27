/*
 * Builder helpers that create an AlertTextHolder_ or REDEditTextHolder_ model, apply the caller's
 * block, and add it to the collector.
 */
package com.b2w.uicomponents.edittext

import com.airbnb.epoxy.ModelCollector

/**AlertTextHolder_*/
inline fun ModelCollector.alertTextHolder(modelInitializer: AlertTextHolderBuilder.() -> Unit) {
  add(AlertTextHolder_().apply(modelInitializer))
}

/**REDEditTextHolder_*/
inline fun ModelCollector.rEDEditTextHolder(modelInitializer: REDEditTextHolderBuilder.() -> Unit) {
  add(REDEditTextHolder_().apply(modelInitializer))
}
