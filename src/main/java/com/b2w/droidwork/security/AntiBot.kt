/*
 * Request protection contract: initialize first, then for each request call needProtection,
 * protect on its builder and checkResponse on the reply.
 */
package com.b2w.droidwork.security

import okhttp3.Request
import okhttp3.Response

internal interface AntiBot {

  val isEnabled: Boolean

  fun initialize()
  fun needProtection(request: Request): Boolean
  fun protect(request: Request.Builder)
  fun checkResponse(response: Response)
}
