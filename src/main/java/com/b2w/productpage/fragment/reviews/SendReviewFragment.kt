/*
 * A product review form that collects a 1 to 5 rating, a yes/no recommendation, a title and an
 * opinion, and shows validation messages for each. The views are bound once in onCreateView,
 * before any listener is wired. Pressing send disables the button and asks the SSO manager for a
 * login. Once login succeeds, sendReview validates every field and either hands a SendReview
 * payload to the view model or re-enables the button. The view model's sendReview result then
 * swaps the form for the success card or shows the error text, and makes the button clickable
 * again.
 */
package com.b2w.productpage.fragment.reviews

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.Observer

import com.b2w.droidwork.CrashlyticsUtils
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.extensions.load
import com.b2w.dto.model.productPage.payloads.SendReview
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.productpage.R
import com.b2w.productpage.extensions.animateHideView
import com.b2w.productpage.extensions.animateShowView
import com.b2w.productpage.extensions.setProgressColor
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.utils.DrawableUtil
import com.b2w.productpage.utils.PDPConfigHelper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.iovation.mobile.android.FraudForceManager

class SendReviewFragment : BaseFragment() {

    private lateinit var irgRating: RadioGroup
    private lateinit var irgRecommend: RadioGroup
    private lateinit var ivProduct: ImageView
    private lateinit var ibtSend: FrameLayout
    private lateinit var cvReviewForm: CardView
    private lateinit var icvSuccessScreen: CardView
    private lateinit var iclProductInfo: ConstraintLayout
    private lateinit var iclTitleAndOpinion: ConstraintLayout
    private lateinit var pbSending: ProgressBar
    private lateinit var tvRequestError: TextView
    private lateinit var tvSendBtnText: TextView
    private lateinit var tvProductName: TextView
    private lateinit var tvProductCode: TextView
    private lateinit var tvRateDescription: TextView
    private lateinit var tvRecommendationDescription: TextView
    private lateinit var rbRuim: AppCompatRadioButton
    private lateinit var rbRegular: AppCompatRadioButton
    private lateinit var rbBom: AppCompatRadioButton
    private lateinit var rbOtimo: AppCompatRadioButton
    private lateinit var rbExcelente: AppCompatRadioButton
    private lateinit var rbSim: AppCompatRadioButton
    private lateinit var rbNao: AppCompatRadioButton
    private lateinit var tietTitle: TextInputEditText
    private lateinit var tietOpinion: TextInputEditText
    private lateinit var tilTitle: TextInputLayout
    private lateinit var tilOpinion: TextInputLayout
    private lateinit var svReview: ScrollView
    private lateinit var tvCharacterCount: AppCompatTextView
    private lateinit var tvCharacterWarning: AppCompatTextView
    private lateinit var tvRateRequired: TextView
    private lateinit var tvRecommendationRequired: TextView
    /**
     * Only the opinion text watcher sets this flag, and it is sent as-is in the payload. It stays
     * false until the opinion has been edited at least once.
     */
    private var isValidReviewLength = false
    override var toolbarTitle: String = ""
    /**
     * One threshold serves both the live character warning and the opinion check run on focus loss
     * and on send, so the two always agree.
     */
    val opinionMinCharNumber = PDPConfigHelper.OPINION_MIN_CHAR_NUMBER
    /**
     * Supplies the login prompt before sending, and the customer token and id that sendReview puts
     * in the payload.
     */
    private val mSSOManager = B2WApplication.getSSOManager()

