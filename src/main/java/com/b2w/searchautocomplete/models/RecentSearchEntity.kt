/*
 * Room entity for one saved search: the term, when it was stored, and the flattened, nullable
 * fields of one category.
 */
package com.b2w.searchautocomplete.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class RecentSearchEntity {
    /**
     * As the primary key, each term maps to at most one row.
     */
    @PrimaryKey
    @ColumnInfo(name = "terms")
    lateinit var term: String
    @ColumnInfo(name = "date")
    var insertedTime: Long = System.currentTimeMillis()
    @ColumnInfo(name = "category_id")
    var categoriesId: String? = null
    @ColumnInfo(name = "categoriesName")
    var categoriesName: String? = null
    @ColumnInfo(name = "categoriesBreadcrumb")
    var categoriesBreadcrumb: String? = null
    @ColumnInfo(name = "categoriesLink")
    var categoriesLink: String? = null
}
