/*
 * Shows the top level of the department menu as a two-column grid loaded through MenuApiService,
 * with a loading indicator and a retry placeholder. onViewCreated sets the title, binds the views,
 * builds the grid and then starts the request. The result comes back on the main thread to
 * setupSuccess or setupError, and the retry button on the error placeholder runs the same request
 * again. The single subscription field is cancelled before each new request and in onDestroyView.
 * Tapping an entry that has children pushes a SubMenuFragment onto the back stack; tapping any
 * other entry opens its link as a deep link.
 */
package com.b2w.departments.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.departments.NativeDepartmentActivity
import com.b2w.departments.R
import com.b2w.departments.adapters.BaseMenuAdapter
import com.b2w.departments.adapters.MenuAdapter
import com.b2w.departments.helper.DepartmentAnalyticsHelper
import com.b2w.droidwork.customview.ErrorPlaceholderView
import com.b2w.droidwork.deeplink.DeepLinkResolver
import com.b2w.droidwork.fragment.FragmentNavigationDelegate
import com.b2w.droidwork.service.MenuApiService
import com.b2w.dto.model.Menu
import com.b2w.dto.model.MenuDTO
import com.b2w.dto.model.asDomainModel
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MenuFragment : Fragment(), BaseMenuAdapter.OnMenuItemClickListener {

    /**
     * Lazy, so the adapter is first built inside setupRecyclerView, after the fragment has a
     * context for requireContext(); the span lookup also reads view types from it.
     */
    private val mAdapter by lazy { MenuAdapter(requireContext(), this) }
    private lateinit var mLoadingIndicator: View
    private lateinit var mMenuRecyclerView: RecyclerView
    private lateinit var mErrorPlaceholderView: ErrorPlaceholderView
    private lateinit var mLayoutManager: GridLayoutManager
    /**
     * The in-flight menu request; null before the first fetch and after onDestroyView.
     */
    private var mMenuSubscription: Subscription? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        if (activity is NativeDepartmentActivity) {
            activity.changeTitle(getString(R.string.departments_title))
        }
        mLoadingIndicator = view.findViewById(R.id.menu_loading_indicator)
        mErrorPlaceholderView = view.findViewById(R.id.error_placeholder_view)
        setupRecyclerView(view)
        fetchMenuItems()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupRecyclerView(rootView: View) {
        mMenuRecyclerView = rootView.findViewById(R.id.menu_list)
        // With the lookup below, a type-0 item fills a whole row, and the single-span items after
        // it pair up two per row.
        mLayoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items of view type 0 take both columns, all others one.
                override fun getSpanSize(position: Int): Int {
                    return when (mAdapter.getItemViewType(position)) {
                        0 -> 2
                        else -> 1
                    }
                }
            }
        }
        mMenuRecyclerView.layoutManager = mLayoutManager
        mMenuRecyclerView.adapter = mAdapter
    }

    private fun fetchMenuItems() {
        // Runs on every fetch, retries included, so a retry hides the previous error. INVISIBLE
        // keeps the placeholder's layout space.
        mLoadingIndicator.visibility = View.VISIBLE
        mErrorPlaceholderView.visibility = View.INVISIBLE

        // Cancels any earlier request, so a retry never leaves two callbacks updating the same
        // views.
        mMenuSubscription?.unsubscribe()
        // The request runs on an io thread and delivers on the main thread, because both handlers
        // change views.
        mMenuSubscription = MenuApiService().getMenu()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ menuDto: MenuDTO ->
                setupSuccess(menuDto)
            }, { error ->
                setupError()
                error.printStackTrace()
            })
    }

    private fun setupSuccess(menuDto: MenuDTO) {
        // The adapter receives the asDomainModel result, not the DTO itself.
        mAdapter.setItems(menuDto.asDomainModel())
        mMenuRecyclerView.visibility = View.VISIBLE
        mLoadingIndicator.visibility = View.INVISIBLE
    }

    private fun setupError() {
        mErrorPlaceholderView.visibility = View.VISIBLE
        mLoadingIndicator.visibility = View.INVISIBLE
        // The listener is set again on each failure; tapping it calls fetchMenuItems, which resets
        // both views before the new request.
        mErrorPlaceholderView.setTryAgainClickListener {
            fetchMenuItems()
        }
    }

    override fun onDestroyView() {
        mMenuSubscription?.unsubscribe()
        mMenuSubscription = null
        super.onDestroyView()
    }

    override fun onClick(menu: Menu) {
        // A non-null next marks an entry with children, and the whole Menu goes to the sub-screen.
        // An entry with neither next nor link does nothing.
        if (menu.next != null) {
            // The host activity must implement FragmentNavigationDelegate, or this cast throws.
            val delegate = requireActivity() as FragmentNavigationDelegate
            DepartmentAnalyticsHelper.trackDepartmentClick(menu.title)
            delegate.openNewFragmentAndAddToBackStack(SubMenuFragment.newFragment(menu))
        } else {
            menu.link?.let { link ->
                DeepLinkResolver(requireActivity()).startFromUri(Uri.parse(link))
            }
        }
    }

}
