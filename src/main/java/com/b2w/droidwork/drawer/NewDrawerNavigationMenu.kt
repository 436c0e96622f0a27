/*
 * Builds and drives the app's side navigation drawer. Construction creates the account header,
 * inflates the menu, hides items turned off in DrawerConfigHelper, shows the inbox badge, wires a
 * hidden debug unlock and attaches a toolbar toggle. A tap closes the drawer and, after one
 * second, opens an activity or deep link unless the item belongs to the current screen. The host
 * calls selectItem to record its screen's item. selectedItemId drives both that check and
 * setMenuHamburgerOnClickListener's choice between going back and opening the drawer. Login
 * requests go through iNewDrawerNavigationMenu, which may be null.
 */
package com.b2w.droidwork.drawer

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.b2w.droidwork.R
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.configs.DrawerConfigHelper
import com.b2w.droidwork.helper.HeaderAnalyticsHelper
import com.b2w.uicomponents.menuheader.MyAccountNewMenuHeader
import com.b2w.uicomponents.menuheader.MyAccountNewMenuHeaderClick
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.getCompatColorStateList
import com.b2w.utils.extensions.getCompatDrawable
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.getDp
import com.b2w.utils.extensions.openDeeplink
import com.google.android.material.navigation.NavigationView
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.red.REDButton

private const val NAV_DRAWER_LAUNCH_DELAY = 1000L
internal const val NUMBER_OF_CLICKS_TO_ENABLE = 15
internal const val SECRET_SUFIX = "free"

