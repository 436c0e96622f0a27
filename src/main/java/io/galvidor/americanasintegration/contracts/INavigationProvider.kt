/*
 * Contract through which integration code asks the host to show login, personal info or hotsite
 * screens. The login calls answer through RxJava Observables, and the hotsite call returns a
 * Fragment.
 */
package io.galvidor.americanasintegration.contracts

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import io.galvidor.americanasintegration.domain.LoggedUser
import rx.Observable

interface INavigationProvider {
    fun openLoginDialog(activity: Activity): Observable<LoggedUser>
    fun requestLogin(activity: Activity): Observable<Bundle?>
    fun openPersonalInfoActivity(context: Context)
    fun getHotsiteFragment(deeplink: String): Fragment
}
