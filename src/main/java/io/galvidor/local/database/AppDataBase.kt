package io.galvidor.local.database

import androidx.room.RoomDatabase
import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO

/**
 * Room supplies these DAOs, and the DI module exposes each one as a single.
 */
abstract class AppDataBase : RoomDatabase() {
    abstract val googleAnalyticsHitDAO: GoogleAnalyticsHitDAO
    abstract val networkingLogDAO: NetworkingLogDAO
}
