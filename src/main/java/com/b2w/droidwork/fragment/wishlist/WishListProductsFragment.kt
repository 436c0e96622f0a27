/*
 * Shows the products of one wishlist (a logged-in user's list or a guest's temporary list) in a
 * RecyclerView with paging, pull-to-refresh, swipe gestures and an options menu. onViewCreated
 * chooses mWishlist, finds the views and calls fetchWishlistProducts. That method may first look
 * up the list through getAllWishLists and then calls fetchRequestProducts, where request() picks
 * the endpoint and sends wishlistOffset and WISHLIST_LIMIT. mWishListProducts is the shared state:
 * after each change a copy goes to the adapter through setupWishlistProductListAdapter. A removal
 * keeps the removed row in currentPosition, currentProduct and mSku so that the snackbar undo and
 * the network calls can use it. A successful load adds a scroll listener that calls
 * fetchWishlistPaged for later pages.
 */
package com.b2w.droidwork.fragment.wishlist

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchUIUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.activity.wishlist.AddToWishlistActivity
import com.b2w.droidwork.adapter.wishlist.WishListProductsAdapter
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants.HitType
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.configs.MultiListConfigHelper
import com.b2w.droidwork.controller.CartController
import com.b2w.droidwork.customview.ConnectionError
import com.b2w.droidwork.fragment.FragmentActionDelegate
import com.b2w.droidwork.fragment.FragmentNavigationDelegate
import com.b2w.droidwork.listener.PaginationScrollListener
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.BFFV2ApiService
import com.b2w.droidwork.service.WishlistService
import com.b2w.droidwork.track.wishlist.WishlistTrack
import com.b2w.droidwork.track.wishlist.WishlistTrack.Origin
import com.b2w.droidwork.track.wishlist.WishlistTrack.Origin.TEMPORARY_PRODUCTS_SCREEN
import com.b2w.droidwork.track.wishlist.WishlistTrack.Origin.WISHLIST_PRODUCT_SCREEN
import com.b2w.droidwork.track.wishlist.WishlistTrack.TypeAction
import com.b2w.dto.model.b2wapi.wishlist.GetAllWishlistResponse
import com.b2w.dto.model.b2wapi.wishlist.GetWishListsProductResponse
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.dto.model.wishlist.WishlistProduct
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.Success
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.extensions.setVisible
import com.google.android.material.snackbar.Snackbar

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Serves as the row callback for WishListProductsAdapter (onItemClicked, onUnFavoriteClicked) and
 * as IRefreshableData through refreshData. Being a KoinComponent lets accountSessionManager be
 * obtained with by inject().
 */
class WishListProductsFragment : Fragment(), WishlistProductInteraction, IRefreshableData, KoinComponent {

    private var mItemDecoration: Drawable? = null

    private lateinit var mWishListProductsRecyclerView: RecyclerView

    private var fragmentActionDelegate: FragmentActionDelegate? = null

    private lateinit var activityDelegate: FragmentNavigationDelegate

    private val mIdentifierUtils = IdentifierUtils.getInstance()

    /**
     * Mutated in place by the first load, paging, removal, undo and failed-removal rollback. The
     * same instance is passed to the adapter's constructor, and after each change a copy is also
     * submitted.
     */
    private val mWishListProducts: MutableList<WishlistProduct> = mutableListOf()

    private var mWishListProductsAdapter: WishListProductsAdapter? = null

    private lateinit var mWishlistEmptyView: View

    private lateinit var mPlaceholderError: ConnectionError

    private lateinit var mLoginBar: View

    /**
     * Position of the row last removed or swiped to the cart. The undo action re-inserts at this
     * index, so a second removal before undo replaces it.
     */
    private var currentPosition = 0

    /**
     * Product at currentPosition when it was removed or added to the cart. Undo and
     * removeProductFromWishlistObservable read it, so it must be set before either runs.
     */
    private lateinit var currentProduct: WishlistProduct

    /**
     * Sku of the last removed product, set in removeItem. It is sent both when removing the
     * product remotely and when re-adding it in addFavoriteOnWishlist.
     */
    private lateinit var mSku: String

    /**
     * The list whose products are shown. It is set in onViewCreated and may be replaced by the
     * getAllWishLists lookup, by an onResume sync emission, or by an edit result. A blank id makes
     * fetchWishlistProducts resolve a list before requesting products.
     */
    private lateinit var mWishlist: Wishlist

    private val mWishlistTrack: WishlistTrack = WishlistTrack(context)
    private val mWishlistService: WishlistService by lazy { WishlistService() }

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

