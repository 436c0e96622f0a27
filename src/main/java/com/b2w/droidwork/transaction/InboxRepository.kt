/*
 * Implements IInboxRepository by passing every operation through to the InboxDAO of the given Room
 * database. The only logic of its own is turning a notification request into a new InboxEntity
 * before saving it.
 */
package com.b2w.droidwork.transaction

import com.b2w.droidwork.database.inbox.InboxDAO
import com.b2w.droidwork.database.inbox.InboxRoomDatabase
import com.b2w.droidwork.model.inbox.IInboxRepository
import com.b2w.droidwork.model.inbox.InboxEntity
import com.b2w.dto.model.b2wapi.customer.ExuSaveNotificationRequest

class InboxRepository(private val database: InboxRoomDatabase) : IInboxRepository {

    /**
     * A custom getter with no backing field, so requestDao() is called again on each access
     * instead of being cached.
     */
    private val transactionDao: InboxDAO
        get() = database.requestDao()

    override fun save(notificationRequest: ExuSaveNotificationRequest) {
        // Copies eight fields from the request. Any other InboxEntity field keeps the value a
        // fresh InboxEntity() starts with.
        val entityToSave = InboxEntity().apply {
            title = notificationRequest.title
            message = notificationRequest.message
            image = notificationRequest.image
            // The source property is deepLink and the entity property is deeplink, so keep the
            // casing when editing.
            deeplink = notificationRequest.deepLink
            url = notificationRequest.url
            name = notificationRequest.name
            trackingId = notificationRequest.trackingId
            type = notificationRequest.type
        }
        transactionDao.save(entityToSave)
    }

    override fun save(inboxEntity: InboxEntity) {
        transactionDao.save(inboxEntity)
    }

    override fun getAll(): List<InboxEntity> =
        transactionDao.all

    override fun getCount(): Int =
        transactionDao.count

    override fun getUnreadCount(): Int =
        transactionDao.unreadCount

    override fun deleteAll() =
        transactionDao.deleteAll()

    override fun setRead(id: Int) =
        transactionDao.setRead(id)

    /**
     * Returns null when the DAO finds no row with that id.
     */
    override fun geById(id: Int): InboxEntity? =
        transactionDao.getById(id)

    override fun getAllOrderByDateDesc(): List<InboxEntity> =
        transactionDao.allOrderByDateDesc

    override fun deleteByDate(epochDate: Long) =
        transactionDao.deleteByDate(epochDate)
}
