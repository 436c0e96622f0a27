/*
 * Runs a wishlist screen in one of four modes: choosing an existing list to save a product SKU
 * into, creating a list, renaming one, or confirming its removal. onViewCreated binds the views
 * and sets the layout groups for the mode; the confirmation and cancel buttons then call the
 * service method for that mode, with WishlistService handling writes and the BFF service handling
 * paged list loading. Each request runs on the io scheduler, returns to the main thread and is
 * bound to the fragment's own BehaviorSubject of lifecycle events. Successful writes return the
 * affected Wishlist to the host activity as a result and finish it, while mWishList holds the list
 * currently selected or edited.
 */
package com.b2w.droidwork.fragment.wishlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.R
import com.b2w.droidwork.adapter.wishlist.WishlistAdapter
import com.b2w.droidwork.analytics.MultiListAnalytics
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.fragment.wishlist.AddToWishlistFragment.OperationMode.ADD
import com.b2w.droidwork.fragment.wishlist.AddToWishlistFragment.OperationMode.DELETE
import com.b2w.droidwork.fragment.wishlist.AddToWishlistFragment.OperationMode.LIST
import com.b2w.droidwork.fragment.wishlist.AddToWishlistFragment.OperationMode.RENAME
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.droidwork.service.WishlistService
import com.b2w.droidwork.service.interfaces.IWishlistBFFService
import com.b2w.droidwork.track.wishlist.WishlistTrack
import com.b2w.droidwork.track.wishlist.WishlistTrack.Origin
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.setClickEnabled
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showSnackbar
import com.b2w.utils.logging.CrashlyticsUtils
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.components.FragmentLifecycleProvider
import java.io.Serializable
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

private const val WISHLIST_LIMIT = 10

class AddToWishlistFragment : Fragment, WishlistItemInteraction, FragmentLifecycleProvider {
    private lateinit var addListGroup: Group
    private lateinit var addNewWishListButton: Button
    private lateinit var bottomDivider: View
    private lateinit var bottomGroup: Group
    private lateinit var cancelButton: Button
    private lateinit var confirmationButton: Button
    private lateinit var deleteGroup: Group
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var mWishListAdapter: WishlistAdapter
    private lateinit var mEnterScreenTypeAction: WishlistTrack.TypeAction

    private lateinit var wishListRecyclerView: RecyclerView
    private lateinit var newListEdit: EditText
    private lateinit var placeholderTextView: TextView
    private lateinit var titleTextView: TextView
    private lateinit var topGroup: Group
    private lateinit var wishListGroup: Group

    private val mWishlistService: WishlistService by lazy {
        WishlistService()
    }

    /**
     * Built at construction time with the fragment's context as it is at that moment, and used by
     * every tracking call below.
     */
    val mWishlistTrack = WishlistTrack(context)
    private val mIdentifierUtils: IdentifierUtils = IdentifierUtils.getInstance()
    private val mWishlistBffService: IWishlistBFFService = BFFV3ApiService()

    /**
     * Its isEnabled flag picks the path the confirm button takes in LIST mode: the legacy add
     * without a list id, or the add into the selected list.
     */
    private val mReactFavoriteFeature = B2WApplication.getFeatureByService("react-native-favorites")

    /**
     * Offset sent with the next page request. It starts at 0 and the scroll listener advances it
     * by the number of lists already held.
     */
    var mOffset = 0
    /**
     * Every list loaded so far, kept unique by id, in load order. The adapter shows this list and
     * analytics use its size as the total.
     */
    private val mWishlistList: MutableList<Wishlist> = mutableListOf()

    private var mSkuId: String = ""
    /**
     * Starts true so that the scroll listener cannot request a second page before the first fetch
     * has answered.
     */
    var isLoading = true
    /**
     * Set by the text watcher while the name field has focus and reset once the change has been
     * tracked on focus loss.
     */
    var textHasChanged = false
    private var textBefore = ""
    private var mNameTextWatcher: TextWatcher? = null

    /**
     * Defaults to ADD, which is the mode a fragment keeps when it is built with only an origin or
     * with no arguments.
     */
    private var operationMode: OperationMode = OperationMode.ADD

