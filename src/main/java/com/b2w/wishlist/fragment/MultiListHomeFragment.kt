/*
 * Shows the user's wishlists as cards in an Epoxy list backed by a view model, and sends card
 * actions to other screens. When the view is created, it binds the views, builds the controller,
 * starts observing the view model's result and asks for page 0. Each result sets the visibility of
 * the loading view, error view, list and button, then either appends found items or opens a share
 * chooser. Create, rename, delete and open actions start activities for a result, and
 * onActivityResult updates the controller's items from the returned Wishlist. The controller's
 * items list is the state shared by the observer, the card menu and the activity results.
 */
package com.b2w.wishlist.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.droidwork.R
import com.b2w.droidwork.activity.wishlist.AddToWishlistActivity
import com.b2w.droidwork.analytics.MultiListAnalytics.MultiListPage
import com.b2w.droidwork.analytics.MultiListAnalytics.WishlistType
import com.b2w.droidwork.configs.MultiListConfigHelper
import com.b2w.droidwork.constant.Intent.Activity.Wishlist.ResultCode.PRODUCT_REMOVED
import com.b2w.droidwork.customview.ConnectionError
import com.b2w.droidwork.result.MultiListResult
import com.b2w.droidwork.track.wishlist.WishlistTrack.Origin
import com.b2w.droidwork.track.wishlist.WishlistTrack.TypeAction
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.findViewByIdentifier
import com.b2w.utils.extensions.setVisible
import com.b2w.wishlist.controller.MultiListHomeController
import com.b2w.wishlist.holders.MultiListCardHolder
import com.b2w.wishlist.viewmodel.MultiListViewModel
import io.galvidor.core.manager.IIntentProvider
import org.koin.android.ext.android.inject

class MultiListHomeFragment : Fragment() {

    companion object {

        /**
         * These codes tell onActivityResult which launched activity a result came from.
         */
        private object RequestCode {
            const val CREATE = 100
            const val RENAME = 200
            const val DELETE = 300

            const val OPEN_LIST = 400
        }

        fun newInstance(): MultiListHomeFragment = MultiListHomeFragment()
    }

    private val viewModel: MultiListViewModel by viewModels()
    private val intentProvider: IIntentProvider by inject()

