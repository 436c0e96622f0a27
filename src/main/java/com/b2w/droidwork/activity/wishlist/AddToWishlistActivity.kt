/*
 * Bottom-sheet activity that hosts AddToWishlistFragment in a mode chosen from intent extras. The
 * companion factory methods write those extras and onCreate reads them back. The origin extra is
 * always read. A SKU extra selects adding a product. A wishlist extra selects delete or rename.
 * With neither extra, the fragment creates a new list. Tapping the content view closes the sheet.
 */
package com.b2w.droidwork.activity.wishlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.b2w.droidwork.R
import com.b2w.droidwork.activity.BaseBottomSheetActivity
import com.b2w.droidwork.analytics.MultiListAnalytics
import com.b2w.droidwork.fragment.wishlist.AddToWishlistFragment
import com.b2w.droidwork.track.wishlist.WishlistTrack
import com.b2w.dto.model.wishlist.Wishlist

class AddToWishlistActivity : BaseBottomSheetActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Non-null cast, so an intent without WISH_ORIGIN throws here; all four factory methods
        // set it.
        val origin = intent.getSerializableExtra(WISH_ORIGIN) as WishlistTrack.Origin
        // A product-page view is tracked only when the sheet was opened from the PDP origin.
        if (origin == WishlistTrack.Origin.PDP) {
            MultiListAnalytics.ProductPage.trackPageView()
        }

        // Tests key presence, not value, so an intent from newAddProduct always takes this branch.
        // A null sku is replaced by an empty string.
        if (intent.hasExtra(PRODUCT_SKU)) {
            this.setupFragment(
                AddToWishlistFragment(
                    intent.getStringExtra(PRODUCT_SKU) ?: "",
                    origin
                )
            )
        }else if(intent.hasExtra(WISH_LIST)){
            val wishlist = intent.getSerializableExtra(WISH_LIST) as Wishlist
            // Delete is chosen by the mere presence of WISH_DELETED, which only newDeleteWishList
            // sets; any other wishlist intent means rename.
            val mode = if (intent.hasExtra(WISH_DELETED)) {
                AddToWishlistFragment.OperationMode.DELETE
            } else {
                AddToWishlistFragment.OperationMode.RENAME
            }
            // Non-null cast; both delete and rename factories put this extra, so it is present on
            // this path.
            val action = intent.getSerializableExtra(WISH_ENTER_SCREEN_TYPE_ACTION) as WishlistTrack.TypeAction
            this.setupFragment(AddToWishlistFragment(wishlist, mode, origin, action))
        }else{
            // Reached by newCreateList intents, which carry neither a SKU nor a wishlist.
            this.setupFragment(AddToWishlistFragment(origin))
        }
        findViewById<View>(R.id.content).setOnClickListener { finish() }
    }

    override fun getActivityLayout(): Int? {
        return mIdentifierUtils.getLayoutByIdentifier("activity_bottomsheet")
    }

    /**
     * Uses replace rather than add, so calling onCreate again swaps the container's fragment
     * instead of stacking a second one. The container id is looked up by name in the layout.
     */
    private fun setupFragment(fragment: androidx.fragment.app.Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(mIdentifierUtils.getItemIdByIdentifier("fragment_container"), fragment)
            .commit()
    }

    companion object {
        const val ADD_FAVORITE_REQUEST_CODE = 999

        /**
         * The keys are private, so callers must build intents through the factory methods below to
         * match what onCreate reads.
         */
        private const val PRODUCT_SKU: String = "sku"
        private const val WISH_LIST: String = "wish_list"
        private const val WISH_DELETED: String = "wish_deleted"
        private const val WISH_ORIGIN: String = "wish_origin"
        private const val WISH_ENTER_SCREEN_TYPE_ACTION: String = "wish_enter_screen_type_action"

        @JvmStatic
        fun newAddProduct(context: Context,
                          sku: String?,
                          origin: WishlistTrack.Origin
        ): Intent {
            return Intent(context, AddToWishlistActivity::class.java).apply {
                putExtra(PRODUCT_SKU, sku)
                putExtra(WISH_ORIGIN,  origin)
            }
        }

        @JvmStatic
        fun newCreateList(
            context: Context,
            origin: WishlistTrack.Origin,
            enterScreenTypeAction: WishlistTrack.TypeAction
        ): Intent {
            return Intent(context, AddToWishlistActivity::class.java).apply {
                putExtra(WISH_ORIGIN, origin)
                putExtra(WISH_ENTER_SCREEN_TYPE_ACTION, enterScreenTypeAction)
            }
        }

        /**
         * The Wishlist is built from the id alone. The delete flag is what later makes onCreate
         * choose DELETE mode.
         */
        @JvmStatic
        fun newDeleteWishList(
                context: Context,
                wishlistId: String,
                origin:  WishlistTrack.Origin,
                enterScreenTypeAction: WishlistTrack.TypeAction
        ): Intent {
            return Intent(context, AddToWishlistActivity::class.java).apply {
                putExtra(WISH_LIST, Wishlist(wishlistId))
                putExtra(WISH_DELETED, true)
                putExtra(WISH_ORIGIN, origin)
                putExtra(WISH_ENTER_SCREEN_TYPE_ACTION, enterScreenTypeAction)
            }
        }


        /**
         * Carries the id and name in the Wishlist but no delete flag, which makes onCreate pick
         * RENAME.
         */
        @JvmStatic
        fun newRenameWishList(
            context: Context,
            wishlistId: String,
            wishlistName: String,
            origin: WishlistTrack.Origin,
            enterScreenTypeAction: WishlistTrack.TypeAction
            ): Intent {

            return Intent(context, AddToWishlistActivity::class.java).apply {
                putExtra(WISH_LIST, Wishlist(wishlistId, wishlistName))
                putExtra(WISH_ORIGIN, origin)
                putExtra(WISH_ENTER_SCREEN_TYPE_ACTION, enterScreenTypeAction)
            }
        }
    }
}
