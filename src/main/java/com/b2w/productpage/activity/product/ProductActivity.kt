/*
 * Hosts the product page and routes users onward after they add services. On a fresh start it adds
 * a ProductFragment to the container, using the launching intent's extras as its arguments. When
 * the services screen returns, it opens a continue-shopping modal, goes to checkout or opens the
 * cart, and it also handles the modal's own result. Address changes from the geolocation bar go
 * into the shared ProductViewModel. Touches reach ZoomHelper first, and review filter submits go
 * to the top fragment.
 */
package com.b2w.productpage.activity.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.activity.ContinueShoppingModalActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.constant.Intent.INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE
import com.b2w.droidwork.constant.Intent.INTENT_PRODUCT_SERVICES_REQUEST_CODE
import com.b2w.droidwork.controller.CheckoutController
import com.b2w.dto.model.AddressStorage
import com.b2w.productpage.R
import com.b2w.productpage.fragment.product.ProductFragment
import com.b2w.productpage.fragment.reviews.ReviewsFragment
import com.b2w.productpage.interfaces.IOnSubmitReviewRatingFilter
import com.b2w.productpage.viewmodel.ProductViewModel
import com.b2w.uicomponents.zoomhelper.ZoomHelper
import io.galvidor.core.manager.ProductPageActivityParams
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductActivity : BaseActionBarActivity(), IOnSubmitReviewRatingFilter {

    private var firstLaunch: Boolean = true
    val productViewModel: ProductViewModel by viewModel()

    override fun getActivityLayout(): Int? = R.layout.activity_product_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the fragment manager restores the existing fragment, so
        // adding another here would stack a duplicate on top of it.
        firstLaunch = savedInstanceState == null
        if (firstLaunch) {
            goToProductFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This branch runs only when a cart intent exists. All three flags default to false when
        // data is null, so that case falls through to opening the cart.
        if (requestCode == INTENT_PRODUCT_SERVICES_REQUEST_CODE && intentProvider.getCartActivityIntent() != null) {
            var isPickUpStoreFlow = false
            var showContinueShoppingModal = false
            var hasCantDeliverAtStoreConstraint = false
            if (data != null) {
                isPickUpStoreFlow = data.getBooleanExtra("isPickUpStoreFlow", false)
                hasCantDeliverAtStoreConstraint = data.getBooleanExtra("hasCantDeliverAtStoreConstraint", false)
                showContinueShoppingModal = data.getBooleanExtra("showContinueShoppingModal", false)
            }
            // The modal wins over the pickup redirect, and its result comes back to the check below.
            if (showContinueShoppingModal) {
                startActivityForResult(Intent(this, ContinueShoppingModalActivity::class.java), INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE)

            } else if (B2WApplication.getFeatureByService("redirect-pickup-store-to-payment").isEnabled &&
                isPickUpStoreFlow && !hasCantDeliverAtStoreConstraint) {
                val checkoutController = CheckoutController(this)
                checkoutController.proceedToCheckout()
            } else {
                startActivity(intentProvider.getCartActivityIntent())
            }
        }

        // The modal's continue result closes this page through onBackPressed, and its go-to-cart
        // result opens the cart. Any other modal result does nothing here.
        if(requestCode == INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE && resultCode == ContinueShoppingModalActivity.CONTINUE_SHOPPING_RESULT) {
            onBackPressed()
        } else if (requestCode == INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE && resultCode == ContinueShoppingModalActivity.GO_TO_CART_RESULT) {
            startActivity(intentProvider.getCartActivityIntent())
        }

        // super is still called for every request code, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun goToProductFragment() {
        val fragment = ProductFragment()
        // These extras carry the params and questId that newActivity put on the intent.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
    }

    override fun onGeolocationBarAddressChange(address: AddressStorage?) {
        super.onGeolocationBarAddressChange(address)
        // A null address is ignored, so the view model keeps the address it had before.
        address?.let {
            productViewModel.setCurrentUserAddress(it)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean =
        ZoomHelper.getInstance().dispatchTouchEvent(ev!!, this) || super.dispatchTouchEvent(ev)

    override fun onSubmitReviewRatingFilter() {
        // Only the most recently added fragment is checked. If it is not a ReviewsFragment, the
        // submit is dropped.
        supportFragmentManager.fragments.last().let { if (it is ReviewsFragment) it.onSubmitReviewRatingFilter() }
    }

    companion object {

        @JvmStatic
        fun newActivity(
            context: Context, params: ProductPageActivityParams
        ): Intent {
            val intent = Intent(context, ProductActivity::class.java)
            // The question id is also stored on its own under "questId", alongside the whole
            // params object.
            intent.putExtra("product_page_activity_params", params)
            intent.putExtra("questId", params.questionId)
            return intent
        }

    }

}
