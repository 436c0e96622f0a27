/*
 * Marker annotation kept in source only and dropped at compile time.
 */
package com.b2w.uicomponents.productcard.constants

@Retention(AnnotationRetention.SOURCE)
annotation class PropertiesDef
