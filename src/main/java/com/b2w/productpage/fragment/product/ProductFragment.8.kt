package com.b2w.productpage.fragment.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.productpage.R
import com.b2w.productpage.databinding.FragmentProductServicesPoliceBinding
import com.b2w.productpage.databinding.FragmentProductServicesRobberyBinding
import com.b2w.productpage.databinding.FragmentServiceInstallationAirBinding
import com.b2w.productpage.databinding.FragmentServiceInstallationEletroBinding
import com.b2w.productpage.databinding.FragmentServiceInstallationFurnitureBinding
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.fragment.pickorship.MoreStoresFragment
import com.b2w.productpage.fragment.pickorship.MoreStoresV2Fragment
import com.b2w.productpage.fragment.quantityselector.QuantitySelectorFragment
import com.b2w.productpage.fragment.startFragment
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.spacey.activities.RatingDetailsBottomSheetActivity
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setSafeOnClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductFragment : BaseBuyButtonFragment(), ProductPageListener, IOnLikeDislikeClick,
    QuantitySelectorFragment.IQuantitySelectorCallBack {
    private var mAllowFavoriteClick = false
    private var mIsFavorite = false
    private var shouldVerifyProductFavorite = false

    override fun onProductServicesSeeMoreCLickListener() {
        // Only the first service's id picks the sheet, and any unrecognized id gets the electro
        // installation sheet. With null services or id no sheet opens.
        baseFragmentViewModel.requireProductService().services?.first()?.id?.let { serviceType ->
            val serviceDialog: BottomSheetDialog = when (serviceType) {
                "MONTAGEM_MOVEL" -> {
                    val binding = FragmentServiceInstallationFurnitureBinding.inflate(layoutInflater)
                    binding.productServicesSheetButton.setSafeOnClickListener { requireContext().openDeeplink(configHelper.productServicesFurnitureDeeplink) }
                    BottomSheetDialog(requireContext()).apply {
                        setContentView(binding.root)
                        // Opened fully expanded so the whole content is visible without dragging
                        // the sheet up.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                "INSTALACAO_AR_CONDICIONADO" -> {
                    val binding = FragmentServiceInstallationAirBinding.inflate(layoutInflater)
                    binding.productServicesSheetButton.setSafeOnClickListener { requireContext().openDeeplink(configHelper.productServicesAirInstallationDeeplink) }
                    BottomSheetDialog(requireContext()).apply {
                        setContentView(binding.root)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                "ROUBO_FURTO" -> {
                    val binding = FragmentProductServicesRobberyBinding.inflate(layoutInflater)
                    binding.productServicesSheetButton.setSafeOnClickListener { requireContext().openDeeplink(configHelper.productServicesRobberyDeeplink) }
                    BottomSheetDialog(requireContext()).apply {
                        setContentView(binding.root)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                else -> {
                    val binding = FragmentServiceInstallationEletroBinding.inflate(layoutInflater)
                    binding.productServicesSheetButton.setSafeOnClickListener { requireContext().openDeeplink(configHelper.productServicesEletroInstallationDeeplink) }
                    BottomSheetDialog(requireContext()).apply {
                        setContentView(binding.root)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            serviceDialog.show()
        }

        // Tracked on every call, including when no sheet was shown.
        PDPAnalyticsHelper.trackProductServiceModal(" ver-cobertura-seguro")
    }

    override fun onProductServicesPoliceCLickListener() {
        // A null id also falls into the else branch and opens the electro installation deeplink.
        // Only the ROUBO_FURTO branch shows a sheet and tracks analytics.
        when (baseFragmentViewModel.requireProductService().services?.first()?.id) {
            "MONTAGEM_MOVEL" ->
                requireContext().openDeeplink(configHelper.productServicesFurniturePoliceDeeplink)
            "INSTALACAO_AR_CONDICIONADO" ->
                requireContext().openDeeplink(configHelper.productServicesAirInstallationPoliceDeeplink)
            "ROUBO_FURTO" -> {
                val binding = FragmentProductServicesPoliceBinding.inflate(layoutInflater)
                val serviceDialog = BottomSheetDialog(requireContext()).apply {
                    setContentView(binding.root)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                serviceDialog.show()

                PDPAnalyticsHelper.trackProductServiceModal("ver-politica-contratacao")
            }
            else ->
                requireContext().openDeeplink(configHelper.productServicesEletroInstallationPoliceDeeplink)
        }
    }

    override fun onSellerReputationButtonClickListener() {
        RatingDetailsBottomSheetActivity.show(requireContext())
        PDPAnalyticsHelper.trackSellerReputationModal()
    }

    override fun onSkuLinkError(skuValue: String) {
        val sticky = binding.viewErrorSku.root
        sticky.apply {
            // Alpha is zeroed before the view becomes visible, so it never shows at full opacity
            // before the fade-in starts.
            alpha = 0f
            visibility = View.VISIBLE
            binding.viewErrorSku.skuLinkErrorMessage.text = binding.viewErrorSku.skuLinkErrorMessage.context.getString(R.string.sku_error_link_message, skuValue)
            animate()
                .alpha(1f)
                .setDuration(2_000)
                .setListener(object : AnimatorListenerAdapter() {
                    // Timing is 2 s fade-in, 2 s hold (start delay) and 2 s fade-out, so the
                    // message is on screen for about 6 s. The listener is cleared first, otherwise
                    // the end of the fade-out would call this method again and restart the cycle.
                    override fun onAnimationEnd(animation: Animator) {
                        // Fade the message back out after it has been shown
                        sticky.animate()
                            .setListener(null)
                            .alpha(0f)
                            .setStartDelay(2_000)
                            .setDuration(2_000)
                            .withEndAction { sticky.visibility = View.GONE }
                    }
                })
        }
    }

    override fun onEndFreightTimerListener() {
        // Relies on a current user address with a CEP already set; either being null throws a
        // NullPointerException.
        baseFragmentViewModel.getFreightOptions(B2WApplication.mCurrentUserAddress!!.cep!!)
    }


    /**
     * Click do componente @ProductServicesMessage
     * Abre @ProductServicesFragment
     */

    override fun onProductServicesMessageCLickListener() {
        mActivity.supportFragmentManager.startFragment(ProductServicesFragment())
        PDPAnalyticsHelper.trackProductServiceModal(" termo-cobertura-seguro")
    }

    /*                                              Listeners
 ================================================================================================================================*/
    override fun loadProductsRecommendationCarousel(lastViewed: BaseSpaceyProductCarousel) {
        baseFragmentViewModel.setProductsForRecommendationCarousel(lastViewed)
    }

    override fun onSpaceyRecommendationCarouselBound() {
        // Once the recommendation carousel is bound, the paid traffic banner is hidden.
        binding.paidTrafficBanner.visibility = View.GONE
    }

    /**
     * Abre @MoreStoresV2Fragment ou @MoreStoresFragment
     *
     * Primeiro parâmetro usado apenas pelo @MoreStoresFragment
     */
    private fun startStoreSelectorFragment(isShip: Boolean, hasFreightLoaded: Boolean = true) {
        // isShip is passed only to MoreStoresFragment; the V2 screen receives hasFreightLoaded
        // alone.
        if (configHelper.shouldShowMoreStoresV2)
            mActivity.supportFragmentManager.startFragment(
                MoreStoresV2Fragment.newInstance(hasFreightLoaded)
            )
        else
            mActivity.supportFragmentManager.startFragment(
                MoreStoresFragment.newInstance(isShip, hasFreightLoaded)
            )
    }

    /*                                FAVORITAR + MULTI LISTAS
===================================================================================================================================================================*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs before super for every request code, so the favorite icon and click permission are
        // updated even for results unrelated to favoriting.
        handleAddToFavoritesResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleAddToFavoritesResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result delivered here resets the favorite state: only request code 999 with
        // RESULT_OK counts as favorited, and any other code or result turns the icon off.
        mIsFavorite = requestCode == 999 && resultCode == Activity.RESULT_OK
        baseFragmentViewModel.setFavoritesIcon(mIsFavorite)
        mAllowFavoriteClick = true

        // Both extras are required; with null data or a missing extra no snackbar is shown,
        // although the icon state above still changes.
        val hasWishlist = data != null && data.hasExtra("wish_added") && data.hasExtra("wish_list")

        if (mIsFavorite && hasWishlist) {
            data?.let {
                val wishlist = it.getSerializableExtra("wish_list") as Wishlist

                val view = requireView()
                // An empty list name falls back to the generic saved message instead of showing a
                // blank list name.
                val successMessage = if (wishlist.name.isEmpty())
                    getString(R.string.multi_list_saved)
                else
                    getString(R.string.multi_list_saved_on, wishlist.name)

                Snackbar.make(view, successMessage, Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.multi_list_go_to_home)) {
                        trackActions("WishlistActionAddOpenListCreated")
                        startActivity(intentProvider.getWishlistIntent())
                        // Marks that the favorite state must be verified again after the user has
                        // visited the wishlist screen.
                        shouldVerifyProductFavorite = true
                    }
                    .show()

                publishWishlistChanged(wishlist.id)
            }
        }
    }

    /**
     * Collected on the main thread inside lifecycleScope, so collection is cancelled with the
     * fragment's lifecycle. The callback runs once per emitted bundle, and the returned Job lets
     * the caller cancel earlier.
     */
    private fun ensureLogin(callback: (Bundle) -> Unit): Job = lifecycleScope.launch(Dispatchers.Main) {
        accountSessionManager.requestLogin(
            activity = requireActivity(),
            loginOrigin = LoginOrigin.PRODUCT_PAGE.value
        ).collect { bundle ->
            callback(bundle)
        }
    }

    override fun getPageviewName(): String? {
        // Returns null, so this fragment reports no pageview name.
        return null
    }

    /**
     * Address changes from the geolocation bar are ignored on this screen.
     */
    override fun onGeolocationBarAddressChange(addressStorage: AddressStorage) = Unit
    /*                                              COMPANION
===================================================================================================================================================================*/
    companion object

}
