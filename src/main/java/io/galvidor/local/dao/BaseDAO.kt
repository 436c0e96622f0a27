package io.galvidor.local.dao

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import io.galvidor.local.entity.IBaseEntity

/**
 * Base DAO used by DAOs to handle all the base insertions, updates, deletions and retrievals
 */
abstract class BaseDAO<T : IBaseEntity>
/**
 * The base OBJECT SQL will use to reference the table data
 *
 * @param tableName the table name that is used in the queries
 */
(private val tableName: String) {

    /**
     * Deletes a row from the database based on the object passed
     *
     * @param obj the object to be deleted
     */
    abstract fun delete(obj: T)

    /**
     * Deletes all rows from the table based on the query passed
     *
     * @param query the query to be executed
     * @return an int value used for the initial purpose of expressing how many objects were affected
     */
    protected abstract fun deleteAll(query: SupportSQLiteQuery): Int

    /**
     * Deletes all rows from the table associated with this DAO
     *
     * @return an int value used for the initial purpose of expressing how many objects were affected
     */
    fun deleteAll(): Int {
        // tableName goes into the SQL text as it stands, with no binding, so it must be a plain
        // table name. The count of deleted rows is passed back from the subclass query.
        return deleteAll(SimpleSQLiteQuery("DELETE FROM $tableName"))
    }

    /**
     * Retrieves a list of rows from the database based on the query passed
     *
     * @param query the query to be executed
     * @return a list of object representing each row of the table
     */
    protected abstract fun getAll(query: SupportSQLiteQuery): List<T>

    /**
     * Retrieves a list of rows from the database based table associated with this DAO
     *
     * @return a list of object representing each row of the table
     */
    fun getAll(): List<T> {
        // Loads every row of the table into one list at once.
        return getAll(SimpleSQLiteQuery("SELECT * FROM $tableName"))
    }

    /**
     * Retrieves a row from a DataBase based on the query passed
     *
     * @param query the query to be executed
     * @return an object representing the row in the table
     */
    protected abstract fun getById(query: SupportSQLiteQuery): T?

    /**
     * Retrieves a row from the database based on the id passed
     *
     * @param id the id of the row to be retrieved
     * @return an object representing the row in the table
     */
    fun getById(id: Int): T? {
        // Needs an "id" column in the table; id 7 gives "SELECT * FROM <table> WHERE id=7".
        // Returns null when no row matches.
        return getById(SimpleSQLiteQuery("SELECT * FROM $tableName WHERE id=$id"))
    }

    /**
     * Inserts a row into the database based on the object passed
     *
     * @param obj the object to be inserted
     */
    abstract fun insert(obj: T)

    /**
     * Inserts or replaces a row into the database based on the object passed
     *
     * @param obj the object to be inserted
     */
    abstract fun insertOrReplace(obj: T)

    /**
     * Updates a row in the database based on the object passed
     *
     * @param obj the object to be updated
     */
    abstract fun update(obj: T);
}