    /**
     * Feeds RxLifecycle. It only ever receives CREATE_VIEW, START, STOP, DESTROY_VIEW, DESTROY and
     * DETACH, so a request bound after CREATE_VIEW ends at DESTROY_VIEW and one bound after START
     * ends at STOP.
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()
    /**
     * Set only by the constructors that take an origin. The no-argument constructor leaves it
     * uninitialized, which is why onViewCreated checks isInitialized before reading it.
     */
    lateinit var mOrigin: Origin

    /**
     * The currently selected, created or edited list. Fetching sets it to the first list, a click
     * changes it, and creating a list replaces it with the new one.
     */
    private var mWishList: Wishlist? = null

    // Falls back to an empty wishlist when none was selected yet
    private fun requireWishlist(): Wishlist {
        // A missing selection is logged to Crashlytics rather than thrown, so callers always
        // receive a Wishlist object.
        if (mWishList == null) {
            CrashlyticsUtils.logException(IllegalStateException("mWishlist request cannot be accessed at this time"))

            return Wishlist("")
        }
        return mWishList!!
    }

    constructor() : super()

    /**
     * Used for rename and delete, with RENAME as the default mode. Unlike the other constructors
     * it tracks the page view immediately, using the screen name of the chosen mode.
     */
    constructor(wishList: Wishlist, operation: OperationMode = RENAME, origin: Origin, enterScreenTypeAction: WishlistTrack.TypeAction) : this() {
        mWishList = wishList
        operationMode = operation
        mOrigin = origin
        mEnterScreenTypeAction = enterScreenTypeAction
        mWishlistTrack.trackPageView(origin = mOrigin, screenName = getScreenName(), typeAction = mEnterScreenTypeAction)
    }

    /**
     * Opens in LIST mode so the user can pick the list that receives this SKU.
     */
    constructor(skuId: String, origin: Origin) : this() {
        mSkuId = skuId
        operationMode = OperationMode.LIST
        mOrigin = origin
    }

    constructor(origin: Origin) : this() {
        mOrigin = origin
    }

    /**
     * LIST saves a SKU into an existing list, ADD creates a list, RENAME edits a list's name and
     * DELETE confirms a removal. getScreenName and both button listeners switch on these values.
     */
    enum class OperationMode {
        LIST,
        ADD,
        RENAME,
        DELETE,
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(mIdentifierUtils.getLayoutByIdentifier("fragment_wishlist_add_to"), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is emitted before any request is made, so subscriptions started from here, such as
        // the initial fetch, are bound to end at DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)

        initViews(view)

        // The scroll listener casts this manager to LinearLayoutManager to find the last visible
        // item, so it must stay linear for paging to work.
        wishListRecyclerView.layoutManager = LinearLayoutManager(context)

        when (operationMode) {
            LIST -> {
                // Hides every content group before the loading spinner appears.
                cleanState()
                fetchWishLists()
            }
            ADD -> {
                // Only this mode reads mOrigin behind an initialization check, because an ADD
                // fragment may come from the no-argument constructor.
                if (::mOrigin.isInitialized && mOrigin == Origin.WISHLIST_HOME_SCREEN) { MultiListAnalytics.MultiListPage.trackAddingPageView() }

                setAddState()
            }
            RENAME -> {
                setEditState()
            }
            DELETE -> setDeleteState()
            else -> Unit
        }
    }

