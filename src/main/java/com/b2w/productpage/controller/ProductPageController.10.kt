package com.b2w.productpage.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.Recommendation
import com.b2w.productpage.model.product.StoreDeprecated
import com.b2w.productpage.model.qna.Questions
import com.b2w.productpage.model.services.ProductServicesBFF
import com.b2w.spacey.contract.ISpaceyController

/**
 * Epoxy controller for the product page. Its setters store product, store,
 * question and pricing values and then request a rebuild of the models.
 */
class ProductPageController : EpoxyController(), ISpaceyController {

    private var mIsLoadingBuyWithAddToCart = false
    private var mIsLoadingAddToCart = false
    private var hasQna = false
    private var shouldShowProductServicesMessage: Boolean = false
    private var shouldIgnoreFreight: Boolean = false

    private var mZipcode: String? = null
    private var mSendQuestionSuccess: Boolean = false
    private var mProduct: Product? = null
    private var buyWithProductsTotal = 0
    private var buyWithProductsTotalPrice = 0.0
    private var mRecommendations: List<Recommendation>? = null
    private var mQuantity = 0
    private var mStores: List<StoreDeprecated>? = null
    private var isLoadingQna: Boolean = false
    private var questions: Questions? = null
    private var hasQnaError: Boolean = false
    private var hasUserQnaError: Boolean = false
    private var mTallestProductView: Int? = null
    private var isLoadingUserQna: Boolean = false
    private var userQuestions: Questions? = null
    private var productServices: ProductServicesBFF? = null

    fun setRecommendations(recommendations: List<Recommendation>?) {
      mRecommendations = recommendations
      requestModelBuild()
    }

    fun setStores(stores: List<StoreDeprecated>) {
      mStores = stores
      requestModelBuild()
    }

    fun setQnA(questions: Questions?) {
      this.questions = questions
      // A result ends loading and clears any earlier error, so only the result state remains.
      isLoadingQna = false
      hasQnaError = false
      requestModelBuild()
    }

    fun setUserQnA(userQuestions: Questions?) {
      this.userQuestions = userQuestions
      isLoadingUserQna = false
      hasUserQnaError = false
      requestModelBuild()
    }

    fun showSendQuestionSuccess() {
      mSendQuestionSuccess = true
      requestModelBuild()
    }

    fun setLoadingQnA() {
      // Leaves hasQnaError as it was; only setQnA or setQnaError change it.
      isLoadingQna = true
      requestModelBuild()
    }

    fun setLoadingUserQnA() {
      isLoadingUserQna = true
      requestModelBuild()
    }

    fun setQnaError() {
      // The error state ends loading, so loading and error are never both set by this call.
      isLoadingQna = false
      hasQnaError = true
      requestModelBuild()
    }

    fun setUserQnaError() {
      isLoadingUserQna = false
      hasUserQnaError = true
      requestModelBuild()
    }

    fun setIsLoadingAddToCart(isLoading: Boolean) {
      mIsLoadingAddToCart = isLoading
      requestModelBuild()
    }

    fun setIsLoadingBuyWithAddToCart(isLoading: Boolean) {
      mIsLoadingBuyWithAddToCart = isLoading
      requestModelBuild()
    }

    fun setZipcodeText(zipcode: String) {
      mZipcode = zipcode
      requestModelBuild()
    }

    fun clearZipCode() {
      // Clears to an empty string rather than null.
      mZipcode = ""
      requestModelBuild()
    }

    fun setQuantity(quantity: Int?) {
      // A null quantity is ignored, so the last quantity stays in place.
      quantity?.let {
        mQuantity = it
        // Rebuilds only once a product is set; before that the quantity is stored and shown by the
        // next build that runs.
        mProduct?.let { requestModelBuild() }
      }
    }

    fun setBuyWithTotalPrice(totalPrice: Double) {
      buyWithProductsTotalPrice = totalPrice
      requestModelBuild()
    }

    fun setBuyWithTotal(total: Int) {
      buyWithProductsTotal = total
      requestModelBuild()
    }

    fun setProductServicesMessageVisibility(isChecked: Boolean) {
      shouldShowProductServicesMessage = isChecked
      requestModelBuild()
    }

    fun setProductServices(productServices: ProductServicesBFF?) {
      this.productServices = productServices
      requestModelBuild()
    }

    fun setShouldIgnoreFreight(shouldIgnoreFreight: Boolean) {
      // Does not request a rebuild, so the new value takes effect only on the next build triggered
      // by another setter.
      this.shouldIgnoreFreight = shouldIgnoreFreight
    }

    fun setHasQna(hasQna: Boolean) {
      this.hasQna = hasQna
      requestModelBuild()
    }

    override fun setTallestProductView(height: Int) {
      // Stores the height without requesting a rebuild; the next build started elsewhere uses it.
      mTallestProductView = height
    }
}
