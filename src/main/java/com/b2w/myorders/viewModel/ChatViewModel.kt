package com.b2w.myorders.viewModel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.myorders.R
import com.b2w.myorders.analytics.ChatAnalytics
import com.b2w.myorders.config.IChatConfig
import com.b2w.myorders.models.Chat
import com.b2w.myorders.models.ChatData
import com.b2w.myorders.models.ChatHelp
import com.b2w.myorders.models.Message
import com.b2w.myorders.models.Order
import com.b2w.myorders.models.Paging
import com.b2w.myorders.repositories.chat.IChatRepository
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.SingleLiveEvent
import com.b2w.utils.State
import com.b2w.utils.Success
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Drives one order's chat screen. It exposes chat state, help and one-off events as LiveData, and
 * routes all network work through ChatJobHandler, which pauses the polling job while a message is
 * sent or help is requested.
 */
class ChatViewModel(
    internal val order: Order,
    internal val config: IChatConfig,
    internal val repository: IChatRepository
) : ViewModel() {

    /**
     * Emits one-off chat events.
     *
     * @see ChatEvent
     */
    val event = SingleLiveEvent<ChatEvent>()

    /**
     * Emits string resource ids of toast messages to show.
     */
    val toastMessage = SingleLiveEvent<Int>()

    /**
     * Stays null until refreshChat sets Loading or a fetch result or error sets it.
     */
    private val _state = MutableLiveData<State<Chat>>()

    /**
     * Contains the current [State] of [Chat].
     *
     * @see State
     */
    val state: LiveData<State<Chat>> = _state

    private val _help = MutableLiveData<ChatHelp>()

    /**
     * Contains the current [ChatHelp] of the chat.
     *
     * @see ChatHelp
     */
    val help: LiveData<ChatHelp> = _help

    /**
     * Set to true when requestHelp starts and back to false once its result callback runs,
     * whatever the result.
     */
    private val _isRequestingHelp = MutableLiveData<Boolean>()
    val isRequestingHelp: LiveData<Boolean> = _isRequestingHelp

    /**
     * Holds new, old and pending messages plus paging, and every emitted Chat is rebuilt from it,
     * so it is the single source for what the screen shows.
     */
    internal var chatData = ChatData(paging = Paging(pageSize = config.pageSize))
    private val jobHandler = ChatJobHandler()

    /**
     * LiveData.setValue must run on the main thread, so this ViewModel has to be created there
     * when chat is disabled.
     */
    init {
        if (!config.enabled) {
            event.value = ChatEvent.ChatDisabled
        }
    }

    /**
     * Loading is shown only before the first successful load, so a refresh over existing messages
     * keeps them visible while polling restarts.
     */
    fun refreshChat() {
        if (state.value !is State.Success) {
            _state.value = State.Loading
        }
        jobHandler.startChatUpdater()
    }

    fun stopChatUpdater() {
        jobHandler.stopChatUpdater()
    }

    fun fetchNextPage() {
        jobHandler.fetchNextPage()
    }

    fun sendTextMessage(text: String) {
        sendMessage(message = Message.forText(text = text))
    }

    fun sendAttachmentMessage(uri: Uri) {
        sendMessage(message = Message.forAttachment(uri = uri))
    }

    /**
     * The SENDING copy appears at once, and the callback replaces it with the message returned by
     * the repository, whose SENT status decides the attachment analytics outcome.
     */
    fun sendMessage(message: Message) {
        val sendingMessage = message.copy(status = Message.Status.SENDING)
        updatePendingMessage(sendingMessage)
        jobHandler.sendMessage(message = sendingMessage) { resultMessage ->
            if (message.isAttachment()) {
                val successfulSend = resultMessage.status == Message.Status.SENT
                ChatAnalytics.trackAttachmentSendingStatus(successfulSend)
            }
            updatePendingMessage(message = resultMessage)
        }
    }

    fun requestHelp() {
        _isRequestingHelp.value = true
        jobHandler.requestHelp { result ->
            if (result is Success) {
                // If help was never emitted, the safe call yields null and help stays null.
                _help.value = help.value?.copy(
                    isVisible = false
                )
            }
            if (result is Error) {
                notifyError()
            }
            _isRequestingHelp.value = false
        }
    }

    /**
     * Offset 1 polls the newest page and merges it as new messages, while any other offset comes
     * from paging.currentOffset and is merged as older history, each limited to the configured
     * pageSize.
     */
    internal suspend fun fetchChat(offset: Int, allowErroNotifications: Boolean = true) {
        val result = repository.getChat(
            order = order,
            offset = offset,
            limit = chatData.paging.pageSize
        )

        if (result is Success) {
            if (offset == 1) {
                chatData.addNewMessages(result.data)
            } else {
                chatData.addOldMessages(chatPage = result.data)
            }

            // emit the chat with the new values
            _state.value = State.Success(data = chatData.buildChat())
            _help.value = result.data.help
        } else if (result is Error && allowErroNotifications) {
            if (result.throwable !is CancellationException) {
                // don't display if was cancelled
                notifyError()
            }
        }
    }

    /**
     * Pending messages are stored even before the first load, but they only reach the screen once
     * state is Success.
     */
    internal fun updatePendingMessage(message: Message) {
        chatData.putPendingMessage(message)
        if (state.value is State.Success) {
            _state.value = State.Success(data = chatData.buildChat())
        }
    }

    /**
     * Once content is shown, an error becomes a toast instead of replacing the chat with an error
     * state.
     */
    private fun notifyError() {
        if (state.value is State.Success) {
            toastMessage.value = R.string.generic_error_message
        } else {
            _state.value = State.Error()
        }
    }

    /**
     * chatUpdaterJob also works as a flag: null means polling was stopped on purpose, while a
     * cancelled but non-null job means it was only paused and may be resumed.
     */
    internal inner class ChatJobHandler {

        private var chatUpdaterJob: Job? = null
        private var fetchMoreItemsJob: Job? = null

        fun startChatUpdater(allowErrorNotifications: Boolean = true) {
            chatUpdaterJob?.cancel()
            chatUpdaterJob = viewModelScope.launch {
                var allowErrors = allowErrorNotifications
                // The loop checks viewModelScope rather than its own job, so cancelling this job
                // ends it through delay, which throws when the job is cancelled.
                while (viewModelScope.isActive) {
                    fetchChat(offset = 1, allowErroNotifications = allowErrors)
                    delay(timeMillis = config.fetchChatInterval)
                    // For example, after a first fetch that errors, later failed polls every
                    // fetchChatInterval ms stay silent.
                    allowErrors = false // will only allow errors on first try
                }
            }
        }

        fun stopChatUpdater() {
            chatUpdaterJob?.cancel()
            chatUpdaterJob = null
        }

        fun attemptRestartChatUpdater(allowErrorNotifications: Boolean) {
            // this is to avoid restarting updater when it's disabled
            if (chatUpdaterJob != null) {
                startChatUpdater(allowErrorNotifications)
            }
        }

        fun sendMessage(message: Message, onFinish: (Message) -> Unit) {
            // Polling is paused during the send and resumed afterwards. If the send returned
            // ERROR, the restarted updater also suppresses its first error, so only one error
            // reaches the user.
            chatUpdaterJob?.cancel()
            viewModelScope.launch {
                val resultMessage = repository.sendMessage(
                    order = order,
                    message = message
                )
                onFinish(resultMessage)
                attemptRestartChatUpdater(allowErrorNotifications = resultMessage.status != Message.Status.ERROR)
            }
        }

        fun requestHelp(onFinish: (Result<Unit>) -> Unit) {
            chatUpdaterJob?.cancel()
            viewModelScope.launch {
                val result = repository.requestHelp(order = order)
                onFinish(result)
                // The same rule applies here: after a failed help request, the resumed polling
                // starts with errors silenced.
                attemptRestartChatUpdater(allowErrorNotifications = result !is Error)
            }
        }

        fun fetchNextPage() {
            // A call made while a page is still loading is ignored. This fetch does not pause the
            // updater, so both may update chatData.
            if (fetchMoreItemsJob?.isActive == true) return
            fetchMoreItemsJob = viewModelScope.launch {
                fetchChat(offset = chatData.paging.currentOffset)
            }
        }
    }
}
