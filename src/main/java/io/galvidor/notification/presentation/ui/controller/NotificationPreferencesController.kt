/*
 * Builds the notification preferences screen from one NotificationPreference: a highlighted global
 * toggle card, a subtitle text, then one card per opt-in, each followed by a divider.
 * setNotificationPrefs stores the data and requests a rebuild, and buildModels reads the stored
 * field. So a non-null preference must be set before the first build. Every toggle, global or per
 * opt-in, reports its changes through checkNotification on the contract.
 */
package io.galvidor.notification.presentation.ui.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.uicomponents.HorizontalDividerHolderBuilder
import com.b2w.uicomponents.HorizontalDividerHolder_
import com.b2w.uicomponents.TextHolderV2Builder
import com.b2w.uicomponents.TextHolderV2_

import io.galvidor.notification.R
import io.galvidor.notification.data.models.NotificationPreference
import io.galvidor.notification.interfaces.NotificationPreferencesControllerContract
import io.galvidor.notification.presentation.ui.holders.OptInCardHolderBuilder
import io.galvidor.notification.presentation.ui.holders.OptInCardHolder_

class NotificationPreferencesController(
    private val notificationPreferencesControllerContract: NotificationPreferencesControllerContract,
) : EpoxyController() {
    /**
     * lateinit: reading it in buildModels before any non-null preference is stored throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationPreferencePrefs: NotificationPreference

    override fun buildModels() {
        val globalToggleHolder = OptInCardHolder_()
        val globalToggleBuilder: OptInCardHolderBuilder = globalToggleHolder
        globalToggleBuilder.apply {
            // The global card uses its toggle id as both model id and optInId; style 1 and the red
            // title set it apart from the per-opt-in cards below, which use style 0 and gray.
            id(notificationPreferencePrefs.globalNotificationToggle.id)
            optin(notificationPreferencePrefs.globalNotificationToggle)
            optInId(notificationPreferencePrefs.globalNotificationToggle.id)
            title(notificationPreferencePrefs.globalNotificationToggle.title)
            style(1)
            sizeText(18f)
            sizeDescription(13f)
            titleTextColor(R.color.product_red_badge_color)
            description(notificationPreferencePrefs.globalNotificationToggle.description)
            checked(notificationPreferencePrefs.globalNotificationToggle.isChecked)
            toggleCheck { optInNotification, isChecked ->
                notificationPreferencesControllerContract.checkNotification(optInNotification, isChecked)
            }
        }
        add(globalToggleHolder)

        val textHolder = TextHolderV2_()
        val textBuilder: TextHolderV2Builder = textHolder
        textBuilder.apply {
            // Fixed id; exactly one text model is added per build.
            id("texto")
            text(R.string.module_subtitle)
            textColor(R.color.product_red_badge_color)
            textStyle(1)
            overrideHorizontalMargin(true)
            textSize(11f)
            topMargin(12)
            horizontalMargin(16)
        }
        add(textHolder)

        // The index i names each divider and detects the last opt-in; with an empty optIns list
        // only the global card and text are shown.
        notificationPreferencePrefs.optIns.mapIndexed { i, it ->
            val optInHolder = OptInCardHolder_()
            val optInBuilder: OptInCardHolderBuilder = optInHolder
            optInBuilder.apply {
                // Keyed by title here, unlike the global card, which is keyed by its id.
                id(it.title)
                optin(it)
                optInId(it.id)
                title(it.title)
                style(0)
                sizeText(18f)
                sizeDescription(13f)
                titleTextColor(R.color.text_color_gray)
                description(it.description)
                checked(it.isChecked)
                toggleCheck { optInNotification, isChecked ->
                    notificationPreferencesControllerContract.checkNotification(optInNotification, isChecked)
                }
            }
            add(optInHolder)

            val dividerHolder = HorizontalDividerHolder_()
            val dividerBuilder: HorizontalDividerHolderBuilder = dividerHolder
            dividerBuilder.apply {
                // Yields divider0, divider1 and so on, one id per position.
                id("divider" + i)
                horizontalMargin(0)
                // True only for the final opt-in: with three opt-ins, size - 1 = 2 matches only i
                // = 2.
                showLastItem(notificationPreferencePrefs.optIns.size - 1 == i)
            }
            add(dividerHolder)
        }
    }

    fun setNotificationPrefs(notificationPreferencePref: NotificationPreference?) {
        // A null argument leaves the stored preferences unchanged, yet a rebuild is still
        // requested.
        notificationPreferencePref?.let { notificationPreferencePrefs = it }
        // Epoxy then runs buildModels, which rebuilds the whole list from the stored preferences.
        requestModelBuild()
    }
}
