/*
 * Lists the children of one Menu, which is passed in the fragment arguments, as a vertical list.
 * It can also show a header image fetched by the menu's position and a footer button. newFragment
 * stores the Menu under MENU_EXTRA, and onViewCreated reads it back before anything else, because
 * the title, header, list and footer all use mMenu. The children are parsed from the JSON text in
 * the menu's next field, not fetched. Only the header makes a request, and onDestroyView cancels
 * it. Tapping a child that has a link records analytics, copies its crmKey into the cart manager
 * if it has one, and opens the link through the deep link resolver.
 */
package com.b2w.departments.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.departments.NativeDepartmentActivity
import com.b2w.departments.R
import com.b2w.departments.adapters.BaseMenuAdapter
import com.b2w.departments.adapters.SubMenuAdapter
import com.b2w.departments.helper.DepartmentAnalyticsHelper
import com.b2w.droidwork.deeplink.DeepLinkResolver
import com.b2w.droidwork.service.MenuApiService
import com.b2w.dto.model.Menu
import com.b2w.dto.model.MenuHeader
import com.b2w.dto.model.asDomainModel
import com.b2w.dto.parser.MenuParser
import com.b2w.utils.extensions.load
import com.fasterxml.jackson.databind.ObjectMapper
import io.galvidor.core.manager.ICartManager
import org.apache.commons.lang3.StringUtils
import org.koin.java.KoinJavaComponent
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SubMenuFragment : Fragment(), BaseMenuAdapter.OnMenuItemClickListener {

    /**
     * Resolved from Koin when the fragment object is constructed; onClick writes crmKey into it.
     */
    private val mCartManager: ICartManager = KoinJavaComponent.get(ICartManager::class.java)
    private val mAdapter by lazy { SubMenuAdapter(requireContext(), this) }
    /**
     * Assigned near the start of onViewCreated; the title and every setup method read it, so they
     * must run after that assignment.
     */
    private lateinit var mMenu: Menu
    private lateinit var mFooterButton: Button
    private lateinit var mHeaderImage: ImageView
    private lateinit var mSubMenuRecyclerView: RecyclerView
    /**
     * The header request; it stays null when the menu has no position.
     */
    private var mHeaderSubscription: Subscription? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sub_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mFooterButton = view.findViewById(R.id.sub_menu_footer)
        mHeaderImage = view.findViewById(R.id.sub_menu_header)
        // Requires a Menu stored under MENU_EXTRA, as newFragment does. If the arguments or the
        // entry are missing, the non-null cast throws.
        mMenu = arguments?.getSerializable(MENU_EXTRA) as Menu
        val activity = requireActivity()
        if (activity is NativeDepartmentActivity) {
            activity.changeTitle(mMenu.title)
        }
        // The header loads asynchronously, so the list and footer appear without waiting for it.
        setupHeader()
        setupRecyclerView(view)
        setupFooter()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupHeader() {
        // Without a position no request is made, and the header image keeps whatever the layout
        // gives it.
        mMenu.position?.let { position ->
            mHeaderSubscription = MenuApiService().getHeader(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ header ->
                    setupHeader(header)
                }, { error ->
                    error.printStackTrace()
                })
        }
    }

    private fun setupHeader(header: MenuHeader) {
        mHeaderImage.load(header.imageUrl)
        mHeaderImage.setOnClickListener {
            // isNotBlank is false for a null, empty or whitespace link, so such a header ignores
            // taps.
            if (StringUtils.isNotBlank(header.link)) {
                val uri = Uri.parse(header.link)
                openUri(uri)
            }
        }
    }

    private fun setupFooter() {
        // The button is only made visible when a footer exists; otherwise it keeps the visibility
        // set in the layout.
        mMenu.footer?.let { footer ->
            mFooterButton.visibility = View.VISIBLE
            mFooterButton.text = footer.title
            mFooterButton.setOnClickListener {
                DeepLinkResolver(requireActivity()).startFromUri(Uri.parse(footer.link))
            }
        }
    }

    private fun setupRecyclerView(rootView: View) {
        mSubMenuRecyclerView = rootView.findViewById(R.id.menu_list)
        mSubMenuRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        mSubMenuRecyclerView.adapter = mAdapter
        mAdapter.setItems(parseMenuFromExtra())
        mSubMenuRecyclerView.visibility = View.VISIBLE
    }

    private fun parseMenuFromExtra(): List<Menu> {
        // A null next falls back to an empty JSON object, so readTree always receives a string.
        val rawData = mMenu.next ?: "{}"
        // Malformed JSON in next makes Jackson throw here, and nothing in this method catches it.
        val json = ObjectMapper().readTree(rawData)
        return MenuParser.getMenu(json).asDomainModel().toMutableList()
    }

    private fun openUri(uri: Uri) {
        val resolver = DeepLinkResolver(requireActivity())
        resolver.startFromUri(uri)
    }

    companion object {

        const val MENU_EXTRA = "menu_extra"

        /**
         * The Menu is stored as a Serializable argument, so it is available again when the
         * fragment is recreated from its arguments.
         */
        fun newFragment(menu: Menu): SubMenuFragment {
            return SubMenuFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MENU_EXTRA, menu)
                }
            }
        }

    }

    override fun onDestroyView() {
        mHeaderSubscription?.unsubscribe()
        mHeaderSubscription = null
        super.onDestroyView()
    }

    override fun onClick(menu: Menu) {
        // Entries without a link are ignored entirely, with no analytics and no crmKey change.
        menu.link?.let { link ->
            DepartmentAnalyticsHelper.trackSubcategoryClick(menu.title)
            // A menu without a crmKey leaves the cart manager's current value unchanged.
            menu.crmKey?.let { key -> mCartManager.crmKey = key }
            openUri(Uri.parse(link))
        }
    }

}