class NewDrawerNavigationMenu(
        private val context: Activity,
        private val navigationView: NavigationView,
        private val drawerLayout: DrawerLayout,
        private val accountSessionManager: AccountSessionManager,
        private val intentProvider: IIntentProvider,
        private val newCartManager: ICartManager,
        private val coreSharedPreferences: ICoreSharedPreferences,
        private val coreConstants: CoreConstants,
        private val identifierUtils: IdentifierUtils,
        private val toolbar: Toolbar
) : NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned by initNewHeaderView, which init runs before anything reads it.
     */
    lateinit var myAccountNewMenuHeader: MyAccountNewMenuHeader
    /**
     * Set by the host after construction. While it is null, a header login tap only records
     * analytics.
     */
    var iNewDrawerNavigationMenu: INewDrawerNavigationMenu? = null

    /**
     * Created at the end of initNewNavigationDrawer; setMenuHamburgerOnClickListener does nothing
     * while it is null.
     */
    private var actionBarDrawerToggle: ActionBarDrawerToggle? = null

    /**
     * Id of the current screen's item, set by selectItem. It starts as View.NO_ID, so no tapped
     * item is skipped as a duplicate and the toolbar button defaults to going back.
     */
    internal var selectedItemId: Int = DrawerMenuItem.INVALID.id

    // Used to unlock hidden debug features
    private var debugCounter = 0

    /**
     * Builds the drawer header and menu
     */
    init {
        // Order matters: the header must exist before initNewNavigationDrawer adds it to the
        // NavigationView.
        initNewHeaderView()
        initNewNavigationDrawer()
    }

    /**
     * A logged-in user sees nickname and email, and the header is disabled. Otherwise the header
     * gets a login listener. This state is set once here, so a later login shows only when
     * setupDrawerView runs.
     */
    private fun initNewHeaderView() {
        myAccountNewMenuHeader = MyAccountNewMenuHeader(context)

        if (accountSessionManager.isLogged()) {
            myAccountNewMenuHeader.enableOrDisable(false)
            myAccountNewMenuHeader.setView(accountSessionManager.customerNickName, accountSessionManager.customerEmail)
        } else {
            myAccountNewMenuHeader.myAccountNewMenuHeaderClick =
                    object : MyAccountNewMenuHeaderClick {
                        // The listener reads iNewDrawerNavigationMenu at tap time, so a callback
                        // assigned after construction is still reached.
                        override fun onLoginClick() {
                            HeaderAnalyticsHelper.trackLoginHamburgerMenuClick()
                            iNewDrawerNavigationMenu?.login()
                        }
                    }
        }
    }

    /**
     * Refreshes the header when the user is now logged in and reapplies the drawer styling. A
     * logged-out state leaves the header as it is.
     */
    fun setupDrawerView() {
        if (accountSessionManager.isLogged()) {
            myAccountNewMenuHeader.enableOrDisable(false)
            myAccountNewMenuHeader.setView(accountSessionManager.customerNickName, accountSessionManager.customerEmail)
        }
        updateView()
    }

    /**
     * Dynamically sets navigation drawer width by multiplying screen width
     *
     * @param navView - the [NavigationView] to have it width customized
     */
    private fun setNavigationDrawerWidth(navView: NavigationView) {
        // Takes three quarters of the screen width, e.g. 1080 pixels gives 810.0, truncated to
        // 810.
        val width = Resources.getSystem().displayMetrics.widthPixels * 0.75
        navView.layoutParams.width = width.toInt()
        // Needed so the changed layout width is applied on the next layout pass.
        navView.requestLayout()
    }

    /**
     * Called both at build time and by setupDrawerView, so these values replace any item styling
     * set elsewhere in between.
     */
    private fun updateView() {
        navigationView.background = context.getCompatDrawable(R.drawable.bg_white_container_rounded_16)
        navigationView.setItemBackground(context.getCompatDrawable(R.drawable.bg_new_nav_item_menu_home))

        navigationView.setItemTextColor(context.getCompatColorStateList(R.color.black))
        navigationView.setItemIconTintList(context.getCompatColorStateList(R.color.black))

        navigationView.setItemIconPadding(8.dp)
        navigationView.setItemTextAppearance(R.style.TextAppearance_B2W_DrawerMenuItemTitle)
    }

    /**
     * Reads the count saved under notificationBadgeCount. Above 99 it shows the overflow string at
     * 9sp, e.g. 150. From 1 to 99 it shows the number at 10sp, e.g. 42 shows "42". Zero or a
     * negative count hides the badge.
     */
    fun updateMessagesBadgeMenuItem(navigationView: NavigationView) {
        val messagesMenuItem = navigationView.menu.findItem(R.id.your_messages)
        val layoutBadge = messagesMenuItem.actionView?.findViewById<CardView>(R.id.layout_badge)

        val messagesCount = coreSharedPreferences.getInt("notificationBadgeCount")
        if (messagesCount > 0) {
            val itemBadge = messagesMenuItem.actionView?.findViewById<TextView>(R.id.item_count_badge)
            if (itemBadge != null) {
                if (messagesCount > 99) {
                    itemBadge.textSize = 9.0f
                    itemBadge.apply {
                        text = this@NewDrawerNavigationMenu.context.getString(R.string.inbox_quantity_messages_overleapsed)
                    }
                } else {
                    itemBadge.textSize = 10.0f
                    itemBadge.apply {
                        text = messagesCount.toString()
                    }
                }
            }
            // The badge container is made visible even when its count text view is not found.
            layoutBadge?.visibility = View.VISIBLE
        } else {
            layoutBadge?.visibility = View.GONE
        }
    }

    /**
     * Runs once from init. The menu is inflated first because the styling, header, listener,
     * visibility and badge steps all look up its items.
     */
    private fun initNewNavigationDrawer() {
        val drawer = this.drawerLayout
        val navigationView = this.navigationView
        navigationView.inflateMenu(R.menu.new_drawer)

        updateView()

        navigationView.addHeaderView(myAccountNewMenuHeader)
        navigationView.setNavigationItemSelectedListener(this)

        // The version row's action view holds the version label, the tappable CNPJ text and the
        // hidden debug button. Each lookup tolerates a missing action view.
        val versionMenuItem = navigationView.menu.findItem(R.id.nav_log_version)
        val debugButton = versionMenuItem.actionView?.findViewById<REDButton>(R.id.debug_mode_button)

        hideDisabledFeatureItems(navigationView)
        updateMessagesBadgeMenuItem(navigationView)

        // If debug mode was already unlocked before
        if (coreSharedPreferences.getBoolean("DEBUG_MODE_UNLOCKED") && debugButton != null) {
            debugButton.visibility = View.VISIBLE
        }

        // Fills the debug_app_version string with the version name and the version code.
        versionMenuItem.actionView?.findViewById<TextView>(R.id.title_version)?.text =
                identifierUtils.getStringByIdentifier(
                        "debug_app_version",
                        coreConstants.VERSION_NAME,
                        coreConstants.VERSION_CODE.toString()
                )

        // Tapping the CNPJ in the drawer repeatedly unlocks debug mode
        versionMenuItem.actionView?.findViewById<TextView>(R.id.title_cnpj)?.apply {
            // Hidden debug mode access
            this.setOnClickListener {
                // The counter lives in this instance and only resets on reaching 15. Taps 11 to 14
                // toast the remaining count, 4 down to 1, and tap 15 resets it and asks for the
                // password.
                debugCounter++
                if (debugCounter > 10 && 15 - debugCounter > 0) {
                    Toast.makeText(this@NewDrawerNavigationMenu.context, "${15 - debugCounter} clicks left to unlock debug mode", Toast.LENGTH_SHORT).show()
                }
                if (debugCounter >= 15) {
                    debugCounter = 0
                    showEnterDebugModePasswordDialog(debugButton)
                }
            }
        }

        // Version button to open debug mode
        debugButton?.setOnClickListener {
            // Once unlocked, the debug button opens the debug mode screen.
            context.startActivity(intentProvider.getDebugModeActivity())
        }

        setNavigationDrawerWidth(navigationView)

        // The toggle ties the toolbar's navigation button to the drawer, and each drawer opening
        // is tracked for analytics.
        actionBarDrawerToggle =
                object : ActionBarDrawerToggle(context, drawer, this.toolbar,
                        R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
                    override fun onDrawerOpened(drawerView: View) {
                        HeaderAnalyticsHelper.trackHamburgerMenuClick()
                    }
                }
        drawer.addDrawerListener(actionBarDrawerToggle!!)
        // Aligns the toolbar indicator with the drawer's current open or closed state.
        actionBarDrawerToggle!!.syncState()
    }

    /**
     * Shows a prompt that can only be left through its buttons. A matching entry, compared
     * case-insensitively, saves DEBUG_MODE_UNLOCKED and shows the debug button. A wrong entry
     * closes the dialog with no message, and the tap counter has already restarted.
     */
    private fun showEnterDebugModePasswordDialog(debugButton: REDButton?) {
        val editText = EditText(context).apply {
            hint = "Enter password here"
        }
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
                .setTitle("Unlock Debug Mode")
                .setMessage("Enter password to unlock Debug Mode:")
                .setView(editText)
                .setPositiveButton("Unlock") { _, _ ->
                    val typedPassword = editText.text.toString()
                    if ((coreConstants.VERSION_NAME + "free").equals(typedPassword, ignoreCase = true)) {
                        Toast.makeText(context, "WELCOME TO DEBUG MODE", Toast.LENGTH_LONG).show()
                        coreSharedPreferences.saveBoolean("DEBUG_MODE_UNLOCKED", true)
                        debugButton?.visibility = View.VISIBLE
                    }
                }
                .setNegativeButton("Cancel", null)
                .show()
    }

    /**
     * Sets the menu hamburger button click listeners. Has different behaviour
     * depending on the selected menu item
     */
    fun setMenuHamburgerOnClickListener() {
        // The button goes back when selectedItemId is 0, View.NO_ID, favorites or categories, and
        // the hamburger icon is hidden for those. Any other selection, e.g. my_orders, opens the
        // drawer one second after a tap. Call it after selectItem, because it reads selectedItemId
        // only once.
        actionBarDrawerToggle?.also {
            if (listOf(
                            0,
                            DrawerMenuItem.INVALID.id,
                            DrawerMenuItem.FAVORITES.id,
                            DrawerMenuItem.CATEGORIES.id
                    ).contains(selectedItemId)
            ) {
                it.isDrawerIndicatorEnabled = false
                it.setToolbarNavigationClickListener {
                    context.onBackPressed()
                }
            } else {
                it.setToolbarNavigationClickListener {
                    drawerLayout.postDelayed({ drawerLayout.openDrawer(GravityCompat.START) }, 1000L)
                }
            }
        }
    }

    /**
     * Event handler for menu items clicks.
     * Changes the on-screen view according to selected menu item
     *
     * @param item The menu item that was selected by user
     *
     * @return False to don't show new highlight
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning false keeps the checked highlight on the current screen's item instead of the
        // tapped one; selectItem manages highlighting.
        drawerLayout.closeDrawers()

        // The one-second delay lets the drawer finish closing before a new screen starts. Tapping
        // the current screen's item only closes the drawer.
        navigationView.postDelayed({
            if (item.itemId != selectedItemId) {
                handleNewMenuItemSelected(item)
            }
        }, 1000)

        return false
    }

    /**
     * Each item follows its DrawerConfigHelper flag. A section header is hidden only when every
     * flag checked for its group is off, and headers are never turned back on here.
     */
    private fun hideDisabledFeatureItems(navigationView: NavigationView) {
        navigationView.menu.findItem(R.id.home_app).isVisible = DrawerConfigHelper.homeAppEnabled
        navigationView.menu.findItem(R.id.categories).isVisible = DrawerConfigHelper.categoriesEnabled
        navigationView.menu.findItem(R.id.favorites).isVisible = DrawerConfigHelper.favoritesEnabled
        // The fast-access header depends only on home and categories; the favorites flag is not
        // part of this check.
        if (!DrawerConfigHelper.homeAppEnabled &&
                !DrawerConfigHelper.categoriesEnabled) {
            navigationView.menu.findItem(R.id.new_drawer_fast_access).isVisible = false
        }

        navigationView.menu.findItem(R.id.my_orders).isVisible = DrawerConfigHelper.myOrdersEnabled
        navigationView.menu.findItem(R.id.my_cards).isVisible = DrawerConfigHelper.myCardsEnabled
        navigationView.menu.findItem(R.id.my_tickets).isVisible = DrawerConfigHelper.myTicketsEnabled
        navigationView.menu.findItem(R.id.personal_data_and_address).isVisible = DrawerConfigHelper.personalDataAndAddressEnabled
        navigationView.menu.findItem(R.id.your_notifications).isVisible = DrawerConfigHelper.notificationsEnabled
        navigationView.menu.findItem(R.id.your_messages).isVisible = DrawerConfigHelper.messagesEnabled
        navigationView.menu.findItem(R.id.benefits_program).isVisible = DrawerConfigHelper.benefitProgramsEnabled

        if (!DrawerConfigHelper.myOrdersEnabled &&
                !DrawerConfigHelper.myCardsEnabled &&
                !DrawerConfigHelper.myTicketsEnabled &&
                !DrawerConfigHelper.personalDataAndAddressEnabled &&
                !DrawerConfigHelper.notificationsEnabled &&
                !DrawerConfigHelper.messagesEnabled &&
                !DrawerConfigHelper.benefitProgramsEnabled) {
            navigationView.menu.findItem(R.id.new_drawer_my_account).isVisible = false
        }

        navigationView.menu.findItem(R.id.store_mode).isVisible = DrawerConfigHelper.storeModeEnabled
        navigationView.menu.findItem(R.id.find_store).isVisible = DrawerConfigHelper.findStoreEnabled
        navigationView.menu.findItem(R.id.prices_reader).isVisible = DrawerConfigHelper.pricesReaderEnabled

        if (!DrawerConfigHelper.storeModeEnabled &&
                !DrawerConfigHelper.findStoreEnabled &&
                !DrawerConfigHelper.pricesReaderEnabled) {
            navigationView.menu.findItem(R.id.new_drawer_use_physical_stores).isVisible = false
        }

        navigationView.menu.findItem(R.id.ame_wallet).isVisible = DrawerConfigHelper.ameWalletEnabled
        navigationView.menu.findItem(R.id.credit_card_ame).isVisible = DrawerConfigHelper.creditCardAmeEnabled
        navigationView.menu.findItem(R.id.galvidor_companies).isVisible = DrawerConfigHelper.galvidorCompanyEnabled
        navigationView.menu.findItem(R.id.sell_with_us).isVisible = DrawerConfigHelper.sellWithUsEnabled

        if (!DrawerConfigHelper.ameWalletEnabled &&
                !DrawerConfigHelper.creditCardAmeEnabled &&
                !DrawerConfigHelper.galvidorCompanyEnabled &&
                !DrawerConfigHelper.sellWithUsEnabled) {
            navigationView.menu.findItem(R.id.new_drawer_check_it_also).isVisible = false
        }

        navigationView.menu.findItem(R.id.talk_to_us).isVisible = DrawerConfigHelper.talkToUsEnabled
        if (!DrawerConfigHelper.talkToUsEnabled) {
            navigationView.menu.findItem(R.id.new_drawer_support).isVisible = false
        }

        navigationView.menu.findItem(R.id.review_app).isVisible = DrawerConfigHelper.reviewGooglePlayEnabled
        navigationView.menu.findItem(R.id.privacy_policies).isVisible = DrawerConfigHelper.privacyPoliciesEnabled
        navigationView.menu.findItem(R.id.terms_and_conditions).isVisible = DrawerConfigHelper.termsAndConditionsEnabled
        navigationView.menu.findItem(R.id.security_tips).isVisible = DrawerConfigHelper.securityTipsEnabled
        navigationView.menu.findItem(R.id.coupons_rules).isVisible = DrawerConfigHelper.couponRulesEnabled
        navigationView.menu.findItem(R.id.sustainability).isVisible = DrawerConfigHelper.sustainabilityEnabled

        if (!DrawerConfigHelper.reviewGooglePlayEnabled &&
                !DrawerConfigHelper.privacyPoliciesEnabled &&
                !DrawerConfigHelper.termsAndConditionsEnabled &&
                !DrawerConfigHelper.securityTipsEnabled &&
                !DrawerConfigHelper.couponRulesEnabled &&
                !DrawerConfigHelper.sustainabilityEnabled) {
            navigationView.menu.findItem(R.id.new_drawer_about_galvidor).isVisible = false
        }
    }

    /**
     * Handle the selected navigation item.
     *
     * @param menuItem The item has been selected.
     */
    internal fun handleNewMenuItemSelected(menuItem: MenuItem) {
        // Ids without a branch here, such as section headers or the version row, do nothing, and
        // my_cards returns with no action.
        when (menuItem.itemId) {
            R.id.home_app -> {
                context.startActivity(intentProvider.getMainActivityIntent())
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so the new main screen starts fresh.
                context.finishAffinity()
            }
            R.id.categories -> context.startActivity(intentProvider.getDepartmentIntent())
            R.id.favorites -> context.startActivity(intentProvider.getWishlistIntent())
            R.id.my_orders -> context.startActivity(intentProvider.getMyOrdersActivityIntent())
            R.id.my_cards -> return
            R.id.my_tickets -> context.startActivity(intentProvider.getMyCouponsActivityIntent())
            R.id.personal_data_and_address -> context.startActivity(intentProvider.getMyAccountActivityIntent())
            R.id.your_notifications -> context.startActivity(intentProvider.getNotificationPreferencesActivityIntent())
            R.id.your_messages -> context.startActivity(intentProvider.getInboxActivityIntent())
            R.id.benefits_program -> context.openDeeplink(DrawerConfigHelper.benefitProgramsHotsite)
            R.id.store_mode -> {
                // Each of the three physical-store entries sets the cart manager's crmKey to its
                // own value before starting its screen.
                newCartManager.crmKey = "app_0_atapp_ml_2_modoloja"
                context.startActivity(B2WApplication.getInstance().getStoreModeActivity(context))
            }
            R.id.find_store -> {
                newCartManager.crmKey = "app_0_atapp_ml_2_acheumaloja"
                context.startActivity(B2WApplication.getInstance().getFindAStoreActivity(context))
            }
            R.id.prices_reader -> {
                newCartManager.crmKey = "app_0_atapp_ml_2_scan"
                context.startActivity(intentProvider.getBarCodeReaderActivity())
            }
            R.id.ame_wallet -> {
                context.openDeeplink(DrawerConfigHelper.ameWalletHotsite)
            }
            R.id.credit_card_ame -> {
                context.openDeeplink(DrawerConfigHelper.creditCardAmeHotsite)
            }
            R.id.galvidor_companies -> {
                context.openDeeplink(DrawerConfigHelper.galvidorCompanyHotsite)
            }
            R.id.sell_with_us -> {
                context.openDeeplink(DrawerConfigHelper.sellWithUsHotsite)
            }
            R.id.talk_to_us -> {
                context.openDeeplink(DrawerConfigHelper.talkToUsHotsite)
            }
            R.id.review_app -> {
                // The configured address is a format string, and its first format specifier
                // receives this app's package name before parsing.
                val uri = Uri.parse(String.format(DrawerConfigHelper.reviewGooglePlayHotsite, context.packageName))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
            R.id.privacy_policies -> {
                context.openDeeplink(DrawerConfigHelper.privacyPoliciesHotsite)
            }
            R.id.terms_and_conditions -> {
                context.openDeeplink(DrawerConfigHelper.termsAndConditionsHotsite)
            }
            R.id.security_tips -> {
                context.openDeeplink(DrawerConfigHelper.securityTipsHotsite)
            }
            R.id.coupons_rules -> {
                context.openDeeplink(DrawerConfigHelper.couponRulesHotsite)
            }
            R.id.sustainability -> {
                context.openDeeplink(DrawerConfigHelper.sustainabilityHotsite)
            }
        }
    }

    /**
     * Sets the current navigation item as selected and show on screen
     *
     * @param itemId the selected menu id
     */
    fun selectItem(itemId: Int) {
        // Stores the id first, so later taps and setMenuHamburgerOnClickListener compare against
        // it. The bold title is applied only when the menu holds that item.
        selectedItemId = itemId
        this.navigationView.setCheckedItem(itemId)
        navigationView.menu.findItem(itemId)?.also {
            // Show the selected item title in bold
            val itemTitle = SpannableString(it.title)
            // The span runs from 0 to the full title length with no flags; a seven-character title
            // spans 0 to 7.
            itemTitle.setSpan(StyleSpan(Typeface.BOLD), 0, itemTitle.length, 0)
            it.title = itemTitle
        }
    }
}
