/*
 * Loads inbox messages and marks them read, choosing between a local database and the remote
 * repository based on a config flag, and publishes each outcome as a Result through LiveData.
 * getMessages either maps every stored entity, ordered by date descending, into an Inbox or asks
 * the repository for a page starting at offset, with a limit of 60. setMessageRead uses the same
 * switch.
 */
package io.galvidor.notification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.droidwork.providers.InboxProvider
import com.b2w.network.response.ResultDTO
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import io.galvidor.notification.common.utils.InboxConfigHelper
import io.galvidor.notification.data.mapper.toMessage
import io.galvidor.notification.data.models.Inbox
import io.galvidor.notification.domain.repository.IInboxRepository
import kotlinx.coroutines.launch

class InboxViewModel(private val repository: IInboxRepository) : ViewModel() {
    private val _inboxMutableLiveData = MutableLiveData<Result<Inbox>>()
    private val _responseSetReadMutableLiveData = MutableLiveData<Result<Any>>()
    /**
     * Public and mutable; no method here reads or writes it, so its meaning is set by callers.
     */
    var positionItemMessageSetRead: Int = 0
    private var defaultLimit = 60

    val inboxLiveData: LiveData<Result<Inbox>>
        get() = _inboxMutableLiveData
    val responseSetReadLiveData: LiveData<Result<Any>>
        get() = _responseSetReadMutableLiveData

    fun getMessages(offset: Int) {
        viewModelScope.launch {
            if (InboxConfigHelper.inboxLocalEnabled) {
                // The local path ignores offset and the limit, loading all stored messages at
                // once.
                InboxProvider.transaction()
                    .getAllOrderByDateDesc().let { listInboxEntity ->
                        val data = ResultDTO(listInboxEntity.size, 0, 0)
                        val messages = listInboxEntity.map { it.toMessage() }
                        val inbox = Inbox(data, messages)
                        _inboxMutableLiveData.postValue(Success(inbox))
                    }
            } else {
                // Whatever Result the repository returns, success or error, is posted unchanged.
                _inboxMutableLiveData.postValue(
                    repository.getInbox(offset.toString(), defaultLimit.toString())
                )
            }
        }
    }

    fun setMessageRead(idMessage: String) {
        viewModelScope.launch {
            if (InboxConfigHelper.inboxLocalEnabled) {
                try {
                    // A non-numeric id makes toInt throw, which lands in the catch. On success
                    // nothing is posted on the local path, so observers hear only failures from
                    // it.
                    InboxProvider.transaction().setRead(idMessage.toInt())
                } catch (e: Exception) {
                    _responseSetReadMutableLiveData.postValue(Error("Erro ao carregar dados."))
                }
            } else {
                _responseSetReadMutableLiveData.postValue(repository.setMessageRead(idMessage))
            }
        }
    }
}
