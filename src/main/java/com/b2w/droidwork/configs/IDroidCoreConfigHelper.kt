/*
 * Contract for three remote-config display checks, implemented by DroidCoreConfigHelper.
 */
package com.b2w.droidwork.configs

interface IDroidCoreConfigHelper {
    fun shouldUseNewLayoutSearchAutocomplete(): Boolean
    fun shouldShowBuyByPhoneOptionMenu(): Boolean
    fun shouldShowNewDrawerMenu(): Boolean
}
