/*
 * Common contract giving each stored entity an integer id and timestamp.
 */
package io.galvidor.local.entity

interface IBaseEntity {

    val id: Int
    val dateTime: Long

}
