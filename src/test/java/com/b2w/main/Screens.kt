package com.b2w.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the start, drawer and link tests look at and tap on the started app's screens, as a user does. */
object Screens {

    /** The screens started since the last call, latest first (as Robolectric hands them). */
    fun started(app: Application): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The texts of the shown text views under [root]. */
    fun texts(root: View): List<String> =
        views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Starts [first]'s screen, then each screen it starts in turn, as AppLauncher.launch does with shorter waits.
     * Returns their controllers, in order.
     */
    fun follow(app: Application, first: Intent, hops: Int = 3, millis: Long = 1500): List<ActivityController<out Activity>> {
        val controllers = mutableListOf<ActivityController<out Activity>>()
        var intent: Intent? = first
        while (intent != null && controllers.size < hops) {
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: break
            val cls = Class.forName(name).asSubclass(Activity::class.java)
            controllers += Robolectric.buildActivity(cls, intent.setClassName(app, name)).setup().visible()
            AppLauncher.settle(millis)
            // The last screen's starts are left for the caller to see.
            intent = if (controllers.size < hops) started(app).firstOrNull() else null
        }
        return controllers
    }

    /** Opens [link] as another app or the browser does: the activity whose intent filter takes it, then what it opens. */
    fun open(app: Application, link: String): Activity =
        AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE))

    /** The drawer's row of the menu item [id], as it is shown (a hidden item has none). */
    fun drawerRow(activity: Activity, id: Int): View? {
        val drawer = activity.findViewById<NavigationView>(com.b2w.droidwork.R.id.navigation_view)
        return views(drawer).firstOrNull { it is NavigationMenuItemView && it.itemData?.itemId == id && it.isShown }
    }

    /** Opens the drawer as a user swipes it in. */
    fun openDrawer(activity: Activity) {
        activity.findViewById<DrawerLayout>(com.b2w.droidwork.R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        AppLauncher.settle(500)
    }

    /** Opens the drawer and taps the row of [id]; the drawer opens its screen once it has closed. Returns the screens started. */
    fun tapDrawer(app: Application, activity: Activity, id: Int): List<Intent> {
        openDrawer(activity)
        drawerRow(activity, id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        AppLauncher.settle(1000)
        return started(app)
    }

    /** The launcher, then fifteen taps on the new drawer's company id, the password and the debug mode button. */
    fun debugMode(app: Application): Activity {
        AppLauncher.device(app)
        val main = follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!, hops = 1).single().get()
        started(app)
        openDrawer(main)
        val footer = main.findViewById<NavigationView>(com.b2w.droidwork.R.id.navigation_view).menu
            .findItem(com.b2w.droidwork.R.id.nav_log_version).actionView!!
        repeat(15) { footer.findViewById<View>(com.b2w.droidwork.R.id.title_cnpj).performClick() }
        answerDialog("4.4.0free")
        footer.findViewById<View>(com.b2w.droidwork.R.id.debug_mode_button).performClick()
        return follow(app, started(app).single(), hops = 1).single().get()
    }

    /** Types [password] into the open password dialog and taps its positive button. */
    fun answerDialog(password: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText(password)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppLauncher.settle(500)
    }
}
