package com.b2w.searchautocomplete.models

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

class RecentSearchEntity {
    /**
     * Term is the key, so each term has at most one row.
     */
    @PrimaryKey
    lateinit var term: String
    /**
     * Defaults to creation time in epoch milliseconds.
     */
    @ColumnInfo(name = "insertedTime")
    var insertedTime: Long = System.currentTimeMillis()
    @ColumnInfo(name = "categoriesId")
    var categoriesId: String? = null
    @ColumnInfo(name = "categoriesName")
    var categoriesName: String? = null
    @ColumnInfo(name = "categoriesBreadcrumb")
    var categoriesBreadcrumb: String? = null
    @ColumnInfo(name = "categoriesLink")
    var categoriesLink: String? = null
}