    /**
     * setupViews must run first because every later setup step reads the lateinit views it
     * assigns. Calling any of them earlier would throw an uninitialized property exception.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.fragment_send_review, container, false)
        setupViews(root)
        setupProductInfo()
        setupRadioButtonsColor()
        setupRadioGroupCheckedChangeListeners()
        setupTextInputEditTexts()
        setupSendButtonClickListener()
        setupSendObserver()
        return root
    }

    override fun getPageviewName(): String {
        return "SendReview"
    }

    private fun setupViews(root: View) {
        iclProductInfo = root.findViewById(R.id.icl_send_review_product_info)
        irgRating = root.findViewById(R.id.irg_report_ad)
        irgRecommend = root.findViewById(R.id.irg_recommend_radio_group)
        icvSuccessScreen = root.findViewById(R.id.icv_success)
        ibtSend = root.findViewById(R.id.ifl_send_review_button)
        rbRuim = irgRating.findViewById(R.id.rb_ruim)
        rbRegular = irgRating.findViewById(R.id.rb_regular)
        rbBom = irgRating.findViewById(R.id.rb_bom)
        rbOtimo = irgRating.findViewById(R.id.rb_otimo)
        rbExcelente = irgRating.findViewById(R.id.rb_excelente)
        rbSim = irgRecommend.findViewById(R.id.rb_sim)
        rbNao = irgRecommend.findViewById(R.id.rb_nao)
        tvSendBtnText = ibtSend.findViewById(R.id.tv_button_with_loading_centered)
        tvSendBtnText.setText(R.string.review_button_msg)
        pbSending = ibtSend.findViewById(R.id.pb_button_with_loading_centered)
        ivProduct = iclProductInfo.findViewById(R.id.iv_product_info_at_top_image)
        svReview = root.findViewById(R.id.sv_review)
        cvReviewForm = root.findViewById(R.id.cv_review_form)
        tvProductName = root.findViewById(R.id.tv_product_info_at_top_name)
        tvProductCode = root.findViewById(R.id.tv_product_info_at_top_code)
        tvRateDescription = root.findViewById(R.id.tv_review_rate_description)
        tvRecommendationDescription = root.findViewById(R.id.tv_review_recommendation_description)
        iclTitleAndOpinion = root.findViewById(R.id.icl_title_and_opinion)
        tilTitle = iclTitleAndOpinion.findViewById(R.id.til_review_title)
        tietTitle = iclTitleAndOpinion.findViewById(R.id.tiet_review_title)
        tilOpinion = iclTitleAndOpinion.findViewById(R.id.til_review_opinion)
        tietOpinion = iclTitleAndOpinion.findViewById(R.id.tiet_review_opinion)
        tvRateRequired = root.findViewById(R.id.tv_review_rate_required)
        tvRecommendationRequired = root.findViewById(R.id.tv_review_recommendation_required)
        tvCharacterWarning = iclTitleAndOpinion.findViewById(R.id.tv_character_warning)
        tvCharacterCount = iclTitleAndOpinion.findViewById(R.id.tv_character_count)
        pbSending.setProgressColor(Color.WHITE)
        tvRequestError = root.findViewById(R.id.tv_review_request_error)
        // Shows the error view and hides it again shortly after
        tvRequestError.animateShowView()
        // The Handler is created on the thread running onCreateView and runs the hide animation
        // after a 400 ms delay.
        Handler().postDelayed({
            tvRequestError.animateHideView()
        }, 400)
    }

    private fun setupProductInfo() {
        loadImage()
        // When the product resource or its data is absent, the name view gets null text and the
        // code string is formatted with a null id instead of failing.
        val product = (mViewModel.product.value as Resource<Product>?)
        tvProductName.text = product?.data?.name
        tvProductCode.text = resources.getString(R.string.review_product_code, product?.data?.id)
    }

    private fun loadImage(){
        val product = (mViewModel.product.value as Resource<Product>?)
        // The image is requested only when a main image exists. A circular progress drawable
        // serves as the placeholder while it loads.
        product?.data?.mainImage?.let {
            ivProduct.load(it, { creator ->
                creator.placeholder(DrawableUtil.getCircularProgressDrawable(requireContext()))
            })
        }
    }

    private fun setupRadioGroupCheckedChangeListeners() {
        // Any selection in either group hides that group's required label, which getRating or
        // getRecommendation shows when the group is empty on send.
        irgRating.setOnCheckedChangeListener { _, _ ->
            tvRateRequired.animateHideView()
        }

        irgRecommend.setOnCheckedChangeListener { _, _ ->
            tvRecommendationRequired.animateHideView()
        }
    }

    private fun setupTextInputEditTexts() {
        setupTitleFocusChangeListener()
        setupOpinionFocusChangeListener()
        setupOpinionCounter()
        setupTitleTextChangeListener()
    }

    private fun setupTitleFocusChangeListener() {
        // Leaving the field runs the title check, which sets the error on the layout. Entering it
        // clears the error so the message does not stay up while the user types.
        tietTitle.setOnFocusChangeListener { _, b ->
            if (!b) {
                isValidTitle()
            } else {
                tilTitle.error = null
            }
        }
    }

    private fun setupOpinionFocusChangeListener() {
        tietOpinion.setOnFocusChangeListener { _, b ->
            if (!b) {
                isValidOpinion()
            } else {
                tilOpinion.error = null
            }
        }
    }

    /**
     * Two failure cases, each with its own message: null or whitespace-only text gives the
     * required-field error, and non-blank text shorter than the minimum gives the too-short error.
     * Length counts every character, spaces included. If the minimum were 20, "good" (4 chars)
     * would fail as too short. The error is set as a side effect, so getOpinion also shows it on
     * send.
     */
    private fun isValidOpinion(): Boolean {
        return if (tietOpinion.text.isNullOrBlank()) {
            tilOpinion.error = resources.getString(R.string.review_required_field)
            false
        } else {
            // The text cannot be null here, because the blank check above already returned false.
            if (tietOpinion.text!!.length < opinionMinCharNumber) {
                tilOpinion.error = resources.getString(R.string.review_input_layout_opinion_too_short)
                false
            } else true
        }
    }

