/*
 * Switch, icon and texts for the dialog shown when a request is blocked; every value except the
 * switch may be absent.
 */
package com.b2w.droidwork.security

import androidx.annotation.DrawableRes

interface AkamaiDialogConfig {
  val isEnabled: Boolean
  @get:DrawableRes
  val icon: Int?
  val title: String?
  val message: String?
  val positiveButtonText: String?
  val negativeButtonText: String?
  val neutralButtonText: String?
  val positiveActionToastText: String?
}
