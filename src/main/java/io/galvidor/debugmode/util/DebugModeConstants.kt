/*
 * Shared keys and settings for the debug mode screens. The four config type names are the values
 * addNewComplexConfig matches on, and VALUE is the Bundle key that saveEditedAppConfig reads.
 */
package io.galvidor.debugmode.util

object DebugModeConstants {

    /**
     * The type string passed to addNewComplexConfig must equal this text exactly for its branch to
     * run.
     */
    const val NEW_CONFIG_OBJECT = "Objeto"

    const val NEW_CONFIG_SIMPLE = "Simples"

    const val NEW_CONFIG_LIST = "Lista"

    const val CONFIG_TYPE_BOOLEAN = "Boolean"

    const val COMPLEX_EXTRA_KEY = "complexObj"

    const val COMPLEX_EXTRA_IS_BUNDLE = "complexIsBundle"

    const val COMPLEX_EXTRA_IS_BUNDLE_LIST = "complexIsBundleList"
    
    const val COMPLEX_EXTRA_BUNDLE_LIST_INDEX = "complexBundleListIndex"

    const val NUMBER_OF_CLICKS_TO_ENABLE = 15

    const val SECRET_SUFIX = "free"

    const val DEBUG_KEY_USERDATA = "customer_id"

    const val DEBUG_KEY_AUTH_TOKEN = "auth_token"

    const val REQUEST_CODE_COMPLEX_LIST = 101

    const val REQUEST_ID = "ID_KEY"

    const val CURRENT_NODE = "currentNode"

    const val PARENT_NODE = "parentNode"

    const val FIRST_COMBOBOX_INDEX = 0

    const val SECOND_COMBOBOX_INDEX = 1

    const val THIRD_COMBOBOX_INDEX = 2

    /**
     * Key under which saveEditedAppConfig expects a Bundle or a List.
     */
    const val VALUE = "value"

    const val TITLE = "title"

    const val BUNDLE = "Bundle"

    const val INTEGER = "Integer"

    const val INT = "Int"

    const val STRING = "String"

    const val DOUBLE = "Double"
}
