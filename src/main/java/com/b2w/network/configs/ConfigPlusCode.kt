/*
 * Exposes the plusCodeService feature's endpoint property, read afresh on each access.
 */
package com.b2w.network.configs

import com.b2w.network.configs.base.BaseApiService

object ConfigPlusCode : BaseApiService()  {

    private val plusCodeServiceFeature = selectFeature("plusCodeService")

    val endPoint get() = plusCodeServiceFeature.endpoint

}
