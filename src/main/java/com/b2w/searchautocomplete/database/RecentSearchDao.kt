/*
 * Room data-access interface for saved recent searches. Both reads return rows newest first by
 * date, and one of them filters with a LIKE pattern. Inserts overwrite clashing rows, and deletes
 * remove rows by exact term, by term plus category, or all rows.
 */
package com.b2w.searchautocomplete.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.b2w.searchautocomplete.models.RecentSearchEntity

@Dao
interface RecentSearchDao {

    /**
     * The term is passed to LIKE as given, so callers must add any % wildcards themselves.
     */
    @Query("SELECT * FROM RecentSearchEntity WHERE terms LIKE :term ORDER BY date DESC")
    suspend fun getRecentSearchesFiltered(term: String?): List<RecentSearchEntity>

    @Query("SELECT * FROM RecentSearchEntity ORDER BY date DESC")
    suspend fun getAllRecentSearches(): List<RecentSearchEntity>

    /**
     * REPLACE deletes any existing row that clashes on a key and stores the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuggestion(recentSearch: RecentSearchEntity?)

    /**
     * In SQL, '=' with a null term matches no rows, so passing null deletes nothing.
     */
    @Query("DELETE FROM RecentSearchEntity WHERE terms = :term")
    suspend fun deleteRecentSearch(term: String?)

    @Query("DELETE FROM RecentSearchEntity WHERE terms = :term AND category_id = :categoryId")
    suspend fun deleteRecentSearchWithCategory(term: String?, categoryId: String?)

    @Query("DELETE FROM RecentSearchEntity")
    suspend fun deleteAllRecentSearches()

}
