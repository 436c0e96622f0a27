/*
 * Shows the full, paginated list of a product's questions in an Epoxy RecyclerView, seeded from
 * fragment arguments and extended page by page through a QnaViewModel shared with the activity.
 * onCreateView builds the controller, reads the arguments, wires the list and then starts the
 * observers; the arguments must be read before the list is wired, because that step hands the
 * user's own questions to the controller. Clicks come back from the controller through the
 * listener interface and go to the view model, whose LiveData results are fed back into the
 * controller. offset and limit track which page is requested next.
 */
package com.b2w.productpage.fragment.qna

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.dto.model.qna.Owner
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.productpage.R
import com.b2w.productpage.controller.QuestionsController
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.fragment.startFragment
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.qna.Answer
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.model.qna.Questions
import com.b2w.productpage.utils.QnaLikeHandler
import com.b2w.productpage.viewmodel.QnaViewModel
import com.b2w.utils.StateError
import com.b2w.utils.StatePaginatingLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.data
import com.b2w.utils.extensions.showSnackbar
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QuestionsFragment : BaseFragment(), QuestionsController.QnaAllQuestionsListener {

    private val configHelper: PDPConfigHelper by inject()

    override var toolbarTitle: String? = "dúvidas sobre o produto"

    override fun getPageviewName(): String? = "QNAAllQuestions"

    private lateinit var prodId: String
    private lateinit var mLoadedUserQuestions: List<Question>
    private val qnaViewModel: QnaViewModel by sharedViewModel()
    override lateinit var epoxyController: QuestionsController
    private lateinit var epoxyRecyclerView: EpoxyRecyclerView
    private val accountSessionManager: AccountSessionManager by inject()


    /**
     * Number of questions already requested; it starts at the size of the seeded list and grows by
     * limit on each loadMore.
     */
    private var offset = 0
    /**
     * Reading configHelper in an initializer resolves the injected helper while the fragment is
     * constructed; limit is not reassigned in this class.
     */
    private var limit = configHelper.qnaPageSize

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_qna_all_quesions, container, false)

        // Created first because every setup step below uses it, and this fragment is registered as
        // its listener.
        epoxyController = QuestionsController(this)

        setupLoadedQuestions()
        setupRecyclerView(root)
        setupObservers()

        return root
    }

    private fun setupLoadedQuestions() {
        // The !! assertions throw if an argument is missing; newInstance always puts all three
        // keys, and the "prodId" literal must match the one written there.
        prodId = arguments?.getString("prodId")!!
        val questions = arguments?.getParcelable<Questions>(ARG_QUESTIONS)!!
        val userQuestions = arguments?.getParcelableArrayList<Question>(ARG_USER_QUESTIONS)!!
        mLoadedUserQuestions = userQuestions.toList()

        // Seeds the shared view model so later pages are appended to these questions.
        qnaViewModel.setQuestions(questions)

        // A null question list counts as zero; with 10 seeded questions the first loadMore asks
        // for offset 10.
        offset = questions.questions?.size ?: 0
    }

    private fun setupObservers() {
        allQuestionsObserver()
        likeObserver()
        dislikeObserver()
    }

    private fun allQuestionsObserver() {
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed; on success
        // the controller takes the whole list from qnaViewModel.questionsList, not from the
        // response payload.
        qnaViewModel.qnaAllQuestions.observe(viewLifecycleOwner, { response ->
            when (response) {
                is StateSuccess<*> -> {
                    epoxyController.setLoading(false)
                    epoxyController.updatePaginatedList(qnaViewModel.questionsList)
                    epoxyController.setIsLastPage(qnaViewModel.isLastPage())
                }
                is StateError -> {
                    epoxyController.setLoading(false)
                    epoxyController.setError()
                }
                is StatePaginatingLoading -> epoxyController.setLoading()
                else -> Unit
            }
        })
    }

    private fun likeObserver() {
        qnaViewModel.qnaAllQuestionsLike.observe(viewLifecycleOwner, { response ->
            when (response) {
                is StateSuccess<*> -> {
                    // The success payload is expected to be a String, and any other type throws
                    // ClassCastException; it is passed to QnaLikeHandler with both question lists
                    // so the handler can update the controller.
                    val message = response.data as String
                    QnaLikeHandler.like(message, epoxyController.getPaginatedList(), epoxyController.userQuestions, epoxyController)
                }
                is StateError -> showSnackbar(getString(R.string.like_failed_message))
                else -> Unit
            }
        })
    }

    private fun dislikeObserver() {
        qnaViewModel.qnaAllQuestionsDislike.observe(viewLifecycleOwner, { response ->
            when (response) {
                is StateSuccess<*> -> {
                    // Same String cast and hand-off as the like observer, but through
                    // QnaLikeHandler.dislike.
                    val message = response.data as String
                    QnaLikeHandler.dislike(message, epoxyController.getPaginatedList(), epoxyController.userQuestions, epoxyController)
                }
                is StateError -> showSnackbar(getString(R.string.dislike_failed_message))
                else -> Unit
            }
        })
    }

    private fun setupRecyclerView(root: View) {
        epoxyRecyclerView = root.findViewById(R.id.rv_epoxy_qna_all_questions)
        epoxyRecyclerView.setController(epoxyController)
        // Read once rather than observed, so the total is null when the base view model has no QnA
        // data yet.
        val qnaLiveData = baseFragmentViewModel.qna.value
        val totalQuestions = qnaLiveData?.data()?.result?.total
        epoxyController.setTotalQuestion(totalQuestions)
        epoxyController.setUserQuestion(mLoadedUserQuestions)

        epoxyRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onQnaLike(questionId: String, answerId: String) {
        // Builds the owner from the session, using empty strings when the id or token is null; the
        // lambda is not run here but passed to QnaLikeHandler.handleLike together with the
        // activity and the lists.
        val loginAction = {
            val owner = Owner(
                accountSessionManager.customerId.orEmpty(),
                accountSessionManager.customerToken.orEmpty(),
                "customer"
            )
            qnaViewModel.sendQnaAllQuestionsLike(
                QnaOwner(owner),
                questionId,
                answerId
            )
        }
        QnaLikeHandler.handleLike(requireActivity(), answerId, epoxyController.getPaginatedList(), epoxyController.userQuestions, epoxyController, loginAction, baseFragmentViewModel)
    }

    override fun onQnaDislike(questionId: String, answerId: String) {
        // Mirrors onQnaLike but sends the dislike request, and is passed to handleDislike.
        val loginAction = {
            val owner = Owner(
                accountSessionManager.customerId.orEmpty(),
                accountSessionManager.customerToken.orEmpty(),
                "customer"
            )
            qnaViewModel.sendQnaAllQuestionsDislike(
                QnaOwner(owner),
                questionId,
                answerId
            )
        }
        QnaLikeHandler.handleDislike(requireActivity(), answerId, epoxyController.getPaginatedList(), epoxyController.userQuestions, epoxyController, loginAction, baseFragmentViewModel)
    }

    override fun onSendQuestionClick() {
        val fragment = QnaSendQuestionFragment()
        mActivity.supportFragmentManager.startFragment(fragment)
    }

    override fun onQnaSeeMore(answer: Answer, questionId: String) {
        qnaViewModel.toggleQnaAnswerExpanded(answer, questionId)
    }

    override fun loadMore() {
        epoxyController.setLoading(true)
        qnaViewModel.fetchAllQuestionsList(prodId, offset, limit)
        // The offset advances as soon as the request is made, before its result arrives: with
        // offset 10 and limit 10 this fetches from 10 and leaves offset at 20, so a retry asks
        // again from 20 − 10 = 10.
        offset += limit
    }

    override fun onPaginatedListRetryButtonClick() {
        // loadMore has already moved the offset past the page that failed, so step back one page.
        qnaViewModel.fetchAllQuestionsList(prodId, offset - limit, limit)
    }

    companion object {
        private const val ARG_QUESTIONS = "qna_parcelable_data_key"
        private const val ARG_USER_QUESTIONS = "user_questions"

        /**
         * Creates the fragment with its arguments in the keys that setupLoadedQuestions reads; an
         * empty list is stored as a new ArrayList, and a non-empty one must be an ArrayList at
         * runtime for the cast to succeed.
         */
        fun newInstance(prodId: String, loadedQuestions: Questions, loadedUserQuestions: List<Question>): QuestionsFragment {
            val bundle = Bundle()
            bundle.putString("prodId", prodId)
            bundle.putParcelable(ARG_QUESTIONS, loadedQuestions)
            if (loadedUserQuestions.isEmpty()) {
                bundle.putParcelableArrayList(ARG_USER_QUESTIONS, ArrayList())
            } else {
                bundle.putParcelableArrayList(ARG_USER_QUESTIONS, loadedUserQuestions as ArrayList<Question>)
            }
            val fragment = QuestionsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