     /**
      * Page size sent by request(). It is also the step by which loadMoreItems advances
      * wishlistOffset, so pages start at 0, 10, 20 and so on.
      */
     internal val WISHLIST_LIMIT = 10

    internal val WISHLIST_INITIAL_OFFSET = 0

    /**
     * How close to the end of the list scrolling must come before PaginationScrollListener calls
     * loadMoreItems.
     */
    internal val WISHLIST_THRESHOLD = 3

    /**
     * Offset of the page request() asks for. refreshData resets it to 0, and loadMoreItems
     * advances it or resets it to WISHLIST_INITIAL_OFFSET.
     */
    internal var wishlistOffset = 0

    private lateinit var loading: ProgressBar
    private lateinit var mSubscription: Subscription
    private lateinit var wishListTitle: TextView
    private lateinit var wishListCountProducts: TextView

    lateinit var bottomLoading: ProgressBar

    /**
     * Starts true, so the scroll listener asks for no page until a load has finished. Each load
     * sets it back to false, on success and on failure alike.
     */
    internal var isLoading = true
    /**
     * Read once at construction from the "saved_product_service" feature. It supplies the
     * "disableSwipe" extra in onViewCreated and optionMenuDisabled for shouldShowMenu.
     */
    private var mWishlistFeature : Feature
    private val optionMenuDisabled : Boolean

    /**
     * Request code for the rename and delete screens. onActivityResult only handles results that
     * carry this code.
     */
    val EDIT_WISHLIST_REQ = 888
    val PRODUCTS_NAV_REQ = 37073
    /**
     * Optional list given to newInstance. It is read only in onViewCreated, when choosing
     * mWishlist.
     */
    var wishlist: Wishlist? = null
    /**
     * Set by removeItem so that the next loadMoreItems restarts from WISHLIST_INITIAL_OFFSET
     * instead of advancing. fetchWishlistPaged clears it only when a page with products comes
     * back, and its duplicate filter keeps rows already shown from being added twice.
     */
    internal var mShouldFetchFromBeginning = false

    internal val accountSessionManager: AccountSessionManager by inject()

    /**
     * Runs when the fragment is constructed, before it is attached. It only reads static
     * application feature configuration.
     */
    init {
        mWishlistFeature = B2WApplication.getFeatureByService("saved_product_service")
        optionMenuDisabled = mWishlistFeature.getBooleanExtra("optionMenuDisabled", false)
    }

