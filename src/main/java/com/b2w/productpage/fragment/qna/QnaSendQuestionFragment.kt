/*
 * Lets a user type a product question, checks it locally, asks for login and then sends it through
 * the hosting activity's product view model, reporting every problem in a single animated warning
 * line. onCreateView finds the views and wires the observer, button, checkbox and text listeners.
 * The send button validates, shows progress and starts login; a successful login sends the text,
 * and the observer on sendQuestion ends the flow. tvRedWarning is shared by all checks, so each
 * path decides whether to hide it by comparing its current text with one specific string resource.
 */
package com.b2w.productpage.fragment.qna

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.productpage.R
import com.b2w.productpage.activity.product.ProductActivity
import com.b2w.productpage.extensions.animateHideView
import com.b2w.productpage.extensions.animateShowView
import com.b2w.productpage.extensions.setProgressColor
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.StateError
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.errorData
import com.b2w.utils.extensions.setVisible

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import org.koin.android.ext.android.inject

class QnaSendQuestionFragment : BaseFragment() {

    override fun getPageviewName() = "SendQna"
    
    override var toolbarTitle: String? = "dúvidas sobre o produto"

    /**
     * Resolved lazily from Koin on first use, which is inside requestLogin.
     */
    private val accountSessionManager: AccountSessionManager by inject()

    private lateinit var tvQuestionCharCount: TextView
    private lateinit var cbTermsAndConditionsCheck: AppCompatCheckBox
    private lateinit var tvTermsAndConditions: TextView
    private lateinit var etQuestion: EditText
    private lateinit var btQnaSendQuestion: B2WButton
    private lateinit var pbSendingQuestion: ProgressBar
    private lateinit var tvRedWarning: TextView



    /**
     * mActivity is set only when the host is a ProductActivity; setupObserver and requestLogin
     * both read mActivity.productViewModel, so other hosts are not handled here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProductActivity) {
            mActivity = activity as ProductActivity
        }
        baseFragmentViewModel.resetSendQuestionLiveData()
    }

    private fun setupViews(view: View){
        etQuestion = view.findViewById(R.id.et_qna_send_question)
        cbTermsAndConditionsCheck = view.findViewById(R.id.cb_qna_terms_and_conditions_check)
        tvQuestionCharCount = view.findViewById(R.id.tv_qna_character_count)
        // Starts at "0" because the watcher only runs after the text changes.
        tvQuestionCharCount.text = "0" // initial value
        tvTermsAndConditions = view.findViewById(R.id.tv_qna_terms_ans_conditions)
        // OR-ing keeps the existing paint flags and adds the underline.
        tvTermsAndConditions.paintFlags = tvTermsAndConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG //applies underline
        tvRedWarning = view.findViewById(R.id.tv_qna_red_warning)
        initTvRedWarning()
        tvRedWarning.setVisible(false)
        btQnaSendQuestion = view.findViewById(R.id.bt_qna_send_question)
        pbSendingQuestion = view.findViewById(R.id.pb_qna_sending_question)
        pbSendingQuestion.setProgressColor(R.color.color_primary)
        pbSendingQuestion.setVisible(false)
    }

    private fun initTvRedWarning() {
        tvRedWarning.animateShowView()
        // The no-argument Handler posts to the looper of the calling thread, the main thread here;
        // the hide runs 300 ms after the show starts.
        Handler().postDelayed({tvRedWarning.animateHideView()}, 300)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the framework adds the returned view to the container.
        val view: View = inflater.inflate( R.layout.fragment_qna_send_question, container, false)

            // setupViews must run first, since the other setup methods read lateinit views and
            // would throw UninitializedPropertyAccessException otherwise.
            setupViews(view)
            setupObserver()
            setupClickListeners()
            setupCheckboxListener()
            setupTextWatcher()

        return view
    }

    private fun setupCheckboxListener() {
        cbTermsAndConditionsCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Only the terms warning is cleared by checking the box, so a length or word
                // warning stays; unchecking changes nothing until the next send attempt.
                if (tvRedWarning.isVisible && tvRedWarning.text.toString() == getString(R.string.qna_terms_and_conditions_message)) {
                    tvRedWarning.animateHideView()
                }
            }
        }
    }

    private fun setupTextWatcher() {
        etQuestion.addTextChangedListener( object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The counter shows the raw character count, for example "abc" gives 3, and the
            // warning is re-evaluated on every edit.
            override fun afterTextChanged(s: Editable?) {
                val text: String = s?.toString() ?: ""
                val length: Int = text.length

                handleRedWarningVisibility(length)

                tvQuestionCharCount.text = length.toString()

            }

        })
    }

    private fun handleRedWarningVisibility(length: Int) {
        // From 150 characters on, each keystroke calls showWarning again. At 149 characters,
        // shouldHideError decides whether the current warning belongs to the text field.
        if (length >= 150) {
            val message: String = getString(R.string.qna_character_limit_message)
            showWarning(message)
        } else if (shouldHideError(length)) {
            tvRedWarning.animateHideView()
        }
    }

    /**
     * Two cases return true: below 150 with the limit message visible, or the not-enough-words
     * message in place whatever its visibility. For example, after a failed send of "hi", typing
     * one more letter hides the warning.
     */
    private fun shouldHideError(length: Int): Boolean {
        //check if current error has anything to do with the edit text,
        //if so, hide it
        if (length < 150) {
            if (tvRedWarning.isVisible) {
                if (tvRedWarning.text.toString() == getString(R.string.qna_character_limit_message)) {
                    return true
                }
            }
        }

        //if the current error has anything to do with not enough words
        if (tvRedWarning.text.toString() == getString(R.string.qna_not_enough_words_message)) {
            return true
        }

        //if none of the conditions above are met
        return false
    }

