/*
 * Plain holder for one badge's type, optional text or HTML text, id, style and colours as strings.
 */
package com.b2w.uicomponents.badges.model

data class Badge(var type: String,
                 val text: String? = null,
                 val htmlText: String? = null,
                 val id: String? = null,
                 val style: String? = null,
                 val color: String? = null,
                 val backgroundColor: String? = null)
