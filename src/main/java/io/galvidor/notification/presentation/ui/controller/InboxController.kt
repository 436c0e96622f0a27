/*
 * Renders a paginated inbox of messages as card models, each forwarding taps to the contract that
 * marks the message read and opens its deeplink. Header stickiness follows the session's login
 * state, and each card carries the message's index in the current items list.
 */
package io.galvidor.notification.presentation.ui.controller

import com.b2w.uicomponents.PaginatedController

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.notification.R
import io.galvidor.notification.data.models.Message
import io.galvidor.notification.interfaces.InboxControllerContract
import io.galvidor.notification.presentation.ui.holders.InboxCardHolderBuilder
import io.galvidor.notification.presentation.ui.holders.InboxCardHolder_

class InboxController(
    private val inboxControllerContract: InboxControllerContract,
    private val accountSessionManager: AccountSessionManager,
) : PaginatedController<Message>() {
    /**
     * Ignores position: every header is sticky exactly when no account is logged in.
     */
    override fun isStickyHeader(position: Int): Boolean = !accountSessionManager.isLogged()

    override fun renderItem(item: Message) {
        // indexOf returns the first equal item, so duplicate messages share the first one's
        // position, and an item not in items gets -1.
        val position = items.indexOf(item)
        val inboxCardHolder = InboxCardHolder_()
        // The builder view is the same object, so the setters below configure the holder that add
        // receives.
        val inboxCardBuilder: InboxCardHolderBuilder = inboxCardHolder
        inboxCardBuilder.apply {
            mMessageItem(item)
            id(item.id)
            messagePosition(position)
            titleStyle(1)
            titleTextColor(R.color.text_color_black)
            descriptionStyle(0)
            descriptionTextColor(R.color.grey_text)
            dateStyle(0)
            dateTextColor(R.color.grey_text)
            // The lambda's own position shadows the one computed above; whatever the holder passes
            // back is what reaches the contract.
            setReadAndGoToMessage { message, position ->
                inboxControllerContract.setReadAndOpenMessageDeeplink(message, position)
            }
        }
        add(inboxCardHolder)
    }

    override fun onLoadMore() {}
}
