/*
 * Constant string keys for several configuration entries, of the kind getFeatureByKey takes.
 */
package io.galvidor.core.config

const val DRAWER_MENU: String = "drawerMenu"
const val CART: String = "cartNative"
const val CATALOG: String = "search_page_v2"
const val UI_COMPONENT_FEATURE: String = "uiComponents"
