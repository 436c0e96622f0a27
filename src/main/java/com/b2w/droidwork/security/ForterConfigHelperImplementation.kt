/*
 * Supplies Forter settings from a feature: the enabled flag, and a site id read from siteIdTest
 * when isDebug is set or from siteId otherwise, each passed a fixed fallback.
 */
package com.b2w.droidwork.security

import com.b2w.droidwork.model.config.Feature
import io.galvidor.core.security.ForterConfigHelper

internal class ForterConfigHelperImplementation(val feature: Feature, val isDebug: Boolean) :
  ForterConfigHelper {

  override val isEnabled: Boolean
    get() = feature.isEnabled()

  override val siteId: String get() {

    val siteIdDefaultDevelopment = "FORTER_TEST_SITE_ID"
    val siteIdDefaultProduction = "FORTER_SITE_ID"

    return if (isDebug) {
      feature.getExtra("siteIdTest", siteIdDefaultDevelopment)
    } else {
      feature.getExtra("siteId", siteIdDefaultProduction)
    }
  }
}