    private fun isValidTitle(): Boolean {
        return if (tietTitle.text.isNullOrBlank()) {
            tilTitle.error = resources.getString(R.string.review_required_field)
            false
        } else true
    }

    private fun setupTitleTextChangeListener() {
        tietTitle.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // Any edit clears a title error, whatever the new text is. The title is only checked
            // again on focus loss or on send.
            override fun afterTextChanged(editable: Editable?) {
                tilTitle.error = null
            }
        })
    }

    private fun setupOpinionCounter() {
        tvCharacterCount.text = "0"
        tietOpinion.addTextChangedListener(opinionTextWatcher())
    }

    private fun opinionTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            /**
             * Runs after every edit. It clears the opinion error, shows the raw length and sets
             * isValidReviewLength. If the minimum were 20, typing 3 characters shows "3" with the
             * too-short warning and sets the flag to false. Reaching 20 shows the minimum-reached
             * text and sets the flag to true.
             */
            override fun afterTextChanged(editable: Editable?) {
                tilOpinion.error = null
                editable?.length?.let { length ->
                    tvCharacterCount.text = length.toString()
                    tvCharacterWarning.text = if (length < opinionMinCharNumber) {
                        isValidReviewLength = false
                        resources.getString(R.string.review_opinion_too_short)
                    } else {
                        isValidReviewLength = true
                        resources.getString(R.string.review_opinion_char_minimum)
                    }
                }
            }
        }
    }

    /**
     * Enabled and disabled states get the same primary color, so disabling a button does not
     * change its tint. If the fragment has no context, the list is null and null is passed to
     * every button.
     */
    private fun setupRadioButtonsColor() {
        val stateList: ColorStateList? = context?.let {
            ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_enabled),
                            intArrayOf(android.R.attr.state_enabled)
                    ),
                    intArrayOf(
                            ContextCompat.getColor(it, R.color.color_primary),
                            ContextCompat.getColor(it, R.color.color_primary)
                    )
            )
        }
        CompoundButtonCompat.setButtonTintList(rbRuim, stateList)
        CompoundButtonCompat.setButtonTintList(rbRegular, stateList)
        CompoundButtonCompat.setButtonTintList(rbBom, stateList)
        CompoundButtonCompat.setButtonTintList(rbOtimo, stateList)
        CompoundButtonCompat.setButtonTintList(rbExcelente, stateList)
        CompoundButtonCompat.setButtonTintList(rbSim, stateList)
        CompoundButtonCompat.setButtonTintList(rbNao, stateList)
    }

    private fun setupSendObserver() {
        // Both outcomes hide the spinner and make the button clickable again. A false result
        // reaches showErrorMessage(true) through showSuccessScreen(false).
        mViewModel.sendReview.observe(viewLifecycleOwner, Observer {
            showProgressBar(false)
            if (it) showSuccessScreen(true) else showSuccessScreen(false)
            ibtSend.isClickable = true
        })
    }

    /**
     * On success the form card is removed from layout (GONE) and the success card takes its place.
     */
    private fun showSuccessScreen(show: Boolean) {
        if (show) {
            icvSuccessScreen.visibility = View.VISIBLE
            cvReviewForm.visibility = View.GONE
        } else showErrorMessage(true)
    }

    private fun setupSendButtonClickListener() {
        ibtSend.setOnClickListener {
            // Stays unclickable until the login fails, sendReview finds a missing field, or the
            // view model reports a result. This blocks duplicate submissions while a request is
            // pending.
            ibtSend.isClickable = false
            // The success callback hides any earlier error, shows the spinner and builds the
            // review. The error callback logs the throwable and re-enables the button without
            // showing any message.
            mSSOManager.requestLoginObservable(LoginOrigin.PRODUCT_PAGE, requireActivity())
                    .subscribe({
                        showErrorMessage(false)
                        showProgressBar(true)
                        sendReview()
                    }, {
                        CrashlyticsUtils.logException(it)
                        ibtSend.isClickable = true
                    })
        }

    }

    /**
     * The label is set to INVISIBLE rather than GONE, so it keeps its space and the button does
     * not change size while the spinner shows.
     */
    internal fun showProgressBar(show: Boolean) {
        if (show) {
            pbSending.visibility = View.VISIBLE
            tvSendBtnText.visibility = View.INVISIBLE
        } else {
            pbSending.visibility = View.INVISIBLE
            tvSendBtnText.visibility = View.VISIBLE
        }
    }

    /**
     * Showing the error also stops the spinner. Hiding it only runs the hide animation and leaves
     * the text as it was.
     */
    internal fun showErrorMessage(show: Boolean) {
        if (show) {
            tvRequestError.text = resources.getString(R.string.review_send_error_message)
            tvRequestError.visibility = View.VISIBLE
            tvRequestError.animateShowView()
            showProgressBar(false)
        } else {
            tvRequestError.animateHideView()
        }
    }

    /**
     * Every value is read before any check, so the title, opinion, rating and recommendation
     * getters all run and each shows its own error or alert at once, not just the first one. If
     * any value is null, including the fraud blackbox, the token, the customer id, the product id
     * or the campaign id, no request is made. The spinner and button are then reset so the user
     * can retry.
     */
    internal fun sendReview() {
        val title = getTitle()
        val opinion = getOpinion()
        val eCat = FraudForceManager
                .getInstance()
                .getBlackbox(requireContext())
        val token = mSSOManager.getCustomerToken()
        val customerId = mSSOManager.getCustomerId()
        val id = mViewModel.prodId
        val rating = getRating()
        val recommendation = getRecommendation()
        val campaignId = PDPConfigHelper.PRODUCT_REVIEW_CAMPAIGN_ID
        if (title == null || opinion == null || eCat == null || token == null || campaignId == null ||
            customerId == null || id == null || recommendation == null || rating == null) {
            showProgressBar(false)
            ibtSend.isClickable = true
        }
        else {
            // The arguments are positional: opinion, the length flag, a constant true, the
            // blackbox string, the rating, the recommendation as the text "true" or "false", then
            // the title, customer id, token, product id and campaign id.
            mViewModel.sendReview(SendReview(
                    opinion,
                    isValidReviewLength,
                    true,
                    eCat,
                    rating,
                    recommendation.toString(),
                    title,
                    customerId,
                    token,
                    id,
                    campaignId
            ))
        }
    }

    /**
     * takeUnless with a negated check returns the text only when isValidTitle passes, otherwise
     * null. The check runs even on the success path, so calling this also refreshes the error on
     * the layout.
     */
    private fun getTitle(): String? = "${tietTitle.text}".takeUnless { !isValidTitle() }

    /**
     * Works the same way as getTitle but uses the opinion rules, so blank or too-short text gives
     * null and sets the matching error.
     */
    private fun getOpinion(): String? = "${tietOpinion.text}".takeUnless { !isValidOpinion() }

    /**
     * The checked button id picks the result: yes gives true and no gives false, and both hide the
     * alert. When nothing is checked (id -1), the alert is shown, the form scrolls into view, and
     * null is returned so sendReview stops.
     */
    private fun getRecommendation(): Boolean? =
            when (irgRecommend.checkedRadioButtonId) {
                rbSim.id -> {
                    isRecommendationAlertVisible(false)
                    true
                }
                rbNao.id -> {
                    isRecommendationAlertVisible(false)
                    false
                }
                else -> {
                    isRecommendationAlertVisible(true)
                    null
                }
            }

    /**
     * Maps the five buttons, in order, to the strings "1" through "5". With nothing checked it
     * shows the rate alert and returns null. In that case scrollToTop runs twice, once inside
     * isRateAlertVisible and once here.
     */
    private fun getRating(): String? =
            when (irgRating.checkedRadioButtonId) {
                rbRuim.id -> {
                    isRateAlertVisible(false)
                    "1"
                }
                rbRegular.id -> {
                    isRateAlertVisible(false)
                    "2"
                }
                rbBom.id -> {
                    isRateAlertVisible(false)
                    "3"
                }
                rbOtimo.id -> {
                    isRateAlertVisible(false)
                    "4"
                }
                rbExcelente.id -> {
                    isRateAlertVisible(false)
                    "5"
                }
                else -> {
                    isRateAlertVisible(true)
                    scrollToTop()
                    null
                }
            }

    /**
     * The alert is removed from layout (GONE) when hidden. Showing it also scrolls to the form so
     * the message is on screen.
     */
    private fun isRecommendationAlertVisible(isVisible: Boolean) {
        tvRecommendationRequired.visibility =
                if (isVisible) {
                    scrollToTop()
                    View.VISIBLE
                }
                else View.GONE
    }

    private fun isRateAlertVisible(isVisible: Boolean) {
        tvRateRequired.visibility =
                if (isVisible) {
                    scrollToTop()
                    View.VISIBLE
                }
                else View.GONE
    }

    private fun scrollToTop(){
        // Animates the ScrollView's scrollY to the form card's top over 700 ms. The card's top is
        // measured relative to its own parent.
        val objectAnimator = ObjectAnimator.ofInt(svReview, "scrollY", cvReviewForm.top)
        objectAnimator.apply {
            duration = 700
            start()
        }
    }
}
