/*
 * Lazily builds one inbox repository over the Room database on first access and caches it. The
 * database is built from the application context, and later calls get the cached instance back.
 */
package com.b2w.droidwork.providers

import android.content.Context
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.database.inbox.InboxRoomDatabase
import com.b2w.droidwork.model.inbox.IInboxRepository
import com.b2w.droidwork.transaction.InboxRepository

/**
 * Objeto responsável por controlar a instancia da transaction do inbox
 * de forma globalizada para o modulo.
 */
object InboxProvider {
    private var repository: IInboxRepository? = null

    @JvmStatic
    fun transaction(): IInboxRepository = repository ?: run {
        val context = B2WApplication.getInstance().applicationContext
        initialize(context)
        repository ?: throw IllegalStateException("Você não pode acessar a transaction se não inicializar!")
    }

    private fun initialize(applicationContext: Context) {
        if (repository == null) {
            val database = InboxRoomDatabase.getDatabase(applicationContext)
            repository = InboxRepository(database)
        }
    }
}
