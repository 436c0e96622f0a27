/*
 * Loads the native menu and its header from the content service. The publication path and header
 * image position are read once at construction from the native_menu feature's extras, defaulting
 * to "feather" and "small". Each call passes the publication path to the REST client and maps the
 * raw response through the matching parser, casting the result.
 */
package com.b2w.droidwork.service

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.restclient.MenuRestClient
import com.b2w.dto.model.MenuDTO
import com.b2w.dto.model.MenuHeader
import com.b2w.dto.parser.MenuHeaderParser
import com.b2w.dto.parser.MenuParser
import io.galvidor.core.service.BaseApiService
import rx.Observable

class MenuApiService : BaseApiService() {

    private val mSpaceyFeature = B2WApplication.getFeatureByService("spacey_service")
    private val mMenuRestClient: MenuRestClient
    private val mNativeMenuFeature = B2WApplication.getFeatureByService("native_menu")
    private val mPublicationPath: String
    private val mImagePosition: String

    init {
        // The client points at the spacey_service feature, while the extras come from native_menu.
        mMenuRestClient = mServiceFactory.getSecureJsonWithContextService(MenuRestClient::class.java, mSpaceyFeature.endpoint, mSpaceyFeature.getApiKey())
        mPublicationPath = mNativeMenuFeature.getExtra("feather_publication", "feather")
        mImagePosition = mNativeMenuFeature.getExtra("image_position", "small")
    }

    fun getMenu(): Observable<MenuDTO> {
        return mMenuRestClient.getMenu(publicationPath = mPublicationPath)
            .map { response -> parseResponse(response, MenuParser()) as MenuDTO }
    }

    /**
     * The position is forwarded as the inventories argument. If the parser returns another type,
     * the cast throws inside map and reaches the subscriber as an error.
     */
    fun getHeader(position: String): Observable<MenuHeader> {
        return mMenuRestClient.getHeader(inventories = position, publicationPath = mPublicationPath)
            .map { response -> parseResponse(response, MenuHeaderParser(mImagePosition)) as MenuHeader }
    }
}
