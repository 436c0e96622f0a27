/*
 * Holds two string keys as mutable vars rather than compile-time constants.
 */
package com.b2w.dto.constant

object NPL {

    var SPECIFICATION = "specification"

    var MANUAL = "manual"

}