    companion object {
        /**
         * Assigns wishlist and fragmentActionDelegate directly on the new instance rather than
         * through fragment arguments. Both defaults are null, which gives a temporary list and no
         * delegate callbacks.
         */
        fun newInstance(wishlist: Wishlist? = null, fragmentActionDelegate: FragmentActionDelegate? = null) = WishListProductsFragment().apply {
            this.wishlist = wishlist
            this.fragmentActionDelegate = fragmentActionDelegate
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activityDelegate is lateinit and only assigned here. The host activity must implement
        // FragmentNavigationDelegate, because onViewCreated, onDestroy, removeItem and
        // onActivityResult all call it.
        if (context is FragmentNavigationDelegate) {
            activityDelegate = context
        }
    }

    /**
     * Goes back to the first page, marks a load as running so the scroll listener waits, shows the
     * central spinner and reloads. fetchRequestProducts then reconciles the shown rows with the
     * new first page rather than clearing them first.
     */
    override fun refreshData() {
        wishlistOffset = 0
        isLoading = true
        loading.visibility = View.VISIBLE
        wishlistOffset = 0
        fetchWishlistProducts()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the fragment is destroyed, the host title goes back to the default favorites title
        // it replaced in onViewCreated.
        activityDelegate.changeTitle(mIdentifierUtils.getStringValueByIdentifier("favorite_default_fragment_title"))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout and every view id in this fragment are resolved by name at runtime through
        // IdentifierUtils.
        return inflater.inflate(mIdentifierUtils.getLayoutByIdentifier("fragment_wishlist_products"),
                container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With multi-list off and a logged-in user, a list with a blank id is used, which makes
        // fetchWishlistProducts look up the user's first list. Otherwise the given list is used,
        // or a temporary list with the default title when none was given.
        mWishlist = when {
            !MultiListConfigHelper.isEnabled && accountSessionManager.isLogged() -> Wishlist("");
            else -> wishlist ?: Wishlist(
                id = WishlistService.temporaryListId,
                name = mIdentifierUtils.getStringValueByIdentifier("favorite_default_fragment_title")
            )
        }
        // In the blank-id case the title is the blank list's name until the getAllWishLists lookup
        // sets the real one.
        activityDelegate.changeTitle(mWishlist.name)
        mWishListProductsRecyclerView = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("wishlist_products_rv"))
        mWishListProductsRecyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter gets this fragment as its WishlistProductInteraction, so un-favorite clicks
        // come back to onUnFavoriteClicked.
        mWishListProductsAdapter = WishListProductsAdapter(requireContext(), mWishListProducts, this)
        mWishListProductsRecyclerView.adapter = mWishListProductsAdapter

        mItemDecoration = mIdentifierUtils.getDrawableByIdentifier("item_wishlist_decoration")
        loading = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("loading"))
        wishListTitle = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("title_list"))
        wishListCountProducts = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("count_list"))
        bottomLoading = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("bottom_loading"))
        mWishlistEmptyView = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("placeholder"))
        mPlaceholderError = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("connection_error"))
        mSwipeRefreshLayout = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("refresh_products"))
        mLoginBar = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("login_bar"))
        // Tracks the click, then asks for login on the main dispatcher inside lifecycleScope, so
        // collection stops when the view's lifecycle ends. Success and Error results are only
        // logged here; neither reloads the list.
        mLoginBar.setOnClickListener {
            mWishlistTrack.trackActions(
                origin = getOrigin(),
                action = "",
                typeAction = TypeAction.BUTTON_CLICK
            )
            lifecycleScope.launch(Dispatchers.Main) {
                val flow = accountSessionManager.requestLogin(
                    requireActivity(),
                    LoginOrigin.WISHLIST_LOGIN_BAR.value
                )

                flow.collect {
                    if (it is Success<*>) {
                        val bundle = it.data as Bundle
                        Log.d("WISHLIST", "Login successful")
                    }

                    if (it is com.b2w.utils.Error<*>) {
                        Log.d("WISHLIST", "Login dismissed")
                    }
                }
            }
        }
        // Called only after every view field has been assigned, because its callbacks touch
        // loading, mPlaceholderError and the RecyclerView.
        fetchWishlistProducts()

        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        this.setHasOptionsMenu(true)

        // The pull spinner is hidden at once; the central loading bar that refreshData shows
        // reports progress instead.
        mSwipeRefreshLayout.setOnRefreshListener {
            refreshData()
            mSwipeRefreshLayout.isRefreshing = false
        }

        // Retrying hides the error view and reloads from offset 0. The success callback of
        // fetchRequestProducts makes the RecyclerView visible again.
        mPlaceholderError.setOnTryAgainListener {
            refreshData()
            mPlaceholderError.setVisible(false)
        }
        // Drag flags are 0, so rows cannot be moved. Swiping left removes the product and swiping
        // right adds it to the cart.
        object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        ) {

            override fun onMove(
                mRecyclerViewFilters: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ) =
                false

            /**
             * Each swipe is tracked with the login-dependent action name before the list changes.
             */
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                when (direction) {
                    ItemTouchHelper.LEFT -> {
                        mWishlistTrack.trackActions(
                            origin = getOrigin(),
                            action = getActionNameRemoveProduct(),
                            typeAction = TypeAction.SWIPE
                        )

                        removeItem(viewHolder)
                    }

                    ItemTouchHelper.RIGHT -> {
                        mWishlistTrack.trackActions(
                            origin = getOrigin(),
                            action = getActionNameAddToCart(),
                            typeAction = TypeAction.SWIPE
                        )

                        // Unlike removal, the product stays in mWishListProducts after it is added
                        // to the cart.
                        addToCart(viewHolder)
                    }
                }
            }

            /**
             * Only the foreground card is drawn moving, over a colored background view that stays
             * in place. A right swipe (dX > 0) shows the add-to-cart color and text and moves the
             * card at half the finger distance: a 200px drag moves it 100px. A left swipe shows
             * the delete color and text and follows the finger exactly.
             */
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (dX > 0) {
                    setSwipeColorAndText(viewHolder, "swipe_add_to_cart_background_color", View.VISIBLE, View.GONE)
                    getItemTouchUIUtil().onDraw(c, recyclerView, getForegroundView(viewHolder),
                        dX / 2,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                } else {
                    setSwipeColorAndText(viewHolder, "swipe_delete_background_color", View.GONE, View.VISIBLE)
                    getItemTouchUIUtil().onDraw(c, recyclerView, getForegroundView(viewHolder), dX, dY,
                        actionState, isCurrentlyActive
                    )
                }
            }

            /**
             * Resolves the background color by name and shows only the label that matches the
             * swipe direction. It runs on every draw frame, so crossing dX = 0 switches the label.
             */
            private fun setSwipeColorAndText(viewHolder: RecyclerView.ViewHolder, color: String, addToCartTextVisibility: Int, deleteTextVisibilty: Int) {
                val background = mIdentifierUtils.getColorByIdentifier(color)
                getBackgroundView(viewHolder).setBackgroundColor(background)

                val addToCartText = viewHolder.itemView.findViewById<TextView>(
                    mIdentifierUtils.getItemIdByIdentifier(
                        "text_add_to_cart"
                    )
                )
                val deleteText = viewHolder.itemView.findViewById<TextView>(
                    mIdentifierUtils.getItemIdByIdentifier(
                        "text_delete"
                    )
                )

                addToCartText.visibility = addToCartTextVisibility
                deleteText.visibility = deleteTextVisibilty
            }

            /**
             * The card that slides; every ItemTouchUIUtil call uses it instead of the whole
             * itemView.
             */
            private fun getForegroundView(viewHolder: RecyclerView.ViewHolder): ConstraintLayout {
                return viewHolder.itemView.findViewById(
                    mIdentifierUtils.getItemIdByIdentifier("wishlist_product_card")
                )
            }
            /**
             * The static layer behind the card that receives the swipe color.
             */
            private fun getBackgroundView(viewHolder: RecyclerView.ViewHolder): ConstraintLayout {
                return viewHolder.itemView.findViewById(
                    mIdentifierUtils.getItemIdByIdentifier("background")
                )
            }

            /**
             * Resets the card's translation after a swipe ends or is cancelled, so a row swiped
             * right and kept in the list is drawn in place again.
             */
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                getItemTouchUIUtil().clearView(getForegroundView(viewHolder))
            }

            private fun getItemTouchUIUtil(): ItemTouchUIUtil {
                return ItemTouchHelper.Callback.getDefaultUIUtil()
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                viewHolder?.let {
                    getItemTouchUIUtil().onSelected(getForegroundView(it))
                }
            }

            /**
             * Applies the default over-drawing to the foreground card, matching onChildDraw.
             */
            override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                         dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                getItemTouchUIUtil().onDrawOver(c, recyclerView, getForegroundView(viewHolder), dX, dY,
                    actionState, isCurrentlyActive)
            }
        }
            .also { itemTouchHelper ->
                val disabled = mWishlistFeature.getExtra("disableSwipe", "false")
                // The "disableSwipe" extra is a string. toBoolean() is true only for "true" (any
                // case), so any other value leaves swipes enabled.
                if (!disabled?.toBoolean()!!) {
                    ItemTouchHelper(itemTouchHelper)
                        .attachToRecyclerView(mWishListProductsRecyclerView)
                }
            }
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The rename/delete menu is only inflated when shouldShowMenu holds.
        if (shouldShowMenu) {
            inflater.inflate(mIdentifierUtils.getMenuByIdentifier("menu_wishlistcard"), menu)
        }
    }

    override fun onResume() {
        // Subscribes on every resume and unsubscribes in onPause. Each emission of
        // synchronizedListId replaces mWishlist with a blank-id list and reloads, so
        // fetchWishlistProducts or request() then choose their branch from that blank id.
        mSubscription = WishlistService.synchronizedListId.networkSubscribe().subscribe({
            mWishlist = Wishlist("")
            refreshData()
        },{ it.printStackTrace() } )
        super.onResume()
    }

    override fun onPause() {
        mSubscription.unsubscribe()
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (shouldShowMenu) {
            // When the list is the main one, the delete item is hidden. Comparing with true treats
            // a null main as not main.
            if (mWishlist.main == true) {
                menu.findItem(mIdentifierUtils.getItemIdByIdentifier("wishlist_menu_delete")).isVisible = false
            }
        }
    }

    /**
     * The menu needs all of these: the menu not disabled by the feature extra, multi-list enabled,
     * the react-native favorites feature off, and a logged-in user.
     */
    private val shouldShowMenu
        get() = !optionMenuDisabled && MultiListConfigHelper.isEnabled && !B2WApplication.getFeatureByService(
            "react-native-favorites"
        ).isEnabled && accountSessionManager.isLogged()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Stays null for any other item, so the tracking call below reports no screen style. That
        // call runs for every selected item, including ones not handled here.
        var operation: AddToWishlistFragment.OperationMode? = null
        when (item.itemId) {
            mIdentifierUtils.getItemIdByIdentifier("wishlist_menu_rename") -> {
                operation = AddToWishlistFragment.OperationMode.RENAME
                startActivityForResult(
                    AddToWishlistActivity.newRenameWishList(
                        requireContext(),
                        mWishlist.id,
                        mWishlist.name,
                        Origin.WISHLIST_PRODUCT_SCREEN,
                        TypeAction.MENU_ITEM
                    ),
                    EDIT_WISHLIST_REQ
                )
            }
            mIdentifierUtils.getItemIdByIdentifier("wishlist_menu_delete") -> {
                operation = AddToWishlistFragment.OperationMode.DELETE
                startActivityForResult(
                    AddToWishlistActivity.newDeleteWishList(
                        requireContext(),
                        mWishlist.id,
                        Origin.WISHLIST_PRODUCT_SCREEN,
                        TypeAction.MENU_ITEM
                    ),
                    EDIT_WISHLIST_REQ
                )
            }
        }

        mWishlistTrack.trackActions(
            origin = getOrigin(),
            action = "WishlistActionMoreOptionsItemClicked",
            typeAction = TypeAction.MENU_ITEM,
            wishlistScreenStyle = operation?.name
        )

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Tracks a screen view with the adapter's current products on every result, before the
        // request code or result code is checked.
        mWishlistTrack.trackPageViewGA(getScreenViewName(), (mWishListProductsRecyclerView.adapter as WishListProductsAdapter).products, HitType.SCREENVIEW)
        when (requestCode) {
            EDIT_WISHLIST_REQ -> {
                // A cancelled screen, or a result without data, leaves the list untouched.
                if (resultCode != RESULT_OK || data == null) return
                // The edit screen returns the updated Wishlist under "wish_list". "wish_edited"
                // updates the title and tells the delegate. "wish_deleted" removes the list from
                // the delegate and leaves this screen.
                mWishlist = data.getSerializableExtra("wish_list") as Wishlist
                when {
                    data.hasExtra("wish_edited") -> {
                        activityDelegate.changeTitle(mWishlist.name)
                        fragmentActionDelegate?.updateItem(mWishlist)
                    }
                    data.hasExtra("wish_deleted") -> {
                        fragmentActionDelegate?.removeItem(mWishlist.id)
                        activityDelegate.backPress()
                    }
                }
            }
        }
    }

    private fun removeItem(viewHolder: RecyclerView.ViewHolder) {

        // A holder that is being removed or rebound has no adapter position. Indexing
        // mWishListProducts with NO_POSITION (-1) would throw, so nothing happens.
        if (viewHolder.adapterPosition == NO_POSITION)
            return


        currentPosition = viewHolder.adapterPosition
        currentProduct = mWishListProducts[currentPosition]
        // The product's sku must be non-null; !! throws otherwise.
        mSku = mWishListProducts[currentPosition].sku!!

        // The row is removed locally before the server call, so the list updates at once. The
        // snackbar shown afterwards lets the user restore the row.
        mWishListProducts.removeAt(currentPosition)
        setupWishlistProductListAdapter()
        removeProductFromWishlist()
        toggleWishlistEmptyView()
        setSnackBar(viewHolder)
        // Removing a row shifts the later items, so the next page request goes back to the first
        // offset instead of skipping an item.
        mShouldFetchFromBeginning = true

        // Mirrors the removal in mWishlist.products, so the delegate's updateItem gets a list
        // without the removed sku.
        mWishlist.products.removeIf {  it.sku == mSku }
        activityDelegate.changeTitle(mWishlist.name)
        fragmentActionDelegate?.updateItem(mWishlist)
    }

    private fun addToCart(viewHolder: RecyclerView.ViewHolder) {
        currentPosition = viewHolder.adapterPosition
        // Builds the cart input from the swiped row's product ids and sku.
        // setOpenCartScreenAfterAdd(false) keeps the user on this list.
        currentProduct = mWishListProducts[viewHolder.adapterPosition]

        val input = AddToCartInput().apply {
            productId = currentProduct.productId
            partnerId = currentProduct.partnerId
            skuId = currentProduct.sku
            setOpenCartScreenAfterAdd(false)
        }
        CartController(activity as BaseActionBarActivity).deprecated_addToCart(input)
        setupWishlistProductListAdapter()

    }

    private fun toggleWishlistEmptyView() {
        // Shows the empty view exactly when no products are left.
        mWishlistEmptyView.visibility = if (mWishListProducts.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A logged-in user removes the product from the list identified by mWishlist.id. A guest
     * removes the favorite by sku and product id without a list id. Both read mSku and
     * currentProduct, so removeItem must set them first.
     */
    private fun removeProductFromWishlistObservable() =
        if(accountSessionManager.isLogged())
            mWishlistService.removeProductFromWishlist(mWishlist.id, mSku, currentProduct.productId, "Wishlist") else
            mWishlistService.removeFavorite(productSku = mSku, productId = currentProduct.productId, source = "Wishlist")

    /**
     * Copies position and product into locals so that the error callback restores the right row
     * even if another removal changes currentPosition and currentProduct first. The row is
     * re-inserted only if it is not already back (for example through undo). The index is clamped:
     * position 5 with 3 rows left inserts at 3.
     */
    private fun removeProductFromWishlist() {
        val position = currentPosition
        val product = currentProduct
        removeProductFromWishlistObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                println(it)
            }, {
                it.printStackTrace()
                if (!mWishListProducts.contains(product)) {
                    mWishListProducts.add(minOf(position, mWishListProducts.size), product)
                    setupWishlistProductListAdapter()
                    setWishlistPlaceholder(mWishListProducts)
                }
            })
        // Runs right after subscribing, without waiting for the server. It refreshes the empty
        // view and the login bar for the list that is now shorter.
        setWishlistPlaceholder(mWishListProducts)
    }

    private fun setSnackBar(viewHolder: RecyclerView.ViewHolder) {
        // The undo action re-inserts currentProduct at currentPosition, updates the placeholders,
        // submits the list again and re-adds the favorite on the server.
        Snackbar.make(viewHolder.itemView, "1 item removido dos favoritos", Snackbar.LENGTH_LONG).apply {

            this.setAction("Desfazer") {

                mWishlistTrack.trackActions(
                    origin = getOrigin(),
                    action = getActionNameRemoveUndo(),
                    typeAction = TypeAction.BUTTON_CLICK
                )

                // When the restored row is the first one, scrolling to 0 keeps it on screen, since
                // items inserted above the visible top may stay out of view.
                if (currentPosition == 0){
                    mWishListProductsRecyclerView.scrollToPosition(0)
                }

                mWishListProducts.add(currentPosition, currentProduct)
                setWishlistPlaceholder(mWishListProducts)
                toggleWishlistEmptyView()
                setupWishlistProductListAdapter()
                addFavoriteOnWishlist()


            }
            setTextColor(mIdentifierUtils.getColorByIdentifier("text_color_snackbar"))
        }.show()
    }

    /**
     * A logged-in user re-adds the sku to mWishlist.id; a guest re-adds it without a list id.
     * Results are only printed and failures do not undo the local re-insert.
     */
    private fun addFavoriteOnWishlist() {
        when {
            accountSessionManager.isLogged() -> mWishlistService.addFavorite(productSku=mSku, wishlistId = mWishlist.id, source = "Wishlist")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    println(it)
                },{
                    it.printStackTrace()
                })
            else -> mWishlistService.addFavorite(productSku=mSku, source = "Wishlist")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    println(it)
                },{
                    it.printStackTrace()
                })
        }
    }

    private fun fetchWishlistProducts() {
        when {
            // For a logged-in user with multi-list off and no list id yet, all lists are fetched
            // first, and only the first becomes mWishlist before its products are requested. If
            // there are no lists, nothing more is requested.
            !MultiListConfigHelper.isEnabled && accountSessionManager.isLogged() && mWishlist.id.isBlank() -> mWishlistService.getAllWishLists(true).subscribeOn(
                Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(
                { response: GetAllWishlistResponse ->
                    if(response.wishlists.isNotEmpty()) {
                        mWishlist = response.wishlists.map { wishlist ->
                            Wishlist(
                                wishlist.id,
                                wishlist.name,
                                wishlist.products.map { product -> WishlistProduct(
                                    wishlistId = wishlist.id,
                                    sku = product.sku,
                                    image = product.getFirstImage(),
                                ) }.toMutableList())
                        }[0]
                        activityDelegate.changeTitle(mWishlist.name)
                        fetchRequestProducts()
                    }
                },
                { err ->
                    err.printStackTrace()
                    // On lookup failure the spinner is hidden and the retry view replaces the
                    // RecyclerView.
                    loading.visibility = View.GONE
                    mPlaceholderError.setVisible(true)
                    mWishListProductsRecyclerView.setVisible(false)
                })
            // A guest without a list id gets the temporary list id and default title, and
            // request() then uses the temporary endpoint.
            !accountSessionManager.isLogged() && mWishlist.id.isBlank() -> {
                mWishlist =
                    Wishlist(
                        WishlistService.temporaryListId,
                        mIdentifierUtils.getStringValueByIdentifier("favorite_default_fragment_title"),
                        null
                    )
                fetchRequestProducts()
            }
            else -> fetchRequestProducts()
        }
    }

    /**
     * Loads the page at wishlistOffset and reconciles it with the shown rows using WishlistProduct
     * equality. For example, shown [A, B, C] and response [B, C, D]: D is added, giving [A, B, C,
     * D], then A is removed, giving [B, C, D].
     */
    private fun fetchRequestProducts() {
        request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: GetWishListsProductResponse ->

                loading.visibility = View.GONE
                isLoading = false
                mWishListProductsRecyclerView.setVisible(true)
                mPlaceholderError.setVisible(false)

                if (response.wishLists.isNotEmpty()) {
                    val wishListProducts = mapToWishlistProduct(response)
                    mWishListProducts.addAll(wishListProducts.minus(mWishListProducts))
                    mWishListProducts.removeAll(mWishListProducts.minus(wishListProducts))

                    mWishlistTrack.trackPageView(
                        origin = getOrigin(),
                        screenName = getScreenName(),
                        totalItems = response.result.total
                    )

                    mWishlistTrack.trackPageViewGA(
                        products = mWishListProducts,
                        screenViewName = getScreenViewName(),
                        hitType = HitType.SCREENVIEW
                    )

                    // Installs paging only after a successful non-empty load, using the server
                    // total to detect the last page.
                    setScrollListener(response.result.total)
                } else {
                    // An empty response clears every shown row, so the placeholder appears.
                    mWishListProducts.clear()
                }
                setupWishlistProductListAdapter()
                setWishlistPlaceholder(mWishListProducts)
            }, { error ->
                loading.visibility = View.GONE
                error.printStackTrace()
                mPlaceholderError.setVisible(true)
                mWishListProductsRecyclerView.setVisible(false)

                mWishlistTrack.trackPageView(
                    origin = getOrigin(),
                    screenName = getScreenName(),
                    error = error.message
                )
            }
            )
    }

    /**
     * Submits a new copy of mWishListProducts, so the adapter gets a list instance separate from
     * the one this fragment keeps changing.
     */
    private fun setupWishlistProductListAdapter() {
        val newList = mutableListOf<WishlistProduct>()
        newList.addAll(mWishListProducts)
        mWishListProductsAdapter?.submitList(newList)
    }

    /**
     * Appends the next page without removing any shown rows. It tracks only the new page as an
     * event. On error it hides the bottom spinner and clears isLoading, so further scrolling can
     * try again.
     */
    internal fun fetchWishlistPaged() {
        isLoading = true
        request()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: GetWishListsProductResponse ->
                bottomLoading.visibility = View.GONE
                isLoading = false

                if (response.wishLists.isNotEmpty()) {
                    val wishListProducts = mapToWishlistProduct(response)
                    // Pages are appended as they arrive, skipping products already shown.
                    mWishListProducts.addAll(wishListProducts.minus(mWishListProducts))

                    mWishlistTrack.trackPageViewGA(
                        products = wishListProducts,
                        screenViewName = getScreenViewName(),
                        hitType = HitType.EVENT
                    )
                    setupWishlistProductListAdapter()
                    this@WishListProductsFragment.mShouldFetchFromBeginning = false

                }
            }, {
                it.printStackTrace()
                bottomLoading.visibility = View.GONE
                isLoading = false
            })
    }

    /**
     * Every product is tagged with mWishlist.id. isParcelOutlet is true when any of the three
     * stamp flags is true; missing stamps give false.
     */
    private fun mapToWishlistProduct(response: GetWishListsProductResponse) =
        response.wishLists.map {
            WishlistProduct(
                wishlistId = mWishlist.id,
                sku = it.sku.id,
                image = it.image,
                productId = it.prodId,
                partnerId = it.partnerId,
                name = it.name,
                productSku = it.sku.diff,
                discountBadgeText = it.discountBadgeText,
                stock = it.stock,
                rating = it.rating,
                price = it.price,
                installment = it.installment,
                priceHeadLineTitle = it.priceHeadLine?.title,
                priceHeadLineType = it.priceHeadLine?.type,
                numReviews = it.numReviews,
                isPrime = it.prime?.primeIncluded,
                isParcelOutlet = it.stamps?.sl_acom_indica == true || it.stamps?.sl_suba_indica == true || it.stamps?.sl_shop_indica == true,
                conditions = it.conditions,
                launchingAt = it.launchingAt,
                isInternationalProduct = it.isInternationalProduct,
            )
        }

    /**
     * Row clicks need no handling in this fragment.
     */
    override fun onItemClicked(viewHolder: RecyclerView.ViewHolder) {
    }

    /**
     * Screen name, origin and action names below all switch between the wishlist and
     * temporary-list variants on login state at call time.
     */
    private fun getScreenName() = if(accountSessionManager.isLogged()) { "WishlistProductScreen" } else { "TemporaryListProductScreen" }

    /**
     * The brand name is upper-cased and prefixed, so a brand of "shop" gives "SHOP:Favoritos".
     */
    private fun getScreenViewName(): String {
        val brandName = B2WApplication.getBrandName()
        return "${brandName.uppercase()}:Favoritos"
    }

    private fun getOrigin() = if(accountSessionManager.isLogged()) {
        WISHLIST_PRODUCT_SCREEN
    } else {
        TEMPORARY_PRODUCTS_SCREEN
    }

    /**
     * The un-favorite button follows the same removal path as a left swipe, but is tracked as a
     * button click.
     */
    override fun onUnFavoriteClicked(viewHolder: RecyclerView.ViewHolder) {
        mWishlistTrack.trackActions(
            origin = getOrigin(),
            action = getActionNameRemoveProduct(),
            typeAction = TypeAction.BUTTON_CLICK
        )

        removeItem(viewHolder)
    }
    private fun getActionNameRemoveProduct() = if(accountSessionManager.isLogged()) {
        "WishlistActionRemoveProduct"
    } else {
        "TemporaryListActionRemoveProduct"
    }
    private fun getActionNameRemoveUndo() = if(accountSessionManager.isLogged()) {
        "WishlistActionRemoveProductUndo"
    } else {
        "TemporaryListActionRemoveUndo"
    }
    private fun getActionNameAddToCart() = if(accountSessionManager.isLogged()) {
        "WishlistActionAddToCart"
    } else {
        "TemporaryListActionAddToCart"
    }


    /**
     * The empty view shows only with no products. The login bar shows only to a guest who has at
     * least one product.
     */
    private fun setWishlistPlaceholder(wishlistProductList: List<WishlistProduct>) {
        mWishlistEmptyView.setVisible(wishlistProductList.isEmpty())
        mLoginBar.setVisible(!accountSessionManager.isLogged() && wishlistProductList.isNotEmpty())
    }

    /**
     * isLastPage compares the page size with the items left past the offset. With a total of 25:
     * at offset 10, 10 >= 15 is false; at offset 20, 10 >= 5 is true, so no more pages are
     * requested.
     */
    private fun setScrollListener(total: Long) {
        val layoutManager = mWishListProductsRecyclerView.layoutManager as LinearLayoutManager

        mWishListProductsRecyclerView.addOnScrollListener(
            object : PaginationScrollListener(layoutManager) {
                override fun isLastPage(): Boolean = WISHLIST_LIMIT >= (total - wishlistOffset)
                override fun isLoading(): Boolean = isLoading
                override fun itemThreshold(): Int = WISHLIST_THRESHOLD
                override fun loadMoreItems() {
                    bottomLoading.visibility = View.VISIBLE
                    // After a removal the offset goes back to the start, and fetchWishlistPaged's
                    // duplicate filter drops rows already shown. Otherwise it advances one page,
                    // e.g. from 10 to 20.
                    wishlistOffset = if (mShouldFetchFromBeginning) {
                        WISHLIST_INITIAL_OFFSET
                    } else {
                        wishlistOffset.plus(WISHLIST_LIMIT)
                    }
                    fetchWishlistPaged()
                }
            })
    }

    /**
     * A logged-in user with a non-blank list id gets that list's products. Otherwise the temporary
     * endpoint is called with mWishlist.id, which may be the temporary list id or blank.
     */
    private fun request() =
        when {
            accountSessionManager.isLogged() && !mWishlist.id.isBlank() -> BFFV2ApiService().getWishListProducts(mWishlist.id, wishlistOffset, WISHLIST_LIMIT)
            else -> BFFV2ApiService().getTemporaryWishListProducts(mWishlist.id, wishlistOffset, WISHLIST_LIMIT)
        }

}
