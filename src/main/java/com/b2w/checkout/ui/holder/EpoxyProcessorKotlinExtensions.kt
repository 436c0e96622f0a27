/*
 * Lets Epoxy's builder syntax add a HeaderTitleHolder model configured by a lambda.
 */
package com.b2w.checkout.ui.holder

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.headerTitleHolder(modelInitializer: HeaderTitleHolderBuilder.() -> Unit) {
  add(HeaderTitleHolder_().apply { modelInitializer() })
}
