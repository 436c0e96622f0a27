/*
 * Declares no members, so it only serves as a shared type.
 */
package com.b2w.network.response.myorders.tdc

interface ModificationTypeDTO
