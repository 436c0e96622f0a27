/*
 * Builds the React hotsite module's props in onCreate and hands them to ReactModuleFragment, whose
 * onViewCreated then calls the overridden startReactApplication. The two factories set the
 * arguments that onCreate reads: one gives a uri, the other a ready slug JSON. With a uri and no
 * slug, the start waits for the slug service's answer. Meanwhile the uri's last segment is checked
 * with Spacey. Both requests stay in subscriptions until onDestroy.
 */
package com.b2w.droidwork.fragment.react

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.b2w.droidwork.activity.react.HotSiteActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.constant.Intent.Activity.Hotsite
import com.b2w.droidwork.service.SlugApiService
import com.b2w.droidwork.service.SpaceyContentService
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * The React hotsite module (feature "react-native-hotsite"). Its props are the host's initial
 * options plus the hotsite's slug JSON, given or fetched from the slug service for the uri. A
 * hotsite that Spacey tags as international turns on the host's context search.
 */
class HotSiteFragment : ReactModuleFragment() {

    private val hotsiteFeature = B2WApplication.getFeatureByService("react-native-hotsite")
    /**
     * Pending slug and Spacey requests; onDestroy unsubscribes them so late answers no longer
     * reach this fragment.
     */
    private val subscriptions = mutableListOf<Subscription>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // The feature's module_name extra picks the component, falling back to "Hotsite".
        setComponentName(hotsiteFeature.getExtra("module_name", "Hotsite"))

        // Copies the initial options, so the props added below stay out of the arguments' own
        // bundle; missing options give empty props.
        val props = Bundle(arguments.getBundle(Hotsite.INITIAL_BUNDLE_ARGUMENT) ?: Bundle())
        // The slug factory never sets this flag, so its hotsites read it as false.
        props.putBoolean(Hotsite.IGNORE_ACTION_BAR_TITLE, arguments.getBoolean(Hotsite.IGNORE_ACTION_BAR_TITLE))
        arguments.getString(Hotsite.SLUG_JSON_STRING)?.let { props.putString(SLUG_PROP, it) }
        // Only the uri factory supplies one. For example, a uri ending in /black-friday sends
        // "black-friday" to the Spacey check.
        uri?.let { uri ->
            props.putString(URI_PROP, uri.toString())
            uri.lastPathSegment?.let { handleInternationalProductHotsite(it) }
        }
        // Must be set here, before the view exists, since the base onViewCreated starts the module
        // with these props.
        setInitialProps(props)
    }

    private val uri: Uri?
        get() = arguments?.getParcelable(Hotsite.URI_ARGUMENT)

    /**
     * Without a slug, the module starts once the slug service answers for the uri; an empty
     * answer leaves the slug out.
     */
    override fun startReactApplication(initialProps: Bundle?) {
        val props = initialProps ?: Bundle()
        // A local copy lets the null check below smart-cast; the property has a custom getter and
        // cannot be smart-cast.
        val uri = uri
        // A slug from the arguments, or no uri to look one up with, starts the module at once.
        if (props.containsKey(SLUG_PROP) || uri == null) {
            super.startReactApplication(props)
            return
        }
        subscriptions += SlugApiService().getUrlInfo(uri.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ slugJson ->
                if (slugJson.isNotEmpty()) props.putString(SLUG_PROP, slugJson)
                // Also reached on an empty answer, so the module starts either way. If the view is
                // gone by then, the base method returns without starting.
                super.startReactApplication(props)
            }, { error ->
                error.printStackTrace()
                // A failed lookup still starts the module, only without a slug.
                super.startReactApplication(props)
            })
    }

    private fun handleInternationalProductHotsite(hotsite: String) {
        subscriptions += SpaceyContentService().isInternationalProductHotsite(hotsite)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isInternational ->
                if (isInternational) {
                    // The seller name for the context search comes from the search-context feature
                    // and defaults to Hotsite.MUNDO. A host other than HotSiteActivity ignores the
                    // result.
                    val sellerName = B2WApplication.getFeatureByService(Hotsite.Features.SEARCH_CONTEXT_FEATURE)
                        .getExtra(Hotsite.Features.INTERNATIONAL_CONTEXT_FILTER_NAME_FEATURE, Hotsite.MUNDO)
                    (activity as? HotSiteActivity)?.showContextSearch(sellerName)
                }
            }, HotSiteFragmentHandleInternationalProductHotsite12)
    }

    override fun onDestroy() {
        // Cancels answers still pending; clear then drops the finished subscriptions from the
        // list.
        subscriptions.forEach { it.unsubscribe() }
        subscriptions.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Prop names under which the React module receives the slug JSON and the uri.
         */
        private const val SLUG_PROP = "slug"
        private const val URI_PROP = "uri"

        /**
         * JvmOverloads gives Java callers a two-argument form with ignoreActionBarTitle false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(initialOptions: Bundle, uri: Uri, ignoreActionBarTitle: Boolean = false) = HotSiteFragment().apply {
            arguments = bundleOf(
                Hotsite.INITIAL_BUNDLE_ARGUMENT to initialOptions,
                Hotsite.URI_ARGUMENT to uri,
                Hotsite.IGNORE_ACTION_BAR_TITLE to ignoreActionBarTitle
            )
        }

        /**
         * Carries no uri, so neither the slug lookup nor the international check runs, and the
         * module starts with the given slug.
         */
        @JvmStatic
        fun newInstance(initialOptions: Bundle, slugJsonString: String) = HotSiteFragment().apply {
            arguments = bundleOf(
                Hotsite.INITIAL_BUNDLE_ARGUMENT to initialOptions,
                Hotsite.SLUG_JSON_STRING to slugJsonString
            )
        }
    }
}
