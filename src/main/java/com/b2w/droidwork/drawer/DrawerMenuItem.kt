/*
 * Maps drawer entries to their menu resource ids, so a selected id can be compared with known
 * entries. INVALID carries View.NO_ID, which no inflated menu item uses.
 */
package com.b2w.droidwork.drawer

import android.view.View
import com.b2w.droidwork.R

enum class DrawerMenuItem(private val resourceId: Int) {
    HOME(R.id.home_app),
    CATEGORIES(R.id.categories),
    FAVORITES(R.id.favorites),
    MY_ORDERS(R.id.my_orders),
    PERSONAL_DATA(R.id.personal_data_and_address),
    NOTIFICATION(R.id.your_notifications),
    MESSAGES(R.id.your_messages),
    MY_VOUCHERS(R.id.my_tickets),
    SELL_WITH_US(R.id.sell_with_us),
    BENEFITS_PROGRAM(R.id.benefits_program),
    COUPON_RULES(R.id.coupons_rules),
    PRIVACY_POLICE(R.id.privacy_policies),
    SECURITY_TIPS(R.id.security_tips),
    AME_WALLET(R.id.ame_wallet),
    CREDIT_CARD_AME(R.id.credit_card_ame),
    GALVIDOR_COMPANIES(R.id.galvidor_companies),
    TALK_WITH_US(R.id.talk_to_us),
    SUSTAINABILITY(R.id.sustainability),
    TERMS_AND_CONDITIONS(R.id.terms_and_conditions),
    /**
     * Can never match a real menu item id.
     */
    INVALID(View.NO_ID);

    /**
     * NewDrawerNavigationMenu compares these ids with its selectedItemId to choose the toolbar
     * button's behaviour.
     */
    val id: Int
        get() = resourceId
}
