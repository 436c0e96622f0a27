/*
 * Fills the blocked-request dialog settings from the "akamaiDialog" feature, reading every value
 * once when the object is built.
 */
package com.b2w.droidwork.security

import com.b2w.uicomponents.DrawableUtil
import io.galvidor.core.config.IConfigProvider

internal class AkamaiDialogConfigImpl(
  config: IConfigProvider
) : AkamaiDialogConfig {

  private val feature = config.getFeatureByKey("akamaiDialog")

  override val isEnabled = feature.isFeatureEnabled

  /**
   * The icon extra is a drawable name, passed to DrawableUtil.getResourceByName to get the
   * resource id the interface expects.
   */
  override val icon = DrawableUtil.getResourceByName(feature.getStringExtraValue("icon"))

  override val title = feature.getStringExtraValue("title")

  override val message = feature.getStringExtraValue("message")

  override val positiveButtonText = feature.getStringExtraValue("positiveButtonText")

  override val negativeButtonText = feature.getStringExtraValue("negativeButtonText")

  override val neutralButtonText = feature.getStringExtraValue("neutralButtonText")

  override val positiveActionToastText = feature.getStringExtraValue("positiveActionToastText")
}
