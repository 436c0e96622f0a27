/*
 * Shows one product Q&A question in an Epoxy list, built from fragment arguments and two view
 * models. newInstance merges an optional incoming bundle, which may carry "questId", with a
 * parcelable of product display fields. onCreateView reads both back, loads the product header (or
 * shows an error and leaves when it is absent), then asks the base view model to fetch the
 * question. Observers copy the fetched question into the activity-shared QnaViewModel and the
 * controller, and apply like or dislike results through QnaLikeHandler. Like and dislike taps
 * build a request closure from the session's customer id and token and pass it to QnaLikeHandler.
 */
package com.b2w.productpage.fragment.qna

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.dto.model.qna.Owner
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.productpage.R
import com.b2w.productpage.controller.QnaSpecificQuestionController
import com.b2w.productpage.controller.QnaSpecificQuestionController.QnaSpecificQuestionListener
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.models.QnaSpecificQuestionData
import com.b2w.productpage.utils.QnaLikeHandler
import com.b2w.productpage.viewmodel.QnaViewModel
import com.b2w.utils.StateError
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.data
import com.b2w.utils.extensions.showSnackbar

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QnaSpecificQuestionFragment : BaseFragment(), QnaSpecificQuestionListener {

    private lateinit var rvEpoxy: EpoxyRecyclerView
    private lateinit var mEpoxyController: QnaSpecificQuestionController

    override var toolbarTitle: String = ""

    /**
     * Scoped to the activity, so qnaAllQuestions holds whatever list another screen in the same
     * activity loaded, and the question set here is visible to those screens.
     */
    private val mQnaViewModel: QnaViewModel by sharedViewModel()
    private val accountSessionManager by inject<AccountSessionManager>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_specific_question, container, false)
        // This key is only present when the bundle passed to newInstance supplies it; without it
        // no question is fetched and only the product header is shown.
        val questId = arguments?.getString("questId")
        val questionData = arguments?.getParcelable<QnaSpecificQuestionData>("qna_parcelable_data_key")
        // Must be created before setupView, which calls setProductData on it; swapping these lines
        // would throw on the uninitialized lateinit property.
        mEpoxyController = QnaSpecificQuestionController(this)
        setupView(questionData)
        rvEpoxy = view.findViewById(R.id.rv_epoxy_specific_question)
        rvEpoxy.setController(mEpoxyController)
        questId?.let {
            baseFragmentViewModel.getSpecificQuestion(it)
        }
        setupObservers()
        return view
    }

    private fun setupView(questionData: QnaSpecificQuestionData?) {
        if (questionData != null) {
            mEpoxyController.setProductData(questionData)
        } else {
            // onCreateView keeps running after this and still returns the view, because popping
            // the back stack is only enqueued.
            showErrorToast()
        }
    }

    private fun showErrorToast() {
        val message = getString(R.string.qna_deep_link_error_message)
        showSnackbar(message)
        parentFragmentManager.popBackStack()
    }

    private fun setupObservers() {
        // Only Success is handled; other results change nothing on screen.
        baseFragmentViewModel.qnaSpecificQuestion.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Success -> {
                    // Stored in the shared view model as well as the controller so other screens
                    // in the activity see the same question.
                    mQnaViewModel.setQnaSpecificQuestion(result.data)
                    mEpoxyController.setQuestion(result.data)
                }
                else -> Unit
            }

        }

        mQnaViewModel.qnaAllQuestionsLike.observe(viewLifecycleOwner) { response ->
            when (response) {
                is StateSuccess -> {
                    // This screen has no list of its own, so userQuestions is empty. Questions come
                    // from the activity-shared qnaAllQuestions and may be null before that list has
                    // loaded.
                    QnaLikeHandler.like(
                        answerId = response.data,
                        questions = mQnaViewModel.qnaAllQuestions.value?.data()?.questions,
                        userQuestions = emptyList(),
                        controller = mEpoxyController
                    )
                }

                is StateError -> {
                    // On failure the controller is left unchanged; only a message is shown.
                    val message = getString(R.string.qna_like_failed_message)
                    showSnackbar(message)
                }
                else -> Unit
            }
        }

        // Mirrors the like observer, applying dislike results the same way.
        mQnaViewModel.qnaAllQuestionsDislike.observe(viewLifecycleOwner) { response ->
            when (response) {
                is StateSuccess -> {
                    QnaLikeHandler.dislike(
                        answerId = response.data,
                        questions = mQnaViewModel.qnaAllQuestions.value?.data()?.questions,
                        userQuestions = emptyList(),
                        controller = mEpoxyController
                    )
                }

                is StateError -> {
                    val message = getString(R.string.qna_dislike_failed_message)
                    showSnackbar(message)
                }
                else -> Unit
            }
        }
    }

    override fun onQnaLike(questionId: String, answerId: String) {
        // Not run here: the lambda captures questionId and answerId and reads the session id and
        // token only when QnaLikeHandler invokes it; a missing id or token is sent as an empty
        // string.
        val handleLikeAction = {
            mQnaViewModel.sendQnaAllQuestionsLike(
                owner = QnaOwner(
                    Owner(
                        id = accountSessionManager.customerId.orEmpty(),
                        token = accountSessionManager.customerToken.orEmpty(),
                        type = "customer")), questionId = questionId, answerId = answerId)
        }

        // Passes an empty userQuestions list, matching the observers, so any local update looks
        // only in the shared questions list, which is null until that list has loaded.
        QnaLikeHandler.handleLike(
            requireActivity(),
            answerId = answerId,
            questions = mQnaViewModel.qnaAllQuestions.value?.data()?.questions,
            userQuestions = emptyList(),
            controller = mEpoxyController,
            requestFunction = handleLikeAction,
            viewModel = baseFragmentViewModel
        )
    }

    override fun onQnaDislike(questionId: String, answerId: String) {
        // Same request shape as the like closure, sent through the dislike endpoint of the shared
        // view model.
        val handleDislikeAction = {
            mQnaViewModel.sendQnaAllQuestionsDislike(
                owner = QnaOwner(Owner(
                    id = accountSessionManager.customerId.orEmpty(),
                    token = accountSessionManager.customerToken.orEmpty(),
                    type = "customer"
                )), questionId = questionId, answerId = answerId)
        }

        QnaLikeHandler.handleDislike(
            requireActivity(),
            answerId = answerId,
            questions = mQnaViewModel.qnaAllQuestions.value?.data()?.questions,
            userQuestions = emptyList(),
            controller = mEpoxyController,
            requestFunction = handleDislikeAction,
            viewModel = baseFragmentViewModel
        )
    }

    override fun getPageviewName(): String {
        // Fixed name reported for this screen, whatever question is shown.
        return "Specific Question"
    }

    companion object {
        fun newInstance(
            webData: Bundle?,
            name: String,
            image: String,
            price: String?,
            discount: String?,
            paymentOption: String?
        ): QnaSpecificQuestionFragment {
            val fragment = QnaSpecificQuestionFragment()
            // Arguments are positional, so their order must match the QnaSpecificQuestionData
            // constructor.
            val data = QnaSpecificQuestionData(name, image, price, discount, paymentOption)

            val args = Bundle()

            // Copied first so the parcelable put below overrides any entry in webData that uses
            // the same key.
            webData?.let { args.putAll(it) }
            args.putParcelable("qna_parcelable_data_key", data)

            fragment.arguments = args
            return fragment
        }
    }
}
