package com.b2w.main

import android.webkit.CookieSyncManager
import org.robolectric.annotation.Implements

/**
 * Host shadow: on a device, CookieSyncManager.getInstance() is legal once createInstance ran or a web view was
 * created (the WebView constructor calls CookieSyncManager.setGetInstanceIsAllowed()). Robolectric's own shadow of
 * the class allows it only after createInstance. This one takes its place and shadows nothing, so the framework's
 * own rule holds, as on a device.
 */
@Implements(CookieSyncManager::class)
class ShadowWebViewCookies
