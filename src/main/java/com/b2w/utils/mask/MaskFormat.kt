/*
 * Mask patterns where each '#' takes one input character and other characters are inserted
 * literally.
 */
package com.b2w.utils.mask

@Deprecated("Use REDMask instead.")
enum class MaskFormat(val value: String) {
    CPF("###.###.###-##"),
    CELLPHONE("(##)#####-####"),
    ZIPCODE("#####-###"),
    DATE("##/##/####"),
    HOUR("##:##")
}
