/*
 * Decides whether the app is probably running on a rooted device or an emulator. The on/off
 * switches come from the "deviceSecurityCheck" feature and are read once, in property
 * initializers, so later config changes are not seen by this instance. isExposedToSecurityBreach
 * is the entry point. A master flag gates everything, and each of the two private checks has its
 * own extra flag. A check also returns false when its flag is off or when it throws.
 */
package io.galvidor.core.security

import android.content.Context
import android.os.Build

import com.scottyab.rootbeer.RootBeer

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.config.IFeature

class DeviceSecurityHelper (
    context: Context,
    configProvider: IConfigProvider
): IDeviceSecurityHelper{

    private val rootBeer = RootBeer(context)
    private val deviceSecurityCheckFeature: IFeature = configProvider.getFeatureByKey("deviceSecurityCheck")
    private val deviceSecurityCheckerIsEnabled: Boolean = deviceSecurityCheckFeature.isFeatureEnabled
    /**
     * Both extra flags default to false, so a missing key skips that check even when the feature
     * itself is enabled.
     */
    private val checkIfIsProbablyRottedIsEnabled: Boolean = deviceSecurityCheckFeature.getBooleanExtraValue("checkIfIsProbablyRootedEnabled", false)
    private val checkIfIsProbablyRunningOnEmulatorIsEnabled: Boolean = deviceSecurityCheckFeature.getBooleanExtraValue("checkIfIsProbablyRunningOnEmulatorEnabled", false)

    /*
        Checks whether the device is probably rooted or running on an emulator
    */
    override fun isExposedToSecurityBreach(): Boolean {

        if (!deviceSecurityCheckerIsEnabled) {
            return false;
        }

        // The || short-circuits: the emulator check runs only when the root check returned false.
        return isProbablyRooted() || isProbablyRunningOnEmulator()
    }

    private fun isProbablyRooted(): Boolean {

        if (!checkIfIsProbablyRottedIsEnabled) {
            return false;
        }

        return try {
            return this.rootBeer.isRooted
        } catch (e: Exception) {

            // The failure is only printed; the caller just sees false.
            e.printStackTrace()

            // Treat a failed check as not rooted
            return false
        }
    }

    private fun isProbablyRunningOnEmulator(): Boolean {

        if (!checkIfIsProbablyRunningOnEmulatorIsEnabled) {
            return false;
        }

        // Because && binds tighter than ||, BRAND and DEVICE must both start with "generic" to
        // count, while any one of the other tests is enough. For example, PRODUCT
        // "sdk_gphone64_arm64" already matches through contains("sdk").
        return try {
            // A compilation of some known emulator values
            Build.BRAND.startsWith("generic")
                && Build.DEVICE.startsWith("generic")
                || Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT == "robolectric"
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || Build.HOST.startsWith("Build")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.PRODUCT.contains("sdk_google")
                || Build.PRODUCT.contains("google_sdk")
                || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("sdk_x86")
                || Build.PRODUCT.contains("vbox86p")
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator")
                || Build.PRODUCT.contains("sdk_gphone64_arm64");
        } catch (e: Exception) {

            e.printStackTrace()

            // Treat a failed check as not running on an emulator
            return false
        }
    }
}
