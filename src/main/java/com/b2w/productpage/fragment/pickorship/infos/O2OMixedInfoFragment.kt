/*
 * Shows a two-tab info screen paged by a ViewPager, plus an underlined link that opens a deeplink
 * from the injected config. onCreateView inflates the layout and lets setupViews bind the three
 * views, underline the link and wire up the pager. Only after that does it attach the click
 * listener, because the listener needs tvO2OMixedLink to be bound already.
 */
package com.b2w.productpage.fragment.pickorship.infos

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.b2w.productpage.R
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.utils.extensions.openDeeplink
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.inject

class O2OMixedInfoFragment: Fragment() {

    /**
     * Assigned in setupViews; reading any of these before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vpO2OMixed: ViewPager
    private lateinit var tlO2OMixedTab: TabLayout
    private lateinit var tvO2OMixedLink: TextView

    private val configHelper: PDPConfigHelper by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_o2o_mixed_info, container, false)
        setupViews(view)
        tvO2OMixedLink.setOnClickListener {
            // The deeplink is read from config on each click rather than cached.
            requireContext().openDeeplink(configHelper.o2oMixedInfoDeepLink)
        }
        return view
    }

    private fun setupViews(view: View) {
        tlO2OMixedTab = view.findViewById(R.id.tl_pick_or_ship_info)
        vpO2OMixed = view.findViewById(R.id.vp_pick_or_ship_info)
        tvO2OMixedLink = view.findViewById(R.id.tv_o2o_mixed_info_link)

        // Adds underline to the existing paint flags.
        tvO2OMixedLink.paintFlags = tvO2OMixedLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        setupViewPager()
    }

    private fun setupViewPager() {
        // Pages are nested in this fragment, so the adapter uses childFragmentManager.
        if(activity != null) {
            // Calling this before the adapter is set still works, because TabLayout listens for
            // adapter changes and builds its tabs once the adapter arrives.
            tlO2OMixedTab.setupWithViewPager(vpO2OMixed)
            vpO2OMixed.adapter = O2OMixedPagerAdapter(childFragmentManager);
        }
    }
}
