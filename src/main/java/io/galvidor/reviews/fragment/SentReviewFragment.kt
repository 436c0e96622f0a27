/*
 * Inflates its bound layout, makes the home button close the host activity, and logs one page-view
 * event to ReviewFormAnalytics each time it resumes. Which event is logged depends on the current
 * page in the ReviewFormViewModel it shares with the host activity, so it reflects whatever page
 * state that shared instance holds at that moment.
 */
package io.galvidor.reviews.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.galvidor.reviews.analytics.ReviewFormAnalytics
import io.galvidor.reviews.databinding.FragmentSentReviewBinding
import io.galvidor.reviews.state.ReviewFormPage
import io.galvidor.reviews.viewmodel.ReviewFormViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class SentReviewFragment : Fragment() {

    /**
     * Koin's `sharedViewModel()` shares the host activity's instance with this fragment.
     */
    private val viewModel: ReviewFormViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView, which the framework runs before onViewCreated reads it.
     */
    private lateinit var binding: FragmentSentReviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment framework.
        binding = FragmentSentReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.homeButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the event again.
        when (viewModel.state.currentPage) {
            ReviewFormPage.CONTINUE_REVIEWING -> ReviewFormAnalytics.trackSentReviewWithIssuesPageView()
            else -> ReviewFormAnalytics.trackSentReviewPageView()
        }
    }

    companion object {
        internal const val TAG = "SentReviewFragment"
    }
}
