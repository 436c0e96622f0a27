/*
 * Shows a paged inbox list through InboxController, loads pages with InboxViewModel and reacts to
 * its LiveData results. onViewCreated wires the observers, the list and the retry button, then
 * asks for the first page at offset 0. Each successful page is appended both to the controller and
 * to globalInbox, and currentOffset moves forward by the page size. Tapping a message marks it
 * read in globalInbox at once, asks the view model to save that, and opens its deep link. If the
 * save fails, that entry goes back to unread and a toast is shown.
 */
package io.galvidor.notification.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.b2w.utils.extensions.getDeeplinkIntent
import com.b2w.utils.extensions.setVisible
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.notification.R
import io.galvidor.notification.common.utils.InboxAnalyticsHelper
import io.galvidor.notification.data.models.Inbox
import io.galvidor.notification.data.models.Message
import io.galvidor.notification.data.models.StatusMessage
import io.galvidor.notification.databinding.FragmentInboxBinding
import io.galvidor.notification.interfaces.InboxControllerContract
import io.galvidor.notification.presentation.ui.controller.InboxController
import io.galvidor.notification.presentation.viewmodel.InboxViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InboxFragment : Fragment(), InboxControllerContract {

    private val accountSessionManager: AccountSessionManager by inject()
    private val viewModel: InboxViewModel by viewModel()
    /**
     * Reading accountSessionManager here resolves its lazy injection when the fragment object is
     * built, not on first use.
     */
    private val inboxController =
        InboxController(this, accountSessionManager)

    /**
     * Offset sent with the next page request; after two pages of 20 messages it is 40.
     */
    private var currentOffset = 0
    private lateinit var viewBinding: FragmentInboxBinding
    /**
     * Must be set by a tap before processErrorSetReadMessage reads it, since it is lateinit.
     */
    private lateinit var itemMessageSetRead: Message
    /**
     * Holds every message loaded so far across pages; null until the first successful page.
     */
    private var globalInbox: Inbox? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentInboxBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupEpoxyRV()
        setupTryAgain()
        getMessages()
    }

    override fun setReadAndOpenMessageDeeplink(message: Message, position: Int) {
        // The passed message keeps its old status, so the check below still sees whether it was
        // read before the tap.
        val messageCopy = message.copy(status = StatusMessage.READ)
        val messageList = searchMessageInMessageList(position, messageCopy)
        // The local list is changed before the result is known; a failure comes back through
        // responseSetReadLiveData.
        viewModel.setMessageRead(message.id)
        globalInbox = globalInbox?.copy(messages = messageList)
        itemMessageSetRead = messageCopy
        // Kept in the view model so the error handler can find which entry to revert.
        viewModel.positionItemMessageSetRead = position
        if (message.status == StatusMessage.READ)
            InboxAnalyticsHelper.trackMessageClick(message.title)
        else
            InboxAnalyticsHelper.trackMarkAsRead(message)

        if (message.deepLink.isNotEmpty()) {
            val intent = requireContext().getDeeplinkIntent(message.deepLink)
            // The URL is only attached when there is a deep link to open.
            if (message.url.isNotEmpty()) intent.putExtra("ads_click_tracker", message.url)
            startActivity(intent)
        }
    }

    /**
     * Builds a new list with only the entry at position replaced. For [a, b, c] and position 1 it
     * gives [a, copy, c]. An out-of-range position changes nothing, and a null inbox gives an
     * empty list.
     */
    private fun searchMessageInMessageList(position: Int, messageCopy: Message): List<Message> {
        return globalInbox?.messages?.mapIndexed { iteratedPosition: Int, message: Message ->
            if (iteratedPosition == position)
                messageCopy
            else
                message
        } ?: listOf()
    }

    private fun setupObservers() {
        viewModel.inboxLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Success -> processSuccessState(result.data)
                is Error -> processErrorInbox()
            }
        }
        // Only failures are handled, because success needs no change to the list.
        viewModel.responseSetReadLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Error -> processErrorSetReadMessage()
                else -> {
                    //no-action
                }
            }
        }
    }

    private fun getMessages() {
        viewModel.getMessages(offset = currentOffset)
    }

    private fun setupEpoxyRV() {
        val layoutManager = LinearLayoutManager(context)
        viewBinding.ervInboxMessages.layoutManager = layoutManager
        viewBinding.ervInboxMessages.setController(inboxController)
        inboxController.isLastPage = true
    }

    private fun setupTryAgain() {
        viewBinding.inboxErrorView.tryAgain.setOnClickListener {
            getMessages()
        }
    }

    private fun processErrorInbox() {
        viewBinding.inboxErrorView.root.setVisible(true)
    }

    private fun processErrorSetReadMessage() {
        // Undoes the local read mark on the stored entry, using the position saved at tap time.
        itemMessageSetRead = itemMessageSetRead.copy(status = StatusMessage.UNREAD)
        val newGlobalMessageList = globalInbox?.messages?.mapIndexed { iteratedPosition, message ->
            if (iteratedPosition == viewModel.positionItemMessageSetRead)
                itemMessageSetRead
            else
                message
        } ?: listOf()
        globalInbox = globalInbox?.copy(messages = newGlobalMessageList)
        Toast.makeText(
            requireContext(),
            getString(R.string.error_set_message_read),
            Toast.LENGTH_SHORT
        ).show()
    }


    private fun processSuccessState(inbox: Inbox) {
        hideAllViews()
        viewBinding.ervInboxMessages.setVisible(true)
        inboxController.isLastPage = true
        inboxController.addAll(inbox.messages)
        // Appends the new page to earlier ones; on the first page globalInbox is null, so orEmpty
        // starts from nothing.
        globalInbox = inbox.copy(messages = globalInbox?.messages.orEmpty() + inbox.messages)
        currentOffset += inbox.messages.size
        // The empty view appears only when the server total is 0 and the controller holds no
        // items.
        viewBinding.noMessagesView.root.setVisible(inbox.result.total == 0 && inboxController.items.isEmpty())
    }

    private fun hideAllViews() {
        viewBinding.ervInboxMessages.setVisible(false)
        viewBinding.noMessagesView.root.setVisible(false)
        viewBinding.inboxShimmer.root.setVisible(false)
        viewBinding.inboxErrorView.root.setVisible(false)
    }

    companion object {
        fun newInstance() = InboxFragment()
    }
}
