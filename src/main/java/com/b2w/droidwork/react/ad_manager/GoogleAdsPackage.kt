/*
 * Registers GoogleAdsView as the only view manager with the React Native bridge and adds no native
 * modules.
 */
package com.b2w.droidwork.react.ad_manager

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class GoogleAdsPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return ArrayList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = mutableListOf(GoogleAdsView())
}
