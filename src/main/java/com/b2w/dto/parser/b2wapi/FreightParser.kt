/*
 * Declares FreightParser as an empty class with no members or behavior.
 */
package com.b2w.dto.parser.b2wapi

class FreightParser
