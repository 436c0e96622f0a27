/*
 * Shows a form for reporting a product ad, with the product's image, name and code at the top, a
 * radio group of report reasons, a required free-text description with a live character counter,
 * and a send button. Pressing send first asks AccountSessionManager for a login. Only a Success
 * result hides any old error, puts the button in its loading state and runs sendReport. sendReport
 * reads the chosen reason code, the description and product data from
 * baseFragmentViewModel.product, builds a SendAdReport when every required value is present, and
 * hands it to the view model. Its Boolean callback then shows either the success card or the error
 * text. All views are lateinit and are bound in setupViews, so onCreateView must call it before
 * any setup that touches them.
 */
package com.b2w.productpage.fragment.reportadvertisement

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.productPage.payloads.SendAdReport
import com.b2w.productpage.extensions.animateHideView
import com.b2w.productpage.extensions.animateShowView
import com.b2w.productpage.extensions.setLinkToActivity
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.R
import com.b2w.uicomponents.DrawableUtil
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.Success
import com.b2w.utils.data
import com.b2w.utils.extensions.load
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

import org.koin.core.component.inject

class ReportAdvertisementFragment: BaseFragment() {

	private lateinit var tvReportAdDescription: TextView
	private lateinit var svReport: ScrollView
	private lateinit var clReportForm: ConstraintLayout
	private lateinit var iclProductInfo: CardView
	private lateinit var ivProduct: ImageView
	private lateinit var tvProductName: TextView
	private lateinit var tvProductCode: TextView
	private lateinit var irgReportTypeAdvertisement: RadioGroup
	private lateinit var rbOffensive: AppCompatRadioButton
	private lateinit var rbFraud: AppCompatRadioButton
	private lateinit var rbIllegal: AppCompatRadioButton
	private lateinit var rbHarmful: AppCompatRadioButton
	private lateinit var rbInappropriate: AppCompatRadioButton
	private lateinit var rbMisleading: AppCompatRadioButton
	private lateinit var rbFake: AppCompatRadioButton
	private lateinit var rbAbusivePricing: AppCompatRadioButton
	private lateinit var tvReportTypeRequired: TextView
	private lateinit var iclReportInputDescription: ConstraintLayout
	private lateinit var tietReportInputDescription: TextInputEditText
	private lateinit var tilReportInputDescription: TextInputLayout
	private lateinit var tvUserInputCharCounter: TextView
	lateinit var iflSendReportBtn: B2WButton
	private lateinit var tvReportRequestError: TextView
	private lateinit var icvReportAdSuccessScreen: CardView
	private lateinit var tvSuccessBottomMessage: TextView
	// Report reason codes sent with the ad report
	private val OFFENSIVE = "2476"
	private val FRAUD = "2805"
	private val ILLEGAL = "2806"
	private val HARMFUL = "2807"
	private val INAPPROPRIATE = "2808"
	private val MISLEADING = "2809"
	private val FAKE = "2810"
	private val ABUSIVE_PRICING = "3736"

	override var toolbarTitle: String? = null

