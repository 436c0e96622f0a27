/*
 * Links a TabLayout to a ViewPager2 with custom tab views that each hold an icon, a title and an
 * indicator. The mediator inflates and sizes one view per page. A selection listener then
 * recolours the title and icon and shows or hides the indicator. After the listener is added, the
 * pager moves to page 1 and back to 0 so that the first tab gets its selected styling.
 */
package com.b2w.productpage.utils

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.b2w.productpage.R
import com.b2w.utils.extensions.screenWidthInPx
import com.b2w.utils.extensions.setVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The icons and titles lists are read by page position, so each must have an entry for every page.
 * The customView layout must contain payment_option_icon and payment_option_name, and the listener
 * also expects tab_indicator.
 */
fun TabLayout.setupPDPTabLayout(
    viewpager: ViewPager2,
    customView: Int,
    icons: List<Int>,
    titles: List<String>,
    itensToShow: Float,
    overrideWidth: Boolean = false
) {
    TabLayoutMediator(this, viewpager) { tab, position ->
        val inflater = LayoutInflater.from(context)
        val tabItem = inflater.inflate(customView, null)

        val icon: ImageView = tabItem.findViewById(R.id.payment_option_icon)
        val name: TextView = tabItem.findViewById(R.id.payment_option_name)

        name.text = titles[position]
        val iconDrawable = icons[position]
        // An icon id of 0 means no icon, so the ImageView keeps whatever the layout gave it.
        if (iconDrawable != 0) {
            icon.setImageDrawable(ContextCompat.getDrawable(context, iconDrawable))
        }
        tab.customView = tabItem

        // The width is the screen width divided by itensToShow. For example, 1080 px / 2.5 gives
        // 432 px per tab. The cast needs the tab view's layout params to be LinearLayout params.
        if (!overrideWidth) {
            (tab.customView?.layoutParams as LinearLayout.LayoutParams).width = (context.screenWidthInPx() / itensToShow).toInt()
        }
        (tab.customView?.layoutParams as LinearLayout.LayoutParams).setMargins(8, 0, 8, 0)
    }.attach()

    // The listener is added after attach, so the styling only happens when selection changes
    // later. That is why the page switch at the end is needed.
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val icon = tab?.customView?.findViewById<ImageView>(R.id.payment_option_icon)
            val name = tab?.customView?.findViewById<TextView>(R.id.payment_option_name)
            val indicator = tab?.customView?.findViewById<View>(R.id.tab_indicator)

            indicator?.setVisible(true)
            name?.setTextColor(
                ContextCompat
                    .getColor(
                        context,
                        R.color.payment_option_tab_selected
                    )
            )
            icon?.drawable?.colorFilter = PorterDuffColorFilter(
                ContextCompat
                    .getColor(
                        context,
                        R.color.payment_option_tab_selected
                    ),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // INVISIBLE rather than GONE keeps the indicator's space, so the tab does not change size
        // when it is deselected.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val icon = tab?.customView?.findViewById<ImageView>(R.id.payment_option_icon)
            val name = tab?.customView?.findViewById<TextView>(R.id.payment_option_name)
            val indicator = tab?.customView?.findViewById<View>(R.id.tab_indicator)
            indicator?.visibility = View.INVISIBLE
            name?.setTextColor(
                ContextCompat
                    .getColor(
                        context,
                        R.color.payment_option_tab_unselected
                    )
            )
            icon?.drawable?.colorFilter = PorterDuffColorFilter(
                ContextCompat
                    .getColor(
                        context,
                        R.color.payment_option_tab_unselected
                    ),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // DO NOTHING
        }
    })

    // Switching pages triggers the selection listener for the first tab.
    viewpager.setCurrentItem(1)
    // Going back to page 0 selects the first tab, and its selected styling comes from the listener
    // above.
    viewpager.setCurrentItem(0)
}
