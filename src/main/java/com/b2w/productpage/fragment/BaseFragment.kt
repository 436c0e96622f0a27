/*
 * Base for product-page screens that share the hosting ProductActivity's product view model. On
 * attach it binds the activity and that view model. On view creation it builds the toolbar (back
 * arrow, menu, a custom cart icon with a count badge, white tints, title) and then logs a page
 * view. On each resume it redraws the badge from the cart manager. Subclasses supply the title and
 * page-view name and may override the menu resource and item handling; carousel tab selection
 * updates the view model and is tracked.
 */
package com.b2w.productpage.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ActionMenuView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.DimensionUtils
import com.b2w.droidwork.activity.AddressSelectActivity
import com.b2w.dto.model.AddressStorage
import com.b2w.productpage.R
import com.b2w.productpage.activity.product.ProductActivity
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.productpage.viewmodel.ProductViewModel
import com.b2w.spacey.BaseSpaceyFragment
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.data
import io.galvidor.core.manager.ICartManager
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseFragment : BaseSpaceyFragment() {

    /**
     * Resolved through Koin's sharedViewModel, so it is the instance scoped to the host activity.
     */
    protected val  mViewModel by sharedViewModel<ProductViewModel>()
    lateinit var mActivity: ProductActivity protected set
    protected lateinit var baseFragmentViewModel: ProductViewModel
    protected var mToolbar: Toolbar? = null
    protected var mCartMenuView: View? = null
    protected var mCartBadge: TextView? = null
    abstract fun getPageviewName(): String?

    private val mCartManager: ICartManager = getKoinScope().get()

    abstract val toolbarTitle: String?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProductActivity)
            mActivity = activity as ProductActivity
        // The host must be a ProductActivity: mActivity is set only in that case, and it is read
        // right here.
        baseFragmentViewModel = mActivity.productViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is built before the page view is tracked, and runs again each time the view
        // is recreated.
        setupToolbar(view)

        PDPAnalyticsHelper.trackPageView(getPageviewName())
    }

    override fun onResume() {
        super.onResume()
        // Redrawn on every resume, so counts changed on other screens (such as the cart opened
        // from the badge) show on return.
        refreshCartBadge()
    }

    /**
     * Returning null skips menu inflation, so the action_basket lookup finds nothing and the cart
     * view is never attached.
     */
    protected open val toolbarMenuResource: Int?
        get() = R.menu.v2_menu_product_secondary_screens_toolbar

    protected open fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    private fun setupToolbar(view: View) {
        mToolbar = view.findViewById(R.id.toolbar)

        toolbarMenuResource?.let {
            mToolbar?.inflateMenu(it)
        }

        // Must follow inflateMenu, because the cart view is hung on the action_basket item of the
        // inflated menu.
        setupCartMenuView()

        mToolbar?.setNavigationIcon(R.drawable.ic_back)
        mToolbar?.navigationIcon?.setTint(Color.WHITE)
        mToolbar?.setNavigationOnClickListener { v -> activity?.onBackPressed() }
        mToolbar?.setOnMenuItemClickListener { item ->
            onMenuItemClick(item)
        }

        mToolbar?.menu?.let {
            for (i in 0 until it.size()) {
                val menuItem = it.getItem(i)
                menuItem.icon?.setTint(Color.WHITE)
            }
        }

        mToolbar?.title = toolbarTitle
    }

    private fun setupCartMenuView() {
        val activity = LayoutInflater.from(requireContext())

        // The layout, view id and colour are looked up by name at runtime rather than through R
        // constants.
        mCartMenuView = activity.inflate(mIdentifierUtils.getLayoutByIdentifier("item_ab_badge"), null)
        val textView = mCartMenuView?.findViewById<TextView>(mIdentifierUtils.getItemIdByIdentifier("textView"))

        mCartBadge = textView

        mCartBadge?.background?.setColorFilter(mIdentifierUtils.getColorByIdentifier("badge_color"),
                PorterDuff.Mode.SRC_ATOP)

        // A 48 by 48 dp touch target with a 4 dp top margin, each converted to pixels for the
        // current density.
        val layoutParams = ActionMenuView.LayoutParams(
                DimensionUtils.dimenInPixels(requireContext(), 48),
                DimensionUtils.dimenInPixels(requireContext(), 48))

        layoutParams.setMargins(0, DimensionUtils.dimenInPixels(requireContext(), 4), 0, 0)
        mCartMenuView?.layoutParams = layoutParams

        mCartMenuView?.setOnClickListener {
            startCartActivity()
        }

        mToolbar?.menu?.findItem(R.id.action_basket)?.actionView = mCartMenuView
    }

    private fun refreshCartBadge() {
        // With 3 items the badge shows "3"; with none it is removed from layout entirely.
        if (mCartManager.hasItems()) {
            mCartBadge?.visibility = View.VISIBLE
            mCartBadge?.text = mCartManager.itemCount.toString()
        } else {
            mCartBadge?.visibility = View.GONE
        }
    }

    protected fun openAddressSelect() {
        val context = requireContext()
        val intent = AddressSelectActivity
                .newActivity(context = context,
                        title = "Escolha um endereço",
                        subTitle = "pra gente te mostrar as melhores ofertas e condições de frete para a sua região :)")
        // The selected address comes back to this fragment's onActivityResult under request code
        // 323.
        startActivityForResult(intent, 323)
    }

    private fun startCartActivity() {
        startActivity(intentProvider.getCartActivityIntent())
    }

    override val epoxyController: EpoxyController?
        get() = null

    override val spaceyController: ISpaceyController?
        get() = null

    override fun onSpaceyRecommendationCarouselBound() {

    }

    override fun onSpaceyRecommendationCarouselTabListener(carouselIndex: Int) {
        // The recommendation is requested before the tab is selected; the index is tracked as
        // text, so tab 2 sends "2".
        baseFragmentViewModel.requireSpaceyRecommendation()
        baseFragmentViewModel.setSpaceyRecommendationCarouselSelectedTab(carouselIndex)
        PDPAnalyticsHelper.trackSpaceyRecommendationCarouselTabClick("$carouselIndex" )
    }

    override fun onGeolocationBarAddressChange(addressStorage: AddressStorage) {

    }

    /**
     * Both helpers return null until the product value holds data.
     */
    private fun skuId(): String? = baseFragmentViewModel.product.value?.data()?.skuId
    private fun currentProduct(): Product? = baseFragmentViewModel.product.value?.data()
}
