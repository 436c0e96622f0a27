package com.b2w.main

import android.app.Activity
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.WeakHashMap

/**
 * Host shadow, a stand-in for Google Play's update service (the store app), which this machine lacks:
 * AppUpdateManagerFactory.create hands each application one FakeAppUpdateManager, the Play library's own fake.
 * As the store does for an app that is up to date, it offers no update until a test's own call makes one
 * available (setUpdateAvailable). The store's confirmation screen, started for result by the update flow,
 * answers the activity that started it when the user accepts (RESULT_OK) or declines (RESULT_CANCELED).
 */
@Implements(AppUpdateManagerFactory::class)
class ShadowPlayUpdates {

    companion object {
        private val managers = WeakHashMap<Context, PlayUpdates>()

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager =
            managers.getOrPut(context.applicationContext) { PlayUpdates(context.applicationContext) }
    }

    private class PlayUpdates(context: Context) : FakeAppUpdateManager(context) {
        private var flow: Pair<Activity, Int>? = null

        override fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, requestCode: Int) =
            super.startUpdateFlowForResult(info, type, activity, requestCode).also { if (it) flow = activity to requestCode }

        override fun userAcceptsUpdate() {
            super.userAcceptsUpdate()
            answer(Activity.RESULT_OK)
        }

        override fun userRejectsUpdate() {
            super.userRejectsUpdate()
            answer(Activity.RESULT_CANCELED)
        }

        private fun answer(resultCode: Int) {
            flow?.let { (activity, requestCode) -> shadowOf(activity).callOnActivityResult(requestCode, resultCode, null) }
            flow = null
        }
    }
}
