/*
 * Requests the live bar publication from the content service only when the feature is enabled,
 * with page and position taken from feature extras, and otherwise emits a single null.
 */
package com.b2w.droidwork.livebar.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.livebar.constants.LiveBarConstants
import com.b2w.droidwork.livebar.service.dto.LiveBarComponentDTO
import com.b2w.droidwork.livebar.service.parser.LiveBarParser
import com.b2w.droidwork.service.SpaceyContentService
import rx.Observable

class LiveBarService:SpaceyContentService(){
    private val mFeature = B2WApplication.getFeatureByService(LiveBarConstants.LIVE_BAR_FEATURE_NAME)

    fun fetchLiveBarPublication(): Observable<LiveBarComponentDTO?> {

        if(mFeature.isEnabled) {
            // Missing extras fall back to the defaults in LiveBarConstants.
            val sitePage = mFeature.getExtra(LiveBarConstants.Extras.SITEPAGE, LiveBarConstants.Extras.DEFAULT_SITEPAGE)
            val position = mFeature.getExtra(LiveBarConstants.Extras.POSITION, LiveBarConstants.Extras.DEFAULT_POSITION)

            // A null parse result passes the cast, but a result of another type throws
            // ClassCastException.
            return mSpaceyRestClient.getPublication(position, sitePage).map{ it ->  parseResponse(it, LiveBarParser()) as LiveBarComponentDTO?}
        }

        // This null reaches the repository, where its !! turns it into an error.
        return Observable.just(null)
    }
}
