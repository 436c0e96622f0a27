/*
 * Anti-bot settings: on/off switch, SDK endpoint and the requests to protect.
 */
package com.b2w.droidwork.security

internal interface AkamaiConfig {
  val isEnabled: Boolean
  val endpoint: String
  val requests: List<RequestMatcher.Request>
}