    /**
     * Rejects names that are blank after trimming and shows a toast. Only the rename path calls
     * it.
     */
    private fun validateName(): Boolean {
        if (newListEdit.text.toString().trim().isEmpty()) {
            Toast.makeText(requireContext(), mIdentifierUtils.getStringByIdentifier("wishlist_empty_name_error"), Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * Views are looked up by identifier strings through IdentifierUtils rather than generated ids,
     * so each name must exist in the inflated layout.
     */
    private fun initViews(view: View) {
        wishListRecyclerView = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("wishlist_rv"))
        titleTextView = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("title"))
        addNewWishListButton = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("add_wishlist_button"))
        wishListGroup = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("wishlist_group"))
        addListGroup = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("add_wishlist_group"))
        newListEdit = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("new_wishlist_edit"))
        confirmationButton = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("confirmation_button"))
        cancelButton = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("cancel_button"))
        bottomDivider = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("bottom_divider"))
        loadingProgressBar = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("loading"))
        placeholderTextView = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("placeholder"))
        topGroup = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("top_group"))
        deleteGroup = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("remove_wishlist_group"))
        bottomGroup = view.findViewById(mIdentifierUtils.getItemIdByIdentifier("bottom_group"))

        confirmationButton.setOnClickListener {
            hideSoftKeyboard()
            // The action follows the mode that is current at click time. In DELETE mode this
            // button carries the cancel label, so it only tracks the cancel and closes the screen.
            when (operationMode) {
                RENAME -> updateWishList()
                ADD -> createWishList()
                DELETE -> {
                    mWishlistTrack.trackActions(mOrigin, "WishlistActionRemoveCancel", typeAction = WishlistTrack.TypeAction.BUTTON_CLICK)
                    requireActivity().finish()
                }
                else -> {
                    // LIST mode falls through to here. For example, with the feature enabled the
                    // SKU is added without a list id, and with it disabled the SKU goes into the
                    // list held in mWishList.
                    if (mReactFavoriteFeature.isEnabled) {
                        addFavoriteLegacy()
                    } else {
                        addFavoriteOnWishList()
                    }
                }
            }
        }

        addNewWishListButton.setOnClickListener {
            mWishlistTrack.trackActions(mOrigin, "WishlistActionAddToNew", typeAction = WishlistTrack.TypeAction.BUTTON_CLICK)
            setAddState()
            // Replaces the mode-based listener set above while operationMode stays as it was. In
            // LIST mode, confirming then creates a list, and createWishList continues by adding
            // the SKU into that new list.
            confirmationButton.setOnClickListener {
                // Disabled here on top of createWishList's own disabling, so a double tap cannot
                // start a second create.
                confirmationButton.setClickEnabled(false)
                hideSoftKeyboard()
                createWishList()
            }
        }

        cancelButton.setOnClickListener {
            // The first switch only tracks the cancel. The second one decides what the button
            // does, because in DELETE mode this button carries the confirmation label and performs
            // the removal.
            when (operationMode) {
                LIST -> mWishlistTrack.trackActions(mOrigin, "WishlistActionAddToCancel", typeAction = WishlistTrack.TypeAction.BUTTON_CLICK)
                ADD -> mWishlistTrack.trackActions(mOrigin, "WishlistActionCreateCancel", typeAction = WishlistTrack.TypeAction.BUTTON_CLICK)
                RENAME -> mWishlistTrack.trackActions(mOrigin, "WishlistActionRenameCancel", typeAction = WishlistTrack.TypeAction.BUTTON_CLICK)
                DELETE -> Unit
            }
            when (operationMode) {
                DELETE -> deleteWishList()
                else -> {
                    hideSoftKeyboard()
                    activity?.finish()
                }
            }
        }

        newListEdit.setOnFocusChangeListener { view, hasFocus ->
            val editText = view as EditText
            if (hasFocus) {
                textHasChanged = false
                textBefore = editText.text.toString()
                // Detaches the watcher from the previous focus so that repeated focus changes do
                // not stack several watchers on the field.
                editText.removeTextChangedListener(mNameTextWatcher)
                mNameTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        textHasChanged = true
                    }

                    override fun afterTextChanged(s: Editable?) = Unit
                }
                editText.addTextChangedListener(mNameTextWatcher)
            } else {
                // One event is tracked per focus session, with the text captured on focus gain as
                // before and the current text as after, and only when some edit happened in
                // between.
                if (textHasChanged) {
                    val action = when (operationMode) {
                        ADD, LIST -> "WishlistActionCreateTextChanged"
                        RENAME -> "WishlistActionRenameTextChanged"
                        else -> ""
                    }
                    mWishlistTrack.trackActions(mOrigin, action, before = textBefore, after = editText.text.toString())

                    textBefore = ""
                    textHasChanged = false
                }
            }
        }

        setButtonsEnabled(true)
    }

    private fun fetchWishLists() {
        setLoadingState()
        // Requests a page of 10 lists starting at mOffset, which is 0 on the first load.
        mWishlistBffService.getWishLists(mOffset, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(
                { response ->
                    loadingProgressBar.isVisible = false
                    isLoading = false
                    mWishlistTrack.trackPageView(
                        origin = mOrigin,
                        screenName = getScreenName(),
                        total = response.result.total.toLong()
                    )
                    if (response.wishlists.isEmpty()) {
                        setEmptyListState()
                    } else {
                        // Only the first list in the response is marked main. Each product keeps
                        // the id of the list it belongs to.
                        val list = response.wishlists.map {
                            Wishlist(
                                id = it.id,
                                name = it.name,
                                main = response.wishlists.indexOf(it) == 0,
                                products = it.products.map { product -> com.b2w.dto.model.wishlist.WishlistProduct(it.id, product.sku, product.getFirstImage()) }.toMutableList()
                            )
                        }

                        // On a first load the page is taken as it is. After a retry, lists already
                        // held are kept and only unseen ids are appended.
                        if (mWishlistList.isEmpty()) {
                            mWishlistList.addAll(list)
                        } else {
                            setWishlistList(list)
                        }

                        // A new adapter is built on each successful fetch and bound to the whole
                        // accumulated list.
                        mWishListAdapter = WishlistAdapter(this)
                        mWishListAdapter.setItems(mWishlistList)
                        wishListRecyclerView.adapter = mWishListAdapter
                        // The first list in this page becomes the default selection, both here and
                        // in the adapter's highlight.
                        mWishList = list.first()
                        mWishListAdapter.selectWishList(list.first())
                        // Captures this response's total and offset for the paging checks.
                        setScrollListener(response.result.total.toLong(), response.result.offset.toLong())

                        setListState()
                        // Re-enables the buttons, since a retried load may follow a failed write
                        // that left them disabled.
                        setButtonsEnabled(true)
                    }
                },
                { error ->
                    mWishlistTrack.trackPageView(
                        origin = mOrigin,
                        screenName = getScreenName(),
                        errorMessage = error.message
                    )
                    handleFetchWishListError(error)
                }
            )
    }

    /**
     * Loads the next page for the scroll listener. isLoading blocks overlapping calls and
     * doOnTerminate clears it even when the call fails. Lists from later pages are never marked
     * main.
     */
    internal fun fetchWishlistPaged() {
        isLoading = true
        mWishlistBffService.getWishLists(mOffset, 10)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnTerminate { isLoading = false }
            .subscribe(
                { response ->
                    isLoading = false
                    if (response.wishlists.isNotEmpty()) {
                        val list = response.wishlists.map {
                            Wishlist(
                                id = it.id,
                                name = it.name,
                                products = it.products.map { product -> com.b2w.dto.model.wishlist.WishlistProduct(it.id, product.sku, product.getFirstImage()) }.toMutableList()
                            )
                        }

                        // Merges by id so a page that overlaps lists already held adds no
                        // duplicates, then gives the merged list to the adapter again.
                        setWishlistList(list)
                        mWishListAdapter.setItems(mWishlistList)
                    }
                },
                { error ->
                    handleWishlistServiceError(error.message)
                    error.printStackTrace()
                }
            )
    }

    private fun setEditState() {
        cleanState()

        addListGroup.isVisible = true
        // Invisible rather than gone, so the divider keeps its space in the layout.
        bottomDivider.isInvisible = true
        topGroup.isVisible = true

        confirmationButton.text = mIdentifierUtils.getStringByIdentifier("wishlist_edit_list")
        titleTextView.text = mIdentifierUtils.getStringByIdentifier("wishlist_edit_list")
        // Fills the field with the current name. With no selection, requireWishlist gives an empty
        // name.
        newListEdit.setText(requireWishlist().name)
    }

    private fun setListState() {
        cleanState()
        wishListGroup.isVisible = true
        titleTextView.text = mIdentifierUtils.getStringByIdentifier("wishlist_save_in")
    }

    private fun setLoadingState() {
        // Hides the placeholder without calling cleanState, so the content groups keep their
        // current visibility until the response sets a state.
        loadingProgressBar.isVisible = true

        placeholderTextView.isInvisible = true
    }

    private fun setEmptyListState() {
        placeholderTextView.isVisible = true
        placeholderTextView.text = mIdentifierUtils.getStringByIdentifier("wishlist_placeholder_no_lists")

        // Clears the retry click that setErrorState may have attached, so the empty message does
        // not start another fetch.
        placeholderTextView.setOnClickListener(null)
    }

    private fun setErrorState() {
        cleanState()
        placeholderTextView.isVisible = true
        placeholderTextView.text = mIdentifierUtils.getStringByIdentifier("wishlist_load_error")

        // Tapping the error text runs the full first load again, starting with the loading state.
        placeholderTextView.setOnClickListener { fetchWishLists() }
    }

    private fun cleanState() {
        wishListGroup.isVisible = false
        addListGroup.isVisible = false
        deleteGroup.isVisible = false
        loadingProgressBar.isVisible = false
        placeholderTextView.isVisible = false
        bottomGroup.isVisible = true
    }

    private fun setAddState() {
        cleanState()

        topGroup.isVisible = true
        // Set again although cleanState already shows the bottom group.
        bottomGroup.isVisible = true
        bottomDivider.isInvisible = true
        addListGroup.isVisible = true

        titleTextView.text = mIdentifierUtils.getStringByIdentifier("wishlist_new_list")
        confirmationButton.text = mIdentifierUtils.getStringByIdentifier("wishlist_new_list")
        newListEdit.setText("")
        newListEdit.setVisible(true)

        // Focuses the name field and asks for the soft keyboard, but only while the fragment is
        // attached to an activity.
        newListEdit.focus()
    }

    private fun EditText.focus() {
        if (activity != null) {
            requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun setDeleteState() {
        cleanState()

        // The confirm and cancel labels are swapped below, matching how each button's click
        // listener treats DELETE mode.
        topGroup.isVisible = false
        bottomGroup.isVisible = true
        bottomDivider.isInvisible = true
        deleteGroup.isVisible = true

        confirmationButton.text = mIdentifierUtils.getStringByIdentifier("cancel_button_text")
        cancelButton.text = mIdentifierUtils.getStringByIdentifier("confirmation_button_text")
    }

    /**
     * Hands the list back as a Serializable extra under "wish_list", plus a true boolean under the
     * given operation key, such as "wish_added", so the caller can tell which action happened.
     */
    internal fun resultFavorite(operation: String, wishlist: Wishlist) {
        val returnIntent = Intent()
        returnIntent.putExtra("wish_list", wishlist as Serializable)

        returnIntent.putExtra(operation, true)

        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    private fun hideSoftKeyboard() {
        // If there is no activity, the cast of a null system service throws. The catch turns that
        // into a logged stack trace.
        try {
            (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends only the SKU, with no list id, and returns RESULT_OK without any data extras.
     */
    private fun addFavoriteLegacy() {
        mWishlistService.addFavorite(skuId = mSkuId, origin = "Wishlist")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(
                { response ->

                    if (response.hasErrors()) {
                        handleWishlistServiceError(response.errorResponse.message)
                    } else {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                },
                { error ->
                    handleWishlistServiceError(error.message)
                    error.printStackTrace()
                }
            )
    }

    internal fun setButtonsEnabled(isEnabled: Boolean) {
        confirmationButton.setClickEnabled(isEnabled)
        cancelButton.setClickEnabled(isEnabled)
    }

    private fun addFavoriteOnWishList() {
        setButtonsEnabled(false)

        // Uses the list selected at the time of the tap, which createWishList has replaced with
        // the new list when it comes here.
        mWishlistService.addFavorite(skuId = mSkuId, wishListId = requireWishlist().id, origin = "Wishlist")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(
                { response ->
                    if (response.hasErrors()) {
                        handleWishlistServiceError(response.errorResponse.message, "WishlistActionAddToSave")
                        // Analytics separate main from custom lists using the flag set on the
                        // first fetched list, with false marking a failed add.
                        MultiListAnalytics.ProductPage.trackAddingProductToExistentList(if (requireWishlist().main) MultiListAnalytics.WishlistType.MAIN else MultiListAnalytics.WishlistType.CUSTOM, false)
                    } else {
                        mWishlistTrack.trackActions(mOrigin, "WishlistActionAddToSave", total = mWishlistList.size.toLong(), typeAction = WishlistTrack.TypeAction.BUTTON_CLICK)

                        // resultFavorite finishes the activity before the analytics call on the
                        // next line, which still runs because both happen in the same callback.
                        resultFavorite("wish_added", requireWishlist())
                        MultiListAnalytics.ProductPage.trackAddingProductToExistentList(if (requireWishlist().main) MultiListAnalytics.WishlistType.MAIN else MultiListAnalytics.WishlistType.CUSTOM, true)
                    }
                },
                { error ->
                    handleWishlistServiceError(error.message, "WishlistActionAddToSave")
                    error.printStackTrace()
                    setButtonsEnabled(true)
                }
            )
    }

    private fun createWishList() {
        setButtonsEnabled(false)
        // Sends the raw field text, without trimming or validation.
        mWishlistService.createWishList(newListEdit.text.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(
                { response ->
                    if (response.hasErrors()) {
                        handleWishlistServiceError(response.errorResponse.message, "WishlistActionCreateSave")
                        MultiListAnalytics.trackAddingError()
                        setButtonsEnabled(true)
                    } else {
                        // A local copy built from the returned id and the typed name becomes the
                        // selection that later steps use.
                        mWishList = Wishlist(response.id, newListEdit.text.toString())
                        mWishlistTrack.trackActions(mOrigin, "WishlistActionCreateSave", typeAction = WishlistTrack.TypeAction.BUTTON_CLICK)

                        // In ADD mode the new list is fetched again before finishing, but the
                        // result returns the local copy and the fetched content is not used. In
                        // any other mode the flow goes on to add the SKU into the new list.
                        if (operationMode == ADD) {
                            mWishlistService.getWishList(wishListId = response.id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindToLifecycle())
                                .subscribe({
                                    setButtonsEnabled(true)
                                    resultFavorite("wish_created", requireWishlist())
                                }, { error ->
                                    handleWishlistServiceError(error.message)
                                    error.printStackTrace()
                                    setButtonsEnabled(true)
                                })
                        } else {
                            addFavoriteOnWishList()
                        }

                        // Runs right after the follow-up request is started, without waiting for
                        // it to finish.
                        when (mOrigin) {
                            Origin.WISHLIST_HOME_SCREEN -> MultiListAnalytics.MultiListPage.trackAdding()
                            Origin.PDP -> MultiListAnalytics.ProductPage.trackAdding()
                            else -> Unit
                        }
                    }
                },
                { error ->
                    handleWishlistServiceError(error.message, "WishlistActionCreateSave")
                    error.printStackTrace()
                    setButtonsEnabled(true)
                }
            )
    }

    /**
     * Result and finish are requested once the remove call succeeds. Failures show a snackbar and
     * are tracked.
     */
    private fun deleteWishList() {
        setButtonsEnabled(false)

        // With no selected list, requireWishlist supplies an empty-id list and the remove call is
        // sent with that id.
        mWishlistService.removeWishlist(requireWishlist().id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(
                { response ->
                    if (response.hasErrors()) {
                        handleWishlistServiceError(response.errorResponse.message, "WishlistActionRemoveSave")
                    } else {
                        mWishlistTrack.trackActions(mOrigin, "WishlistActionRemoveSave", typeAction = WishlistTrack.TypeAction.BUTTON_CLICK)
                        if (mOrigin == Origin.WISHLIST_HOME_SCREEN) { MultiListAnalytics.MultiListPage.trackRemoving() }
                        resultFavorite("wish_deleted", requireWishlist())
                    }
                    // Re-enables the buttons after both a success and a reported error.
                    setButtonsEnabled(true)
                },
                { error ->
                    handleWishlistServiceError(error.message, "WishlistActionRemoveSave")
                    error.printStackTrace()
                    setButtonsEnabled(true)
                }
            )
    }

    private fun updateWishList() {
        if (!validateName()) {
            return
        }

        setButtonsEnabled(false)
        // Writes the trimmed name into the selected list first, so the request below and the
        // result both carry it.
        requireWishlist().name = newListEdit.text.toString().trim()
        mWishlistService.renameWishlist(requireWishlist().id, requireWishlist().name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(
                { response ->

                    if (!response.isSuccessful) {
                        // This kind of failure has no message, so the event is tracked with a null
                        // error message.
                        handleWishlistServiceError(null, "WishlistActionRenameSave")
                    } else {
                        if (response.body() != null) {
                            // The server's name replaces the local one when a body is present, and
                            // a missing name becomes an empty string.
                            requireWishlist().name = response.body()?.name ?: ""
                        }

                        resultFavorite("wish_edited", requireWishlist())
                        mWishlistTrack.trackActions(mOrigin, "WishlistActionRenameSave", typeAction = WishlistTrack.TypeAction.BUTTON_CLICK)
                        if (mOrigin == Origin.WISHLIST_HOME_SCREEN) { MultiListAnalytics.MultiListPage.trackRenaming() }
                    }
                    setButtonsEnabled(true)
                },
                { error ->
                    handleWishlistServiceError(error.message, "WishlistActionRenameSave")
                    error.printStackTrace()
                    setButtonsEnabled(true)
                }
            )
    }

    private fun handleWishlistServiceError(errorMessage: String?, action: String? = null) {
        // Always shows the same generic message; errorMessage only goes into tracking.
        showSnackbar(getString(R.string.wishlist_unknown_error), -1)
        // Only failures given an action are tracked; the legacy add and the page load pass none.
        if (action != null) {
            mWishlistTrack.trackActions(mOrigin, action, false, typeAction = WishlistTrack.TypeAction.BUTTON_CLICK, errorMessage = errorMessage)
        }
    }

    /**
     * Appends lists whose id is not yet held, keeping their order. For example, holding ids 1 and
     * 2 and receiving 2 and 3 gives 1, 2, 3.
     */
    private fun setWishlistList(wishlistList: List<Wishlist>) {
        wishlistList.forEach { wishlist ->
            if (mWishlistList.firstOrNull { it.id == wishlist.id } == null) {
                mWishlistList.add(wishlist)
            }
        }
    }

    private fun setScrollListener(total: Long, offset: Long) {
        val layoutManager = wishListRecyclerView.layoutManager
        // A new listener is added on each successful first load, and each one keeps the total and
        // offset it was given.
        wishListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = (layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
                // Loads the next page once the last loaded list is visible
                if (!isLoading && mWishlistList.size < total && lastVisibleItem >= mWishlistList.size - 1) {
                    // For example, with total 25, offset 0 and 10 lists held, seeing item 9 sets
                    // mOffset to 10 and loads the next page, and 20 lists then lead to an offset
                    // of 20.
                    mOffset = (offset + mWishlistList.size).toInt()
                    fetchWishlistPaged()
                }
            }
        })
    }

    private fun getScreenName(): String {
        // The when covers all four modes without an else, so a new mode will not compile until it
        // is given a screen name.
        return when (operationMode) {
            LIST -> "WishlistModalSelect"
            ADD -> "WishlistModalCreate"
            RENAME -> "WishlistModalRename"
            DELETE -> "WishlistModalRemove"
        }
    }

    private fun handleFetchWishListError(error: Throwable) {
        error.printStackTrace()

        // Shows the error state after a 400 ms delay instead of at once. Because of the lifecycle
        // binding, the delayed update is dropped if the view is destroyed first.
        Observable.timer(
            400L,
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                setErrorState()
            }
    }

    override fun onWishlistClick(wishlist: Wishlist) {
        // Tracks the previous selection's name as before and the clicked list's name as after,
        // before the selection changes.
        mWishlistTrack.trackActions(mOrigin, "WishlistActionAddToSelectList", total = mWishlistList.size.toLong(), before = requireWishlist().name, after = wishlist.name, typeAction = WishlistTrack.TypeAction.ITEM_SELECTED)

        mWishList = wishlist

        mWishListAdapter.selectWishList(wishlist)
    }

    override fun lifecycle(): Observable<FragmentEvent> {
        return lifecycleSubject.asObservable()
    }

    override fun <T : Any?> bindUntilEvent(event: FragmentEvent): Observable.Transformer<T, T> {
        return RxLifecycle.bindUntilFragmentEvent(lifecycleSubject, event)
    }

    override fun <T : Any?> bindToLifecycle(): Observable.Transformer<T, T> {
        // RxLifecycle ends each stream at the event that closes the latest one emitted, for
        // example STOP for a subscription made after START.
        return RxLifecycle.bindFragment(lifecycleSubject)
    }

    override fun onStart() {
        // Emitted before the superclass call, so requests bound from now on end at STOP.
        lifecycleSubject.onNext(FragmentEvent.START)
        super.onStart()
    }

    override fun onStop() {
        // Emitted before the superclass call, so subscriptions bound after START are ended as the
        // fragment stops.
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onDestroyView() {
        // Ends requests bound while the latest event was CREATE_VIEW, such as the initial fetch,
        // before the views they update are torn down.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH)
        super.onDetach()
    }
}