    private lateinit var loading: View
    private lateinit var error: ConnectionError
    private lateinit var recyclerView: EpoxyRecyclerView
    private lateinit var controller: MultiListHomeController
    private lateinit var fab: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            IdentifierUtils.getInstance().getLayoutByIdentifier("fragment_wishlist_card"),
            container,
            false
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a child activity counts as another page
        // view.
        MultiListPage.trackPageView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViews must run first because the observer and the fetch response use the lateinit
        // views and controller it assigns; reading them earlier throws
        // UninitializedPropertyAccessException.
        findViews(view)
        setupObservers()
        fetchRequest()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A removal result from an opened list forces a full reload from page 0. Every other
        // result is read from the "wish_list" extra; without a Wishlist there, nothing changes.
        if (requestCode == RequestCode.OPEN_LIST && resultCode == PRODUCT_REMOVED) {
            viewModel.setLoading()
            controller.clear()
            viewModel.fetch(0)
        } else {

            (data?.getSerializableExtra("wish_list") as? Wishlist)?.let {
                when (requestCode) {
                    RequestCode.CREATE -> {
                        // The new list is inserted at index 1, so the card at index 0 stays first.
                        controller.add(1, it)
                    }
                    RequestCode.RENAME -> {
                        val tempList = controller.items

                        // first throws if no loaded item has the returned id.
                        val rawWishlist = controller.items.first { wish -> wish.id == it.id }

                        val position = tempList.indexOf(rawWishlist)

                        // The stored item's name is changed in place, then the item is removed and
                        // re-added at the same index so the controller sees an update; for
                        // example, a card at index 2 comes back at index 2.
                        val wishlist = controller.items[position].apply { name = it.name }

                        controller.remove(wishlist)
                        controller.add(position, wishlist)

                    }

                    RequestCode.DELETE -> {
                        // The deleted card is removed locally, with no refetch.
                        val wish = controller.items.first { wish -> wish.id == it.id }

                        controller.remove(wish)
                    }
                    else -> {
                    }

                }

            }

        }
    }

    private fun fetchRequest() = viewModel.fetch(0)

    private fun setupObservers() {
        viewModel.result.observe(viewLifecycleOwner) { result ->
            loading.setVisible(result is MultiListResult.Loading)
            error.setVisible(result is MultiListResult.GenericError)
            recyclerView.setVisible(result is MultiListResult.Ok)
            fab.setVisible(result is MultiListResult.Ok)

            when (result) {
                is MultiListResult.GenericError -> MultiListPage.trackPageViewError()

                is MultiListResult.Found -> {

                    // This is computed before addAll, so items.size counts only the cards already
                    // shown. For example, 10 shown plus 5 new with a total of 15 marks the last
                    // page.
                    controller.isLastPage = controller.items.size + result.items.size == result.pagination.total

                    controller.addAll(result.items)
                }

                is MultiListResult.Shared -> {
                    MultiListPage.trackSharing()

                    // The share URL is sent as plain text so any app that handles ACTION_SEND can
                    // receive it.
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, result.shareUrl.toString())
                    }

                    startActivity(Intent.createChooser(sendIntent, getString(R.string.sharable_title)))
                }

                else -> {
                }
            }

        }
    }

    private fun findViews(view: View) {
        error = view.findViewByIdentifier("error")
        // Retry clears the controller before fetching page 0, so the fresh first page is not
        // appended after old cards.
        error.setOnTryAgainListener {
            error.setVisible(false)
            loading.setVisible(true)
            controller.clear()
            viewModel.fetch(0)
        }

        loading = view.findViewByIdentifier("loading")

        recyclerView = view.findViewByIdentifier("recycler_view")

        // Card taps and overflow-menu taps from each card come back through this callback.
        controller = MultiListHomeController(viewModel, object : MultiListCardHolder.Callback {
            override fun onCardClick(wishlist: Wishlist) {
                MultiListPage.trackListClick(if (wishlist.main) WishlistType.MAIN else WishlistType.CUSTOM)

                // Opening with OPEN_LIST lets a PRODUCT_REMOVED result trigger the full reload in
                // onActivityResult.
                startActivityForResult(intentProvider.getNativeWishlistIntent(wishlist.id), RequestCode.OPEN_LIST)
            }

            override fun onOptionsMenuClick(wishlist: Wishlist, view: View) {
                PopupMenu(context, view).run {
                    inflate(IdentifierUtils.getInstance().getMenuByIdentifier("menu_wishlist_card"))

                    val shareId = menu.findItem(IdentifierUtils.getInstance().getItemIdByIdentifier("wishlist_menu_share"))
                    val deleteId = menu.findItem(IdentifierUtils.getInstance().getItemIdByIdentifier("wishlist_menu_delete"))
                    val renameId = menu.findItem(IdentifierUtils.getInstance().getItemIdByIdentifier("wishlist_menu_rename"))

                    // The share item appears only when the config enables sharing.
                    shareId.isVisible = MultiListConfigHelper.isSharingEnabled
                    // Delete is hidden for the card at index 0, and also when the wishlist is not
                    // in items, because indexOf then returns -1.
                    deleteId.isVisible = controller.items.indexOf(wishlist).let { it > 0 }

                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            // Sharing goes through the view model, and its Shared result is what
                            // opens the chooser in the observer.
                            shareId.itemId -> viewModel.share(wishlist)
                            deleteId.itemId -> startActivityForResult(
                                AddToWishlistActivity.newDeleteWishList(
                                    requireContext(),
                                    wishlist.id,
                                    Origin.WISHLIST_HOME_SCREEN,
                                    TypeAction.MENU_ITEM
                                ),
                                RequestCode.DELETE
                            )

                            renameId.itemId -> startActivityForResult(
                                AddToWishlistActivity.newRenameWishList(
                                    requireContext(),
                                    wishlist.id,
                                    wishlist.name,
                                    Origin.WISHLIST_HOME_SCREEN,
                                    TypeAction.MENU_ITEM
                                ),
                                RequestCode.RENAME
                            )
                        }
                        // Returning true marks every click as handled, including item ids that no
                        // branch matches.
                        true
                    }

                    show()
                }
            }

        })

        recyclerView.setController(controller)

        // The button's visibility is set by the observer, which shows it only for Ok results.
        fab = view.findViewByIdentifier("fab")

        fab.setOnClickListener {
            // The created list comes back under CREATE and is inserted at index 1.
            startActivityForResult(
                AddToWishlistActivity.newCreateList(
                    requireContext(),
                    Origin.WISHLIST_HOME_SCREEN,
                    TypeAction.MENU_ITEM
                ),
                RequestCode.CREATE
            )
        }
    }
}
