/*
 * Declares the Room database with two entity tables, whose generated implementation supplies one
 * DAO per table; the Koin module builds it once and registers each DAO as a singleton.
 */
package io.galvidor.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import io.galvidor.local.googleanalytics.dao.GoogleAnalyticsHitDAO
import io.galvidor.local.googleanalytics.entity.GoogleAnalyticsHitEntity
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import io.galvidor.local.networkinglog.entity.NetworkingLogEntity

/**
 * Any schema change to these entities needs a higher version number.
 */
@Database(entities = [GoogleAnalyticsHitEntity::class, NetworkingLogEntity::class], version = 1)
abstract class AppDataBase : RoomDatabase() {
    abstract val googleAnalyticsHitDAO: GoogleAnalyticsHitDAO
    abstract val networkingLogDAO: NetworkingLogDAO
}
