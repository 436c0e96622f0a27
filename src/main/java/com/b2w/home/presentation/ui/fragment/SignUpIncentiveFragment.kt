/*
 * Shows a sign-up incentive screen whose image and texts come from the view model's result flow,
 * and whose three buttons lead to registration, login or leaving. The view opens with only the
 * progress indicator visible. Collection of the flow starts on the first resume. A success state
 * loads the image, and only a completed load reveals the content. Leaving, a successful login and
 * any non-success, non-loading state all finish the host activity.
 */
package com.b2w.home.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.home.R
import com.b2w.home.common.helper.SignUpIncentiveAnalytics
import com.b2w.home.databinding.FragmentSignUpIncentiveBinding
import com.b2w.home.presentation.viewmodel.SignUpIncentiveViewModel
import com.b2w.spacey.model.SpaceyLogin
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.squareup.picasso.Callback
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.Subscription

class SignUpIncentiveFragment : Fragment(), View.OnClickListener {

    private val accountSessionManager: AccountSessionManager by inject()
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    lateinit var binding: FragmentSignUpIncentiveBinding
    private val intentProvider: IIntentProvider by inject()
    private val viewModel: SignUpIncentiveViewModel by viewModel()
    private var requestLoginSubscription: Subscription? = null
    private var resultJob: Job? = null
    private var sitePage: String = ""

    companion object {
        fun newInstance(): SignUpIncentiveFragment {
            return SignUpIncentiveFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpIncentiveBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress indicator stays up until the main image has loaded, so the screen never
        // shows an empty container.
        binding.progress.setVisible(true)
        setupListeners()
        getData()
    }

    private fun getData() {
        // Missing arguments or a missing "sitepage" key both give an empty string.
        sitePage = arguments?.getString("sitepage").orEmpty()
    }

    private fun setupObservables() {
        // Started once; collection is suspended while the fragment is not resumed. Any state other
        // than success or loading closes the activity.
        if (resultJob != null) return
        resultJob = lifecycleScope.launchWhenResumed {
            // collectLatest drops the handling of an older state if a newer one arrives first.
            viewModel.resultSignUpIncentive.collectLatest {
                when (it) {
                    is StateSuccess -> showSignUpIncentive(it.data)
                    is StateLoading -> binding.progress.setVisible(true)
                    else -> finishActivity()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setupObservables()
    }

    private fun showSignUpIncentive(data: SpaceyLogin) {
        // Texts are only shown once the main image has loaded; a failed load closes the screen
        binding.mainImage.load(url = data.image, callback = object : Callback {
            override fun onSuccess() {
                binding.title.text = data.loginTitle
                binding.subtitle.setTextWithHtmlFormat(data.loginSubtitle)
                // Progress is hidden and the content shown in the same step, so exactly one of the
                // two is visible once the image has loaded.
                binding.progress.setVisible(false)
                binding.viewContainer.setVisible(true)
                SignUpIncentiveAnalytics.trackWhenReachForFirstTime()
            }

            override fun onError(e: java.lang.Exception?) {
                finishActivity()
            }
        })
    }

    private fun finishActivity() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        requestLoginSubscription?.unsubscribe()
    }

    private fun setupListeners() {
        binding.containedButton.setOnClickListener(this)
        binding.outlineButton.setOnClickListener(this)
        binding.textButton.setOnClickListener(this)
    }

    /**
     * The three buttons share this listener, so they are told apart by view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.contained_button -> {
                SignUpIncentiveAnalytics.trackSignUpButton()
                // Registration is opened on top of the screen without finishing it, so returning
                // from registration shows this screen again.
                startActivity(intentProvider.getAccountRegisterActivity())
            }
            R.id.outline_button -> {
                SignUpIncentiveAnalytics.trackSignInButton()
                // The coroutine is tied to the fragment lifecycle, so the login collection stops
                // when the fragment is destroyed.
                lifecycleScope.launchWhenCreated {
                    accountSessionManager.requestLogin(requireActivity(), LoginOrigin.SIGN_UP_INCENTIVE.value)
                        .collect {
                            // Only a Success emission closes the screen; any other result is
                            // ignored and the user stays here.
                            if(it is Success) {
                                finishActivity()
                            }
                        }
                }
            }
            R.id.text_button -> {
                SignUpIncentiveAnalytics.trackContinueWithoutSignInButton()
                finishActivity()
            }
        }
    }
}
