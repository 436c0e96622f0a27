package com.b2w.main

import android.content.DialogInterface
import backend.Backend
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The main screen's in-app update, which the served config keeps off, switched on for the running version by the
 * config's app_version in the edited config the app reads first; Play's update service is the host's stand-in
 * (ShadowPlayUpdates). Its own class: the app keeps the config it loaded for the rest of the JVM, and the update
 * check runs only when no update prompt (brick) and no privacy dialog come first.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class InAppUpdateTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    @Test
    fun `an update offered at start downloads and installs once accepted, a declined one shows the failure text`() {
        AppLauncher.editConfig {
            // Checked at every start (the default waits 7 days between checks).
            (it.at("/configs") as ObjectNode).set<ObjectNode>("app_version", ObjectMapper().readTree(
                """{"4.4.x": {"features": {"in_app_update": {"enabled": true, "extras": {"days_until_new_check": "0"}}}}}"""))
        }
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val play = AppUpdateManagerFactory.create(app) as FakeAppUpdateManager
        play.setUpdateAvailable(4401)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val main = AppLauncher.launch(app, launcher)

        assertTrue("the flexible flow starts", play.isConfirmationDialogVisible)
        play.userAcceptsUpdate()
        assertEquals("Atualização iniciada.", ShadowToast.getTextOfLatestToast())
        play.downloadStarts()
        play.setTotalBytesToDownload(2048)
        play.setBytesDownloaded(1024)
        play.downloadCompletes()
        AppLauncher.settle(500)
        val done = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(done.isShowing)
        assertEquals("Atualização do App", shadowOf(done).title.toString())
        assertEquals("Seu app foi atualizado com sucesso!", shadowOf(done).message.toString())
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.settle(500)
        assertTrue("the update completes", play.isInstallSplashScreenVisible)
        play.installCompletes()

        main.finish()
        play.setUpdateAvailable(4402)
        AppLauncher.launch(app, launcher)
        assertTrue(play.isConfirmationDialogVisible)
        play.userRejectsUpdate()
        assertEquals("Atualização falhou.", ShadowToast.getTextOfLatestToast())
    }
}