    private fun setupObserver() {

        // Bound to viewLifecycleOwner, so it stops with the view. Every emission hides the
        // progress bar; success leaves the screen and error shows a mapped message; any other
        // state only hides progress.
        mActivity.productViewModel.sendQuestion.observe(viewLifecycleOwner) {
            hideProgressbar()
            if (it is StateSuccess){
                activity?.onBackPressed()
            } else if (it is StateError){
                // A missing error body gives a null message, which showRequestError maps to the
                // generic error.
                val response = it.errorData()
                showRequestError(response?.message)
            }
        }
    }

    private fun setupClickListeners() {
        btQnaSendQuestion.setOnClickListener {
            // Terms are checked before word count, so with both failing only the terms message
            // appears.
            val errorMessage = getErrorMessage()
            if (errorMessage == null) {
                hideRedWarning()
                showProgressbar()
                // The progress bar stays until login emits an Error or sendQuestion emits a
                // result.
                requestLogin()
            } else {
                showWarning(errorMessage)
            }
        }

        tvTermsAndConditions.setOnClickListener {
            val url = B2WApplication.getFeatureByService("product_service").getExtra("service_terms_and_conditions_url", "")
            openDeeplink(url)
        }
    }

    //requests login and, once it succeeds, sends the question
    private fun requestLogin() = lifecycleScope.launchWhenCreated {
        // launchWhenCreated suspends collection while the lifecycle is below CREATED. The question
        // text is read when Success arrives, not when the button was pressed; other emissions are
        // ignored.
        accountSessionManager.requestLogin(requireActivity(), LoginOrigin.QNA.value)
            .collect {
                if (it is Success) {
                    mActivity.productViewModel.sendQuestion(etQuestion.text.toString())
                }

                if (it is com.b2w.utils.Error) {
                    hideProgressbar()
                }
            }
    }

    private fun showRequestError(message: String?) {
        // A substring match on the server message picks the "too soon" text; anything else, null
        // included, gets the generic error.
        if(message != null && message.contains("another question under established time")){
            val errorMessage = getString(R.string.qna_request_in_short_time_message)
            showWarning(errorMessage)
        }else{
            val errorMessage = getString(R.string.qna_request_error_message)
            showWarning(errorMessage)
        }
    }



    private fun hideRedWarning() {
        // The visibility check avoids animating an already hidden view.
        if (tvRedWarning.isVisible) {
            tvRedWarning.animateHideView()
        }
    }

    private fun hideProgressbar() {pbSendingQuestion.setVisible(false)}

    private fun showProgressbar() {
        pbSendingQuestion.setVisible(true)
    }

    private fun showWarning(message: String) {
        hideRedWarning()
        // The 300 ms delay lets the hide animation run before the text is swapped. Until then,
        // text comparisons elsewhere still see the previous message.
        Handler().postDelayed({
            tvRedWarning.text = message
            tvRedWarning.animateShowView()
        }, 300)
    }

    private fun getErrorMessage(): String? {
        return when {
            !cbTermsAndConditionsCheck.isChecked -> {
                getString(R.string.qna_terms_and_conditions_message)
            }
            doesNotContainTwoWords() -> {
                getString(R.string.qna_not_enough_words_message)
            }
            else -> null
        }
    }

    /**
     * Under 3 characters always fails. Otherwise the text needs a space and at least two letters:
     * "a b" passes, while "1 2" fails for lack of letters.
     */
    private fun doesNotContainTwoWords(): Boolean {
        //the minimum length of a sentence containing two words is 3

        return if ((etQuestion.text.length) < 3) {
            true
        }
        else !(etQuestion.text.contains(" ") && atLeastTwoLetters())
    }

    private fun atLeastTwoLetters(): Boolean {
        //at least two letters are needed for valid input in text
        val sentence: String = etQuestion.text.toString()
        var counter: Int = 0
        // Char.isLetter is Unicode-aware, so accented letters count too.
        for (i in sentence.indices) {
            if (sentence[i].isLetter()) {counter++}
        }
        return counter>=2
    }
}
