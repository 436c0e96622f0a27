/*
 * Runs the on-boarding flow in a full-screen activity. onCreate reads the site page, splash
 * resource and origin from the launching intent and shows a loading fragment in
 * fragment_container. startOnBoardingCarousel later stacks the carousel fragment on top of that
 * container. newActivity writes the same extra keys that onCreate reads, so the keys in both
 * places must stay in step.
 */
package com.b2w.spacey.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.spacey.R
import com.b2w.spacey.fragments.OnBoardingCarouselFragment
import com.b2w.spacey.fragments.OnBoardingLoadingFragment
import com.b2w.spacey.model.OnBoardingPage

class OnBoardingActivity : BaseActionBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the loading fragment always receives
        // non-null values. For example, an intent built without a splash resource gives "".
        val sitepage = intent.getStringExtra(SITE_PAGE) ?: ""
        val splashResource = intent.getStringExtra(SPLASH_RESOURCE) ?: ""
        val origin = intent.getStringExtra(ORIGIN) ?: ""

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, OnBoardingLoadingFragment.newInstance(sitepage, splashResource, origin))
            .commit()
    }

    override fun getActivityLayout(): Int? {
        return R.layout.activity_home_on_boarding
    }

    fun startOnBoardingCarousel(
        onBoardingTitle: String,
        onBoardingPageList: List<OnBoardingPage>,
        rulesDeeplink: String,
        origin: String
    ) {
        val onBoardingCarouselFragment: OnBoardingCarouselFragment = OnBoardingCarouselFragment.newInstance(
            onBoardingTitle,
            onBoardingPageList,
            rulesDeeplink,
            origin
        )
        // add, rather than replace, leaves the loading fragment in place underneath the carousel.
        // The carousel enters with the delayed fade-in and the outgoing side uses the down
        // animation.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.delayed_fade_in, R.anim.down)
            .add(R.id.fragment_container, onBoardingCarouselFragment).commit()
    }

    companion object {
        const val SITE_PAGE = "sitepage"
        const val SPLASH_RESOURCE = "splashResource"
        const val RULES_DEEPLINK = "rulesDeeplink"
        const val ORIGIN =  "origin";

        /**
         * splashResource may be null. A null extra reads back as null through getStringExtra,
         * which onCreate then turns into "".
         */
        fun newActivity(context: Context, sitepage: String, origin: String, splashResource: String? = ""): Intent {
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.putExtra(SITE_PAGE, sitepage)
            intent.putExtra(ORIGIN, origin)
            intent.putExtra(SPLASH_RESOURCE, splashResource)
            return intent
        }
    }
}
