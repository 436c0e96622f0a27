package com.b2w.droidwork.util

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.setVisible
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import io.galvidor.core.sharedpreference.ICoreSharedPreferences

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Gerencia atualizações dentro do app.
 *
 * Atualizações flexíveis: Atualiza em background enquanto o usuário pode usar o app normalmente.
 *
 * Atualizações imediatas: Exige que o usuário atualize para poder usar o app.
 * Isso é útil, por exemplo, se houve um bug ou problema grave de segurança que precisa ser solucionado imediatamente.
 */
class UpdateManagerUtil(context: Context) : KoinComponent {

    private val mAppUpdateManager = AppUpdateManagerFactory.create(context)

    private val coreSharedPreferences: ICoreSharedPreferences by inject()

    private var mUpdateType = 0

    /**
     * Set only by checkUpdate. Any path that reads mActivity before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: Activity
    private var mUpdateButton: Button? = null
    private var mUpdateTextView: TextView? = null
    private var mUpdateProgressBar: ProgressBar? = null

    // Same listener instance for register and unregister.
    private val mInstallStateUpdatedListener by lazy { getUpdatedListener() }

    companion object {
        /**
         * These request codes come back in onActivityResult, and toastOnActivityResult uses them
         * to choose its message.
         */
        const val IN_APP_UPDATE_CODE_FLEXIBLE = 8880
        const val IN_APP_UPDATE_CODE_IMMEDIATE = 8881
        private const val IN_APP_UPDATE_NOTIFICATION_ID = 999666999

        @JvmStatic
        fun getInstance(): UpdateManagerUtil {
            // Each call builds a new instance with its own listener, so register and unregister
            // must go through the same instance.
            return UpdateManagerUtil(B2WApplication.getInstance())
        }

