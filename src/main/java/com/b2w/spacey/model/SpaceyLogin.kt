/*
 * Login component carrying a title, subtitle, image, login title and subtitle, and debug info. Its
 * type defaults to "Login".
 */
package com.b2w.spacey.model

data class SpaceyLogin(
    override val id: String,
    override val type: String = "Login",
    val title: String,
    val subtitle: String,
    val image: String,
    val loginTitle: String,
    val loginSubtitle: String,
    val debugInfo: String
) : SpaceyComponent
