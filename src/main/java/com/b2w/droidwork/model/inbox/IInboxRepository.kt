/*
 * Declares storage operations over InboxEntity records: reads, two save forms, deletes, counts and
 * marking one entry read.
 */
package com.b2w.droidwork.model.inbox

import com.b2w.dto.model.b2wapi.customer.ExuSaveNotificationRequest

interface IInboxRepository {
    fun getAll(): List<InboxEntity>
    fun getAllOrderByDateDesc(): List<InboxEntity>
    fun geById(id: Int): InboxEntity?
    fun save(inboxEntity: InboxEntity)
    fun save(notificationRequest: ExuSaveNotificationRequest)
    fun deleteAll()
    fun deleteByDate(epochDate: Long)
    fun getUnreadCount(): Int
    fun getCount(): Int
    fun setRead(id: Int)

}