	private val accountSessionManager: AccountSessionManager by inject()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The view returned by the base class is not used; this fragment inflates and returns its
		// own layout.
		super.onCreateView(inflater, container, savedInstanceState)
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container.
		val view = inflater.inflate(R.layout.fragment_report_advertisement, container, false)
		setupViews(view)
		setupProductInfo()
		setupSendClickListener()
		setupRadioGroupCheckedChangeListeners()
		setupUserInputTextChangeListener()
		setupOpinionCounter()
		return view
	}

	private fun setupViews(view: View) {
		tvReportAdDescription = view.findViewById(R.id.tv_report_ad_description)
		// Runs right after its TextView is found, because it writes the linked message into that
		// view.
		setupTvReportDescription()
		svReport = view.findViewById(R.id.sv_report_ad)
		clReportForm = view.findViewById(R.id.cv_report_ad_form)
		iclProductInfo = view.findViewById(R.id.icl_report_ad_product_info)
		ivProduct = iclProductInfo.findViewById(R.id.iv_product_info_at_top_image)
		tvProductName = iclProductInfo.findViewById(R.id.tv_product_info_at_top_name)
		tvProductCode = iclProductInfo.findViewById(R.id.tv_product_info_at_top_code)
		irgReportTypeAdvertisement = view.findViewById(R.id.irg_report_ad)
		rbOffensive = irgReportTypeAdvertisement.findViewById(R.id.rb_offensive)
		rbFraud = irgReportTypeAdvertisement.findViewById(R.id.rb_fraud)
		rbIllegal = irgReportTypeAdvertisement.findViewById(R.id.rb_illegal)
		rbHarmful = irgReportTypeAdvertisement.findViewById(R.id.rb_harmful)
		rbInappropriate = irgReportTypeAdvertisement.findViewById(R.id.rb_inappropriate)
		rbMisleading = irgReportTypeAdvertisement.findViewById(R.id.rb_misleading)
		rbFake = irgReportTypeAdvertisement.findViewById(R.id.rb_fake)
		rbAbusivePricing = irgReportTypeAdvertisement.findViewById(R.id.rb_abusive_pricing)
		tvReportTypeRequired = view.findViewById(R.id.tv_report_ad_type_required)
		iclReportInputDescription = view.findViewById(R.id.icl_report_ad_input_description)
		tietReportInputDescription = iclReportInputDescription.findViewById(R.id.tiet_report_ad_description)
		tilReportInputDescription = iclReportInputDescription.findViewById(R.id.til_report_ad_description)
		tvUserInputCharCounter = iclReportInputDescription.findViewById(R.id.tv_character_count)
		iflSendReportBtn = view.findViewById(R.id.ifl_report_ad_button)
		tvReportRequestError = view.findViewById(R.id.tv_report_ad_request_error)
		icvReportAdSuccessScreen = view.findViewById(R.id.icv_report_ad_success)
		tvSuccessBottomMessage = icvReportAdSuccessScreen.findViewById(R.id.tv_report_ad_success_bottom)
		// Called last because it needs the success card's bottom TextView bound above.
		setupSuccessBottomMessage()
	}

	private fun setupTvReportDescription() {
		val intent: Intent = intentProvider.getMyOrdersActivityIntent()
		val message: String = resources.getString(R.string.v2_report_ad_description)
		tvReportAdDescription.setLinkToActivity(intent, 108, 120, message, R.color.primary_button_color)
	}

	private fun setupSuccessBottomMessage() {
		val intent: Intent = intentProvider.getMyOrdersActivityIntent()
		val message: String = resources.getString(R.string.report_ad_success_note)
		tvSuccessBottomMessage.setLinkToActivity(intent, 80, 92 , message, R.color.primary_button_color)
	}

	private fun setupProductInfo() {
		loadImage()
		// The product can be null here, in which case the name is left empty and a null id goes
		// into the code string.
		val product = baseFragmentViewModel.product.value
		tvProductName.text = product?.data()?.name
		tvProductCode.text = resources.getString(R.string.review_product_code, product?.data()?.id)
	}

	private fun loadImage() {
		val mainImage = baseFragmentViewModel.product.value?.data()?.mainImage
		// With no main image the view keeps whatever its layout gives it, and no placeholder is
		// shown.
		if (mainImage != null) {
			ivProduct.load(mainImage, {
				it.placeholder(DrawableUtil.getCircularProgressDrawable(requireContext()))
			})
		}
	}

	private fun setupSendClickListener() {
		iflSendReportBtn.setOnClickListener {
			// lifecycleScope cancels the login collection when the fragment's lifecycle is
			// destroyed.
			lifecycleScope.launch(Dispatchers.Main) {
				accountSessionManager.requestLogin(mActivity, LoginOrigin.PRODUCT_PAGE.value).collect { result ->
					when (result) {
						is Success -> {
							showErrorMessage(false)
							iflSendReportBtn.setIsLoading(true)
							sendReport()
						}
						else -> { }
					}
				}
			}
		}
	}

	private fun setupRadioGroupCheckedChangeListeners() {
		irgReportTypeAdvertisement.setOnCheckedChangeListener { _, _ ->
			tvReportTypeRequired.animateHideView()
		}
	}

	private fun setupUserInputTextChangeListener() {
		// Clears the "details required" error set by isValidInput as soon as the user edits the
		// description.
		tietReportInputDescription.addTextChangedListener(object : TextWatcher{
			override fun afterTextChanged(s: Editable?) {
				tilReportInputDescription.error = null
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

		})
	}

	private fun setupOpinionCounter() {
		// Starts at "0" because the watcher only updates the counter after a text change.
		tvUserInputCharCounter.text = "0"
		tietReportInputDescription.addTextChangedListener(opinionTextWatcher())
	}

	private fun opinionTextWatcher() = object : TextWatcher {

		override fun afterTextChanged(s: Editable?) {
			tilReportInputDescription.error = null
			s?.let {
				// Counts every character, whitespace included, so "ab " shows 3.
				val charQuantity = s.length
				tvUserInputCharCounter.text = charQuantity.toString()
			}
		}

		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
	}


	fun sendReport() {
		// Both validators run before anything is checked, so a missing reason and a blank
		// description show their alerts together in one press.
		val report = getCheckedReport()
		val inputDescription = getInputDescription()
		val sellerId = baseFragmentViewModel.product.value?.data()?.offer?.sellerId
		val price: String? = getPrice()
		val customerId = accountSessionManager.customerId
		val skuId = baseFragmentViewModel.product.value?.data()?.skuId
		val productId = baseFragmentViewModel.productId
		val productName = baseFragmentViewModel.product.value?.data()?.name
		val shareUrl = baseFragmentViewModel.product.value?.data()?.shareUrl
		val brandName = B2WApplication.getBrandName()

		// Any missing value stops the send and only resets the button; missing product data gives
		// no message beyond the alerts set by the validators.
		if (report != null && price != null && sellerId != null && skuId != null && shareUrl != null
				&& !inputDescription.isNullOrBlank()
				&& customerId != null && !brandName.isNullOrBlank() && !productName.isNullOrBlank()) {
			val adReport = SendAdReport(report, inputDescription, sellerId, price, skuId, productId, customerId,
					productName, "desconhecido", shareUrl, brandName)
			// Only reached once every value checked above is non-null, and for the description,
			// brand name and product name also not blank.
			requestAndResponse(adReport)
		} else {
			iflSendReportBtn.setIsLoading(false)
		}
	}

	private fun requestAndResponse(adReport: SendAdReport) {
		// The callback's Boolean decides between the success card and the error message, and the
		// button leaves its loading state in both cases.
		baseFragmentViewModel.sendAdReport(adReport = adReport) {
			iflSendReportBtn.setIsLoading(false)
			showSuccessScreen(it)
		}
	}

	private fun showSuccessScreen(it: Boolean) {
		if (it) {
			// Showing the card and hiding the whole form replaces the form in place; nothing here
			// restores the form afterwards.
			icvReportAdSuccessScreen.visibility = View.VISIBLE
			clReportForm.visibility = View.GONE
		} else {
			showErrorMessage(true)
		}
	}

	private fun getInputDescription(): String? {
		// isValidInput also sets the field error as a side effect, so calling this is enough to
		// flag a blank description.
		return if (isValidInput()) {
			tietReportInputDescription.text.toString()
		} else {
			iflSendReportBtn.setIsLoading(false)
			null
		}
	}

	private fun isValidInput(): Boolean {
		// A whitespace-only description such as "   " counts as blank and is rejected.
		return if (tietReportInputDescription.text.isNullOrBlank()) {
			tilReportInputDescription.error = resources.getString(R.string.report_ad_details_required)
			false
		} else true
	}

	private fun getCheckedReport(): String? {
		// checkedRadioButtonId is -1 when no button is checked, which matches no case below and
		// falls to the else branch.
		when (irgReportTypeAdvertisement.checkedRadioButtonId) {
			rbOffensive.id -> {
				isReportTypeAlertVisible(false)
				return OFFENSIVE
			}
			rbFraud.id -> {
				isReportTypeAlertVisible(false)
				return FRAUD
			}
			rbIllegal.id -> {
				isReportTypeAlertVisible(false)
				return ILLEGAL
			}
			rbHarmful.id -> {
				isReportTypeAlertVisible(false)
				return HARMFUL
			}
			rbInappropriate.id -> {
				isReportTypeAlertVisible(false)
				return INAPPROPRIATE
			}
			rbMisleading.id -> {
				isReportTypeAlertVisible(false)
				return MISLEADING
			}
			rbFake.id -> {
				isReportTypeAlertVisible(false)
				return FAKE
			}
			rbAbusivePricing.id -> {
				isReportTypeAlertVisible(false)
				return ABUSIVE_PRICING
			}
			else -> {
				// Shows the required alert and scrolls the form back to its top so the alert comes
				// into view.
				isReportTypeAlertVisible(true)
				scrollToTop()
				return null
			}
		}
	}

	private fun getPrice(): String? {
		// Only the total of the first price entry is used; an empty price list gives null.
		val price = baseFragmentViewModel.product.value?.data()?.offer?.prices?.firstOrNull()?.total
		// Turns "1.299,90" into "1299,90" by removing dots, then into "1299.90" by swapping the
		// comma; a blank result becomes null, which blocks the send.
		return price?.replace(".","")?.replace(",",".")?.takeUnless { it.isBlank() }
	}

	fun showErrorMessage(show: Boolean) {
		if (show) {
			tvReportRequestError.text = resources.getString(R.string.review_send_error_message)
			tvReportRequestError.visibility = View.VISIBLE
			tvReportRequestError.animateShowView()
			// Animates the scroll view over 700 ms to the form's bottom edge.
			ObjectAnimator.ofInt(svReport, "scrollY", clReportForm.bottom).setDuration(700).start()
			iflSendReportBtn.setIsLoading(false)
		} else {
			tvReportRequestError.animateHideView()
		}
	}

	private fun isReportTypeAlertVisible(isVisible: Boolean) {
		// Every call resets the button's loading state, whether or not the alert is shown.
		iflSendReportBtn.setIsLoading(false)
		if (isVisible) {
			scrollToTop()
			tvReportTypeRequired.visibility = View.VISIBLE
		} else {
			tvReportTypeRequired.visibility = View.GONE
		}
	}

	private fun scrollToTop() {
		// Animates the scroll over 700 ms to the form's top edge, measured within the form's
		// parent.
		ObjectAnimator.ofInt(svReport, "scrollY", clReportForm.top).setDuration(700).start()
	}

	override fun getPageviewName() = "Report"

}
