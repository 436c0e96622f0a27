/*
 * Declares callbacks for the register button, which receives the email, component and context, and
 * for privacy-link clicks.
 */
package com.b2w.spacey.holders.spaceycr

import android.content.Context
import com.b2w.spacey.model.SpaceyCR

interface SpaceyCRContract {

    fun onCRRegisterButtonClick(email: String, component: SpaceyCR, context: Context)

    fun onPrivacyClick(link: String)
}
