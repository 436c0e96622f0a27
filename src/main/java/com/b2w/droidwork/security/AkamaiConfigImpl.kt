/*
 * Builds the anti-bot settings from the "akamai" feature of the config provider, reading every
 * value once at construction.
 */
package com.b2w.droidwork.security

import android.net.Uri
import io.galvidor.core.config.IConfigProvider

internal class AkamaiConfigImpl(config: IConfigProvider) : AkamaiConfig {

  private val feature = config.getFeatureByKey("akamai")

  override val isEnabled = feature.isFeatureEnabled

  override val endpoint: String = feature.endpoint

  /**
   * Each bundle must carry method and url strings or construction throws; a missing list yields no
   * requests.
   */
  override val requests = feature.getBundleArrayListExtraValue("requests")
    ?.map {
      val method = requireNotNull(it.getString("method"))
      val url = requireNotNull(it.getString("url"))
      RequestMatcher.Request(method, Uri.parse(url))
    } ?: emptyList()
}
