/*
 * Hosts the product review form: it copies the product and order identifiers from its arguments
 * into the review held by the shared view model, then starts a fetch and waits for the outcome.
 * The view model's page index drives analytics page views, and its result drives what is shown. A
 * found product goes to the Epoxy controller to render. An ownership or unknown error offers a
 * re-login that refetches, an already-sent error links to the orders screen, and a sent review
 * swaps in the confirmation fragment and marks the activity result OK.
 */
package io.galvidor.reviews.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setVisible
import io.galvidor.core.BrandConfig
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.reviews.R
import io.galvidor.reviews.analytics.ReviewFormAnalytics
import io.galvidor.reviews.databinding.FragmentReviewFormBinding
import io.galvidor.reviews.epoxy.controller.ReviewFormController
import io.galvidor.reviews.error.AlreadySentReviewFormError
import io.galvidor.reviews.error.InvalidOwnerReviewFormError
import io.galvidor.reviews.error.ReviewFormError
import io.galvidor.reviews.error.UnknownReviewFormError
import io.galvidor.reviews.model.Product
import io.galvidor.reviews.result.ReviewFormResult
import io.galvidor.reviews.state.ReviewFormPage
import io.galvidor.reviews.viewmodel.ReviewFormViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReviewFormFragment : Fragment() {

    private lateinit var binding: FragmentReviewFormBinding
    private lateinit var controller: ReviewFormController

    /**
     * Scoped to the host activity through Koin's sharedViewModel, so the review data and results
     * are shared with other screens of that activity.
     */
    private val viewModel: ReviewFormViewModel by sharedViewModel()
    private val accountSessionManager: AccountSessionManager by inject()
    private val brandConfig: BrandConfig by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentReviewFormBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * getArgs must run before fetch so the request carries the ids. The controller must exist
     * before observers fire, because handleFoundReview uses the lateinit controller.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getArgs()
        setupController()
        setupObservers()

        binding.progress.setVisible(true)

        viewModel.fetch()
    }

    private fun getArgs() {
        with(viewModel.review) {
            // Bundle.getString returns the default both for a missing key and for a stored null,
            // so a null productId passed to new() arrives here as "".
            productId = requireArguments().getString(EXTRAS_PRODUCT_ID, "")
            productSku = requireArguments().getString(EXTRAS_PRODUCT_SKU, "")
            // Delivery and order ids stay null when absent, unlike the product fields.
            deliveryId = requireArguments().getString(EXTRAS_DELIVERY_ID, null)
            orderId = requireArguments().getString(EXTRAS_ORDER_ID, null)
        }
    }

    private fun setupObservers() {
        viewModel.currentPageIndex.observe(viewLifecycleOwner) {
            handleCurrentPage(it)
        }

        // Every result type ends the loading state, so the spinner is hidden before branching.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            binding.progress.setVisible(false)

            when (result) {
                is ReviewFormResult.Found -> handleFoundReview(result.product)
                is ReviewFormResult.Failure -> handleFailure(result.error)
                is ReviewFormResult.Sent -> handleSentReview()
            }
        }
    }

    private fun setupController() {
        controller = ReviewFormController(viewModel)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setController(controller)
        }
    }

    /**
     * LiveData can deliver null, which is ignored. Pages not listed send no page view.
     */
    private fun handleCurrentPage(page: ReviewFormPage?) {
        if (page == null) return

        when (page) {
            ReviewFormPage.MAIN -> ReviewFormAnalytics.trackPageView()
            ReviewFormPage.ISSUE_KIND -> ReviewFormAnalytics.trackProductIssueTypePageView()
            ReviewFormPage.ISSUE_SOLUTION -> ReviewFormAnalytics.trackProductIssueSolutionPageView()
            ReviewFormPage.CONTINUE_REVIEWING -> ReviewFormAnalytics.trackSendReviewWithIssuesPageView()
            else -> Unit
        }
    }

    private fun handleFoundReview(product: Product) {
        binding.invalidReview.root.setVisible(false)
        binding.recyclerView.setVisible(true)
        controller.setProduct(product)
    }

    /**
     * The list is hidden for every error. Error types other than the three handled leave only that
     * hidden list and show no panel.
     */
    private fun handleFailure(error: ReviewFormError) {
        binding.recyclerView.setVisible(false)

        when (error) {
            is InvalidOwnerReviewFormError, is UnknownReviewFormError -> handleInvalid()
            is AlreadySentReviewFormError -> handleAlreadySentReview()
            else -> Unit
        }
    }

    private fun handleAlreadySentReview() {
        binding.invalidReview.root.setVisible(true)
        binding.invalidReview.title.setText(R.string.reviews_form_already_sent_review_error_title)
        binding.invalidReview.subtitle.setText(R.string.reviews_form_already_sent_review_error_subtitle)
        binding.invalidReview.button.setTitle(getString(R.string.reviews_form_already_sent_review_error_button))
        binding.invalidReview.button.setOnClickListener {
            requireContext().openDeeplink("${brandConfig.appScheme}://orders")
        }

        ReviewFormAnalytics.trackSentReview(true)
    }

    /**
     * Replaces whatever occupies R.id.container in the activity's fragment manager. RESULT_OK
     * tells the caller that a review was submitted.
     */
    private fun handleSentReview() {
        ReviewFormAnalytics.trackSentReview()

        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, SentReviewFragment(), "SentReviewFragment")
            .commit()

        requireActivity().setResult(Activity.RESULT_OK)
    }

    /**
     * Shows the panel with its texts unchanged and makes its button start a fresh login.
     */
    private fun handleInvalid() {
        binding.recyclerView.setVisible(false)
        binding.invalidReview.root.setVisible(true)
        binding.invalidReview.button.setOnClickListener {
            refreshSession()
        }
    }

    /**
     * Logging out first ends the current session before login is requested again.
     */
    private fun refreshSession() {
        accountSessionManager.logout()

        // The collection is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed. Each emission from requestLogin shows progress, hides the panel and
        // refetches.
        viewLifecycleOwner.lifecycleScope.launch {
            accountSessionManager.requestLogin(
                requireActivity(),
                LoginOrigin.REVIEW_FORM.toString()
            ).collect {
                binding.progress.setVisible(true)
                binding.invalidReview.root.setVisible(false)
                viewModel.fetch()
            }
        }
    }

    companion object {
        const val EXTRAS_DELIVERY_ID = "delivery_id"
        const val EXTRAS_ORDER_ID = "order_id"
        const val EXTRAS_PRODUCT_ID = "product_id"
        const val EXTRAS_PRODUCT_SKU = "product_sku"
        const val TAG = "fragment_review_form"

        /**
         * Builds the fragment with all four ids in its arguments. Nulls are stored as nulls, and
         * getArgs maps null product id or SKU to "".
         */
        fun new(
            productId: String?,
            productSku: String?,
            deliveryId: String? = null,
            orderId: String? = null
        ): ReviewFormFragment {
            return ReviewFormFragment().apply {
                arguments = bundleOf(
                    EXTRAS_PRODUCT_ID to productId,
                    EXTRAS_PRODUCT_SKU to productSku,
                    EXTRAS_DELIVERY_ID to deliveryId,
                    EXTRAS_ORDER_ID to orderId
                )
            }
        }
    }
}
