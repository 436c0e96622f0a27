/*
 * Holds the app-wide ReactNativeHost and lets native code talk to the JavaScript side.
 * initReactNativeHost must run first. It builds the host with a fixed set of library packages plus
 * the brand-specific ones passed in, and until then getReactNativeHost returns null.
 * notifyReactNative sends named events with string props through the device event emitter and
 * fills in the signed-in customer's id and token from the SSO manager. getEventManager returns the
 * ReactEventManager native module of the current context, and both calls swallow failures when no
 * React context exists yet.
 */
package com.b2w.droidwork.react

import android.util.Log
import com.BV.LinearGradient.LinearGradientPackage
import com.RNFetchBlob.RNFetchBlobPackage
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.auth.SSOManager
import com.b2w.droidwork.react.ad_manager.GoogleAdsPackage
import com.bugsnag.BugsnagReactNative
import com.dylanvann.fastimage.FastImageViewPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.shell.MainReactPackage
import com.horcrux.svg.SvgPackage
import com.imagepicker.ImagePickerPackage
import com.inprogress.reactnativeyoutube.ReactNativeYouTube
import com.microsoft.appcenter.reactnative.appcenter.AppCenterReactNativePackage
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage
import com.reactnativecommunity.netinfo.NetInfoPackage
import com.reactnativecommunity.webview.RNCWebViewPackage
import com.wix.interactable.Interactable
import kotlin.jvm.JvmStatic

@Suppress("DEPRECATION") //ReactNative code
object B2WReactNativeHost : ReactApplication  {

    /**
     * Null until initReactNativeHost runs; each later call replaces it with a new host.
     */
    private var mReactNativeHost : ReactNativeHost? = null
    /**
     * Read once, when the object is first touched, so B2WApplication must already provide its SSO
     * manager by then.
     */
    private val mSSOManager: SSOManager = B2WApplication.getSSOManager()

    @JvmStatic
    fun initReactNativeHost(application: B2WApplication, brandSpecificPackages : ArrayList<ReactPackage>, buildConfig : Boolean){
        Log.d("REACTNATIVE","INIT REACT NATIVE HOST")
        mReactNativeHost = object : ReactNativeHost(application) {
            // Developer support follows the flag passed to initReactNativeHost.
            override fun getUseDeveloperSupport(): Boolean {
                return buildConfig
            }

            override fun getPackages(): List<ReactPackage> {
                Log.d("REACTNATIVE","GET REACT PACKAGES")
                try{
                    val feature = B2WApplication.getFeatureByService("react-native-code-push")
                    val key: String = if(buildConfig) { feature.getExtra("debug-key", "") } else { feature.getExtra("release-key", "") }

                    return ArrayList<ReactPackage>().apply {
                        addAll(listOf(MainReactPackage(),
                                AppCenterReactNativePackage(application),
                                Interactable(),
                                B2WReactPackage(),
                                GoogleAdsPackage(),
                                SvgPackage(),
                                RNFetchBlobPackage(),
                                LinearGradientPackage(),
                                BugsnagReactNative.getPackage(),
                                ReactNativeYouTube(),
                                ImagePickerPackage(),
                                AsyncStoragePackage(),
                                NetInfoPackage(),
                                RNCWebViewPackage(),
                                FastImageViewPackage()
                        ))
                        // Brand packages are appended after the shared ones, so the list always
                        // starts with the 15 built-in packages.
                        addAll(brandSpecificPackages)
                    }
                } catch (e: Exception) {
                    // Any exception, including one from the feature lookup, is logged and falls
                    // through to an empty package list, so the bridge starts with no modules
                    // instead of crashing.
                    Log.e("REACTNATIVE","ERROR ON GETTING REACT PACKAGES")
                    e.printStackTrace()
                }
                return arrayListOf()
            }
        }
    }

    override fun getReactNativeHost(): ReactNativeHost? {
        return mReactNativeHost
    }

    //Function to notify react side of events
    @JvmStatic
    @JvmOverloads
    fun notifyReactNative(event: String, params : Map<String, String>? = null) {
        try{
            // Events are dropped without notice when the host is missing or has not created its
            // instance yet.
            if (mReactNativeHost != null && mReactNativeHost!!.hasInstance()) {
                val props = Arguments.createMap()
                // Each param is copied as a string. When params are absent, or carry no customerId
                // or an empty one, the SSO customer id and token are added, overwriting any token
                // passed in. Example: {"sku":"1"} emits {sku:"1", customerId:<id>, token:<token>},
                // while {"customerId":"7"} is sent as given.
                params?.apply {
                    for (entry in params.entries) {
                        props.putString(entry.key, entry.value)
                    }
                    if(params["customerId"] == null || "" == params["customerId"]) {
                        props.putString("customerId", mSSOManager.getCustomerId())
                        props.putString("token", mSSOManager.getCustomerToken())
                    }
                } ?: run {
                    props.putString("customerId", mSSOManager.getCustomerId())
                    props.putString("token", mSSOManager.getCustomerToken())
                }

                val reactInstanceManager = mReactNativeHost!!.reactInstanceManager
                val reactContext = reactInstanceManager.currentReactContext
                Log.d("REACT-EVENT", "EMIT EVENT: [ $event ] Props: $props")
                // The current context can still be null here; the resulting exception is caught
                // below, so the event is lost and the caller is not told.
                reactContext!!.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                        .emit(event, props)
            }
        }
        catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @JvmStatic
    fun getEventManager(): ReactEventManager? {
        try{
            // Returns null unless the host and its current React context both exist; any throwable
            // is printed and also yields null.
            if (mReactNativeHost != null && mReactNativeHost!!.reactInstanceManager != null && mReactNativeHost!!.reactInstanceManager.currentReactContext != null) {
                val reactContext = mReactNativeHost!!.reactInstanceManager.currentReactContext
                return reactContext!!.getNativeModule(ReactEventManager::class.java)
            }
        }
        catch (t: Throwable) {
            t.printStackTrace()
        }
        return null
    }
}
