package com.b2w.droidwork.transaction

import android.app.Application
import androidx.room.Room
import com.b2w.droidwork.database.inbox.InboxRoomDatabase
import com.b2w.droidwork.model.inbox.InboxEntity
import com.b2w.dto.model.b2wapi.customer.ExuSaveNotificationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The local inbox that pushes are saved to and the inbox screen reads, through the repository
 * InboxProvider hands out over the Room database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxRepositoryTest {

    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InboxRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = InboxRepository(database)

    @After
    fun close() = database.close()

    @Test
    fun `a saved push enters the inbox unread and leaves the unread count once read`() {
        repository.save(ExuSaveNotificationRequest().apply {
            name = "promo"
            title = "Ofertas do dia"
            message = "Até 50% off"
            deepLink = "shop://especial/ofertas"
            trackingId = "t-1"
        })
        repository.save(InboxEntity(title = "Pedido enviado", message = "Seu pedido saiu"))

        val saved = repository.getAll().first { it.title == "Ofertas do dia" }
        assertEquals("shop://especial/ofertas", saved.deeplink)
        assertEquals("t-1", saved.trackingId)
        assertFalse(saved.isRead)
        assertEquals(2, repository.getCount())
        assertEquals(2, repository.getUnreadCount())

        repository.setRead(saved.id)

        assertTrue(repository.geById(saved.id)!!.isRead)
        assertEquals(1, repository.getUnreadCount())
        assertNull(repository.geById(saved.id + 100))
    }

    @Test
    fun `the inbox lists newest first and clearing by date keeps messages from the cut on`() {
        listOf(1_000L, 3_000L, 2_000L).forEach {
            repository.save(InboxEntity(title = "at $it", notificationDate = it))
        }

        assertEquals(listOf("at 3000", "at 2000", "at 1000"), repository.getAllOrderByDateDesc().map { it.title })

        repository.deleteByDate(2_000L)
        assertEquals(listOf("at 3000", "at 2000"), repository.getAllOrderByDateDesc().map { it.title })

        repository.deleteAll()
        assertEquals(0, repository.getCount())
    }
}
