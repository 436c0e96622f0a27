/*
 * Fetches the home page from the remote provider and parses the body into a DTO. It copies the
 * DTO's user segment data into the account session and maps the DTO to the domain Home. Before the
 * call, the site page is chosen from config flags and the session's feature regions.
 */
package com.b2w.home.domain.repository

import com.b2w.dto.model.home.HomeDTO
import com.b2w.home.common.helper.HomeConfigHelper
import com.b2w.home.model.Home
import com.b2w.home.model.asDomainModel
import com.b2w.network.RequestResponse
import com.b2w.network.provider.HomeRemoteProvider
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

class HomeRepositoryImpl(
    private val accountSessionManager: AccountSessionManager,
    private val homeRemoteProvider: HomeRemoteProvider
) : HomeRepository {

    override suspend fun fetchHome(): Result<Home> = when (val response = homeRemoteProvider.fetchHome(buildHomeSitePage())) {
        is RequestResponse.Success -> {
            // A null body throws here.
            val homeDTO = HomeDTO.parseInput(response.value!!.byteStream())
            // Only non-null segment values overwrite the session, so a response without them keeps
            // the previous ones.
            homeDTO.userSegment?.let { accountSessionManager.userSegments = it }
            homeDTO.userSegmentIds?.let { accountSessionManager.setUserSegmentIds(it) }
            Success(homeDTO.asDomainModel())
        }
        is RequestResponse.Error -> Error(response.errorBody.message, response.errorBody.errorCode)
        is RequestResponse.ErrorException -> Error()
    }

    private fun buildHomeSitePage(): String {
        // The delivery suffix is added only when both the config flag and the session feature
        // check hold, giving base page + "/" + delivery page.
        return if (HomeConfigHelper.ADeliveryEnabled && userHasGalvidorDeliveryFeature())
            getSitePage() + "/" + HomeConfigHelper.ADELIVERY_SITEPAGE
        else getSitePage()
    }

    private fun userHasGalvidorDeliveryFeature(): Boolean =
        accountSessionManager.featureRegionList.any { it.uppercase() == "GALVIDOR_DELIVERY" }

    private fun getSitePage(): String {
        return if (HomeConfigHelper.showMarketingSitePage) HomeConfigHelper.HOME_SITEPAGE_MARKETING
        else HomeConfigHelper.HOME_SITEPAGE
    }
}
