/*
 * Named mask patterns, each exposed as a template string through value.
 */
package com.b2w.droidwork.util

enum class MaskFormat(val value: String){
    CPF("###.###.###-##"),
    CELLPHONE("(##)#####-####"),
    ZIPCODE("#####-###"),
    DATE("##/##/####"),
    HOUR("##:##")
}