        /**
         * Deve ser chamado no método [AppCompatActivity.onActivityResult]
         *
         * Mostra uma mensagem rápida na tela com o resultado da atualização.
         */
        @JvmStatic
        fun toastOnActivityResult(activity: Activity, requestCode: Int, resultCode: Int) {
            val featureByService = B2WApplication.getFeatureByService("in_app_update")
            // Any result other than RESULT_OK, including a user cancel, shows the failure text.
            val text = when (resultCode) {
                Activity.RESULT_OK -> when (requestCode) {
                    IN_APP_UPDATE_CODE_FLEXIBLE -> {
                        featureByService.getExtra("update_success_flexible_text", "Atualização iniciada.")
                    }
                    else -> {
                        featureByService.getExtra("update_success_immediate_text", "Atualizado com sucesso.")
                    }
                }
                else -> {
                    featureByService.getExtra("update_failed_text", "Atualização falhou.")
                }
            }
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Verifica se existe atualização para o app.
     *
     * @param activity A activity que esta usando a funcionalidade de atualização dentro do app.
     * @param updateType Tipo de atualização que o app suporta.
     * @param checkDaysUntil Fazer o update apenas no tempo especificado em: days_until_new_check
     * @param updateButton Botão para iniciar a atualização flexível.
     * @param updateTextView Texto informativo de que a atualização foi adicionada no [InstallState].
     * @param updateProgressBar Andamento do download em [InstallState].
     */
    @JvmOverloads
    fun checkUpdate(
        activity: Activity,
        updateType: Int = AppUpdateType.FLEXIBLE,
        checkDaysUntil: Boolean = true,
        updateButton: Button? = null,
        updateTextView: TextView? = null,
        updateProgressBar: ProgressBar? = null
    ) {
        mActivity = activity
        mUpdateType = updateType
        mUpdateButton = updateButton
        mUpdateTextView = updateTextView
        mUpdateProgressBar = updateProgressBar

        val data = HashMap<String, Any>()
        data["activityName"] = mActivity::class.java.simpleName
        data["version"] = B2WApplication.VERSION_NAME
        trackUpdate("CheckUpdate", data)

        // The CheckUpdate event above is logged on every call, including calls that stop here
        // because the interval has not passed.
        if (checkDaysUntil && !isTimeToCheckUpdate()) return

        // Returns a task used to check for an update.
        val appUpdateInfoTask = mAppUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { handleUpdate(it) }

        // This runs as soon as the listener is attached, not when the task finishes, so the check
        // time is saved even if the lookup fails or finds no update. It is also saved when
        // checkDaysUntil is false, which delays the next throttled check.
        setLastTimeUpdateCheck()
    }

    /**
     * Verifica no tempo decorrido entre o ultimo update com o especificado.
     */
    private fun isTimeToCheckUpdate(): Boolean {
        // A non-numeric "days_until_new_check" extra makes toInt throw here. For example, a last
        // check on day 10 with the default "7" allows the next check only after day 17.
        val daysUntilCheckAgain = B2WApplication.getFeatureByService("in_app_update").getExtra("days_until_new_check", "7").toInt()

        val calendar = Calendar.getInstance().apply {
            timeInMillis = coreSharedPreferences.getLong("LAST_IN_APP_UPDATE")
            add(Calendar.DAY_OF_YEAR, daysUntilCheckAgain)
        }
        val data = HashMap<String, Any>()
        data["lastDayChecked"] = calendar.time
        data["daysUntilCheckAgain"] = daysUntilCheckAgain
        trackUpdate("IsTimeToCheckUpdate", data)

        // A strict after(), so the exact moment the interval ends still returns false.
        return Date().after(calendar.time)
    }

    private fun setLastTimeUpdateCheck() {
        val data = HashMap<String, Any>()
        // The logged time and the saved time come from two separate Date() calls and can differ by
        // a few milliseconds.
        data["lastDayChecked"] = Date().time
        trackUpdate("SetLastTimeUpdateCheck", data)

        coreSharedPreferences.saveLong("LAST_IN_APP_UPDATE", Date().time)
    }

    /**
     * Lida com o update de acordo com o disponível.
     */
    private fun handleUpdate(appUpdateInfo: AppUpdateInfo) {
        val data = HashMap<String, Any>()
        data["updateAvailability"] = getStringUpdateAvailability(appUpdateInfo.updateAvailability())
        data["availableVersionCode"] = appUpdateInfo.availableVersionCode()
        data["isFlexibleUpdateAllowed"] = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        data["isImmediateUpdateAllowed"] = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        data["updatePriority"] = appUpdateInfo.updatePriority()
        trackUpdate("HandleUpdate", data)

        // Checks that an update is available.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

            // The requested type must also be allowed. If FLEXIBLE is requested and only IMMEDIATE
            // is allowed, or the other way round, nothing starts.
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) && mUpdateType == AppUpdateType.FLEXIBLE) {
                handleFlexibleUpdate(appUpdateInfo)
            } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && mUpdateType == AppUpdateType.IMMEDIATE) {
                // Request the update.
                startUpdate(appUpdateInfo, AppUpdateType.IMMEDIATE)
            }
        }
    }

    private fun handleFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        // Without a button, the flexible flow starts at once. With one, it waits for the user's
        // tap.
        when (mUpdateButton) {
            null -> {
                // Request the update.
                startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
            }
            else -> {
                // Se permitir atualização flexível, exibe o botão para iniciar a atualização.
                mUpdateButton?.setVisible(true)

                // Each tap restarts the flow with the appUpdateInfo captured here. A later
                // checkUpdate replaces this click listener.
                mUpdateButton?.setOnClickListener {
                    // Quando o usuario clicar no botão, inicia o download da atualização.
                    // Request the update.
                    startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
                }
            }
        }
    }

    /**
     * Request the update.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo, mUpdateType: Int) {
        // Only the flexible flow reports through the install-state listener. The lazy property
        // keeps register and unregister on the same instance.
        if (mUpdateType == AppUpdateType.FLEXIBLE) {
            registerListener()
        }
        mAppUpdateManager.startUpdateFlowForResult(
            // The info returned by AppUpdateManager.getAppUpdateInfo().
            appUpdateInfo,
            // The type of update: flexible or immediate.
            mUpdateType,
            // The activity that starts the update flow.
            mActivity,
            // Include a request code to later monitor this update request.
            getRequestCode(mUpdateType),
        )
    }

    /**
     * Returns a listener that shows the install state in the update views.
     */
    private fun getUpdatedListener(): InstallStateUpdatedListener {
        val installStateUpdatedListener = InstallStateUpdatedListener {
            mUpdateButton?.setVisible(false)
            mUpdateTextView?.setVisible(true)
            mUpdateProgressBar?.setVisible(true)
            // The maximum is reset on every event, so the bar always uses the latest total. The
            // byte counts are narrowed from Long to Int.
            mUpdateProgressBar?.max = it.totalBytesToDownload().toInt()

            when (it.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    mUpdateTextView?.text = "Baixando atualização..."
                    mUpdateProgressBar?.setProgress(it.bytesDownloaded().toInt(), true)
                }
                InstallStatus.DOWNLOADED -> {
                    mUpdateTextView?.text = "Atualização baixado!"
                    mUpdateProgressBar?.setVisible(false)

                    // DOWNLOADED only prompts the user. The install begins when completeUpdate is
                    // called.
                    completeUpdateMessage()
                }
                InstallStatus.INSTALLED -> {
                    mUpdateTextView?.text = "Atualização instalada!"
                    mUpdateProgressBar?.setVisible(false)
                    // INSTALLED, FAILED, UNKNOWN and CANCELED remove the listener from this
                    // manager.
                    unregisterListener()
                }
                InstallStatus.INSTALLING -> {
                    mUpdateTextView?.text = "Instalando atualização..."
                    mUpdateProgressBar?.setVisible(false)
                }
                InstallStatus.PENDING -> {
                    mUpdateTextView?.text = "Atualização pendente."
                    mUpdateProgressBar?.setVisible(false)
                }
                InstallStatus.FAILED, InstallStatus.UNKNOWN -> {
                    mUpdateTextView?.text = "Atualização falhou."
                    mUpdateProgressBar?.setVisible(false)
                    unregisterListener()
                }
                InstallStatus.CANCELED -> {
                    mUpdateTextView?.text = "Atualização cancelada."
                    mUpdateProgressBar?.setVisible(false)
                    unregisterListener()
                }
            }
        }

        return installStateUpdatedListener
    }

    private fun completeUpdateMessage() {
        val featureByService = B2WApplication.getFeatureByService("in_app_update")
        val title = featureByService.getExtra("title", "Atualização do App")
        val text = featureByService.getExtra("display_text", "Seu app foi atualizado com sucesso!")
        val buttonText = featureByService.getExtra("restart_button_text", "Reiniciar App")

        // A finishing activity cannot reliably host a dialog, so a notification is posted instead.
        when (mActivity.isFinishing) {
            true -> completeUpdateNotification(title, text)
            false -> completeUpdateDialog(title, text, buttonText)
        }
    }

    private fun completeUpdateDialog(title: String, text: String, buttonText: String) {
        AlertDialog.Builder(mActivity)
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(buttonText) { _, _ ->

                trackUpdate("CompleteUpdateDialog")

                // Reinicia o aplicativo completando o update.
                mAppUpdateManager.completeUpdate()
            }.create().show()
    }

    private fun completeUpdateNotification(title: String, text: String) {
        // Reinicia o aplicativo completando o update.
        mAppUpdateManager.completeUpdate()

        trackUpdate("CompleteUpdateNotification")

        val util = IdentifierUtils.getInstance()
        val notificationManager = mActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val pendingIntent = PendingIntent.getActivity(
            mActivity,
            0,
            mActivity.packageManager.getLaunchIntentForPackage(mActivity.packageName)
                ?: Intent(mActivity, mActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat
            .Builder(mActivity, util.getStringByIdentifier("in_app_update_notification_channel_id"))
            .setSmallIcon(util.getDrawableIdByIdentifier("ic_stat_heart"))
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .build()

        // A fixed ID makes repeated notifications replace each other instead of stacking.
        notificationManager.notify(
            IN_APP_UPDATE_NOTIFICATION_ID,
            notification
        )
    }

    private fun registerListener() {
        mAppUpdateManager.registerListener(mInstallStateUpdatedListener)
    }

    private fun unregisterListener() {
        mAppUpdateManager.unregisterListener(mInstallStateUpdatedListener)
    }

    private fun trackUpdate(eventName: String, data: Map<String, Any> = mapOf()) {
        // Every event goes under the one "MobileApps:UpdateManager" type, and the event name tells
        // the events apart.
        NewRelicUtil.logCustomEvent("MobileApps:UpdateManager", eventName, data)
    }

    private fun getRequestCode(mUpdateType: Int): Int {
        return when (mUpdateType) {
            // Any type other than FLEXIBLE maps to the immediate code.
            AppUpdateType.FLEXIBLE -> IN_APP_UPDATE_CODE_FLEXIBLE
            else -> IN_APP_UPDATE_CODE_IMMEDIATE
        }
    }

    /**
     * Readable names for the tracking payload. Unlisted values are logged as "UNKNOWN".
     */
    private fun getStringUpdateAvailability(updateAvailability: Int): String {
        return when (updateAvailability) {
            UpdateAvailability.UPDATE_AVAILABLE -> "UPDATE_AVAILABLE"
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> "UPDATE_NOT_AVAILABLE"
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"
            else -> "UNKNOWN"
        }
    }
}
