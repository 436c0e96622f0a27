package io.galvidor.local.di

import android.content.Context
import androidx.room.Room
import io.galvidor.local.constant.LocalConstants
import io.galvidor.local.database.AppDataBase
import org.koin.dsl.module

/**
 * Local modules
 */
object LocalDependencyInjectionModules {
    /**
     * Both DAOs come from the same AppDataBase single, so they share one database instance.
     */
    private val localModules = module {
        // database
        single {
            // The name is read once, when this single is first created, so the brand is fixed for
            // the life of the process.
            Room.databaseBuilder(get<Context>(), AppDataBase::class.java, LocalConstants.APP_DATABASE_NAME)
                // Queries are allowed to run on the main thread
                .allowMainThreadQueries()
                .build()
        }

        // google analytics
        single { get<AppDataBase>().googleAnalyticsHitDAO }
        // networking log
        single { get<AppDataBase>().networkingLogDAO }
    }

    /**
     * Local modules to provide Room database and its DAOs
     */
    val modules = arrayOf(localModules)
}
