/*
 * Shows the chat for one order. Each time the view starts, it asks the session manager for a login
 * and then refreshes the chat. It then binds the view model's state, help, event and toast streams
 * to the layout. Typing, sending, picking images, retrying and asking for help are passed to the
 * view model, as are the adapter's resend and load-more callbacks. onStop halts the chat updater,
 * and the next login result after returning starts the chat again.
 */
package com.b2w.myorders.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.myorders.R
import com.b2w.myorders.adapters.ChatMessageAdapter
import com.b2w.myorders.analytics.ChatAnalytics
import com.b2w.myorders.databinding.FragmentMyOrdersChatBinding
import com.b2w.myorders.models.Attachment
import com.b2w.myorders.models.Chat
import com.b2w.myorders.models.ChatHelp
import com.b2w.myorders.models.Order
import com.b2w.myorders.viewModel.ChatEvent
import com.b2w.myorders.viewModel.ChatViewModel
import com.b2w.uicomponents.mediaviewer.MediaItem
import com.b2w.uicomponents.mediaviewer.MediaViewerActivity
import com.b2w.uicomponents.utils.ImagePicker
import com.b2w.uicomponents.utils.viewBinding
import com.b2w.utils.Error
import com.b2w.utils.State
import com.b2w.utils.Success
import com.b2w.utils.extensions.showToast
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.red.REDDialogBuilder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChatFragment : Fragment(R.layout.fragment_my_orders_chat) {

    /**
     * The Order comes from the arguments written by newInstance; without them, null is passed to
     * the view model as its parameter.
     */
    private val viewModel: ChatViewModel by viewModel { parametersOf(arguments?.getParcelable<Order>(ARG_ORDER)) }

    private val binding: FragmentMyOrdersChatBinding by viewBinding(FragmentMyOrdersChatBinding::bind)

    /**
     * Lazy, so the adapter and its method references to viewModel are built on first use in
     * setupViews, while the view is being set up.
     */
    private val chatMessageAdapter: ChatMessageAdapter by lazy {
        ChatMessageAdapter(
            onResendMessageClick = viewModel::sendMessage,
            onLoadMoreItems = viewModel::fetchNextPage,
            onAttachmentClick = ::openAttachment
        )
    }

    private val intentProvider: IIntentProvider by inject()

    private val accountSessionManager: AccountSessionManager by inject()

    /**
     * Built when the fragment is constructed, with the fragment itself; each picked image is sent
     * as an attachment message and the pick method is tracked.
     */
    private val imagePicker =
        ImagePicker(this, { image, pickMethod ->
            viewModel.sendAttachmentMessage(image)
            ChatAnalytics.trackAttachmentOptionClick(pickMethod)
        })


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        setupObservers()

        viewLifecycleOwner.lifecycleScope.launch {
            // The login request is collected again each time the view reaches STARTED. A Success
            // then calls refreshChat, which starts the chat again after onStop stopped the
            // updater.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountSessionManager.requestLogin(requireActivity(), LoginOrigin.CHAT_OFFLINE.value)
                    .collect {
                        when (it) {
                            is Success -> {
                                viewModel.refreshChat()
                                ChatAnalytics.trackPageView()
                            }
                            is Error -> {
                                // A failed login tracks the page view with the true flag, closes
                                // the current activity and opens the main activity instead of the
                                // chat.
                                ChatAnalytics.trackPageView(true)
                                activity?.finish()
                                startActivity(intentProvider.getMainActivityIntent())
                            }
                        }
                    }
            }
        }
    }

    /**
     * This stops the chat updater while the screen is not visible. It restarts through
     * the login flow in onViewCreated on return.
     */
    override fun onStop() {
        super.onStop()
        viewModel.stopChatUpdater()
    }

    private fun setupViews() = binding.apply {
        chatMessages.apply {
            // A zero change duration makes updated rows redraw at once instead of cross-fading on
            // every refresh.
            itemAnimator?.changeDuration = 0L
            adapter = chatMessageAdapter
        }

        // Send is enabled only while the field holds a non-blank character, so text such as "  "
        // keeps it disabled.
        message.addTextChangedListener(
            onTextChanged = { message: CharSequence?, _: Int, _: Int, _: Int ->
                send.isEnabled = !message.isNullOrBlank()
            }
        )

        sendAttachment.setOnClickListener {
            imagePicker.show()
            ChatAnalytics.trackAttachmentClick()
        }

        send.apply {
            isEnabled = false

            setOnClickListener {
                // The text is trimmed before sending. Clearing the field then fires the listener
                // above, which disables send again.
                viewModel.sendTextMessage(message.text.trim().toString())
                message.text = null
            }
        }

        error.onRetryClickListener {
            viewModel.refreshChat()
        }
    }

    private fun setupObservers() = binding.apply {
        viewModel.event.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                // When chat is disabled, the user sees a toast and the host activity closes.
                ChatEvent.ChatDisabled -> {
                    context?.showToast(R.string.my_orders_chat_disabled)
                    activity?.finish()
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            screenLoading.isVisible = state is State.Loading
            error.isVisible = state is State.Error

            if (state is State.Success) {
                updateChat(state.data)
            }
        }

        viewModel.help.observe(viewLifecycleOwner) { help ->
            requestHelp.apply {
                isVisible = help.isVisible
                text = help.buttonText

                // The listener is replaced on each emission, so the dialog always shows the latest
                // help message.
                setOnClickListener { showRequestHelpDialog(help) }
            }
        }

        viewModel.isRequestingHelp.observe(viewLifecycleOwner) { isRequesting ->
            binding.requestHelp.isLoading = isRequesting
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            context?.showToast(message)
        }
    }

    private fun updateChat(chat: Chat) = binding.apply {
        content.isVisible = true

        headerTitle.text = chat.title

        message.hint = chat.placeholder

        fixedMessage.apply {
            text = chat.fixedMessage
            isVisible = chat.fixedMessage != null
        }

        // Read before submitList changes the list. The list counts as at the bottom only if it
        // cannot scroll further down and is not moving. For example, 20 items growing to 21 then
        // scrolls to position 20. If the user has scrolled up or is still scrolling, the position
        // is kept.
        val isScrolledToBottom = !chatMessages.canScrollVertically(1) &&
                chatMessages.scrollState == RecyclerView.SCROLL_STATE_IDLE

        chatMessageAdapter.submitList(chat.list) {
            if (isScrolledToBottom && chatMessageAdapter.itemCount > 0) {
                val smoothPosition = chatMessageAdapter.itemCount - 1
                chatMessages.smoothScrollToPosition(smoothPosition)
            }
        }
    }

    private fun openAttachment(attachment: Attachment) {
        // An attachment without a uri is ignored and nothing opens.
        val uri = attachment.uri ?: return

        // Download is offered only when the uri scheme starts with "http", which covers http and
        // https; a missing scheme gives false.
        val intent = MediaViewerActivity.newIntent(
            context = requireContext(),
            item = MediaItem(
                uri = uri,
                fileName = attachment.name
            ),
            downloadButtonEnabled = uri.scheme?.startsWith("http") ?: false
        )

        startActivity(intent)
    }

    private fun showRequestHelpDialog(help: ChatHelp) {
        // The positive button asks the view model for help. The negative button has no listener,
        // so it only dismisses the dialog.
        REDDialogBuilder(requireContext())
            .setTitle(R.string.my_orders_chat_help_dialog_title)
            .setMessage(help.dialogMessage)
            .setPositiveButton(R.string.my_orders_chat_help_dialog_positive_button) { _, _ ->
                viewModel.requestHelp()
            }
            .setNegativeButton(R.string.my_orders_chat_help_dialog_negative_button, null)
            .show()
    }

    companion object {
        private const val ARG_ORDER = "order"

        /**
         * The order goes into the arguments, so it is restored with the fragment and read by the
         * viewModel delegate above.
         */
        fun newInstance(order: Order): ChatFragment {
            return ChatFragment().apply {
                arguments = bundleOf(ARG_ORDER to order)
            }
        }
    }
}
