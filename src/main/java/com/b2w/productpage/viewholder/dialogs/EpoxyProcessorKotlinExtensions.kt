/*
 * Adds a dialog title model to the collector after the caller's initializer has set its fields on
 * the builder.
 */
package com.b2w.productpage.viewholder.dialogs

inline fun com.airbnb.epoxy.ModelCollector.dialogTitleHolder(modelInitializer: com.b2w.productpage.viewholder.dialogs.DialogTitleHolderBuilder.() -> kotlin.Unit) {
  add(com.b2w.productpage.viewholder.dialogs.DialogTitleHolder_().apply { modelInitializer() })
}
