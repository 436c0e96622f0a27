/*
 * Fetches a product description from the remote provider and returns it as a Description wrapped
 * in a com.b2w.utils Result. getDescription passes its four arguments on unchanged. A successful
 * body goes through parseResponse with a DescriptionParser built from the product id, and the
 * resulting DescriptionResponse is mapped with asDomainModel.
 */
package com.b2w.productpage.repository

import com.b2w.droidwork.DescriptionParser
import com.b2w.dto.model.productPage.Description
import com.b2w.dto.model.productPage.asDomainModel
import com.b2w.dto.model.productPage.DescriptionResponse
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.b2w.network.RequestResponse
import com.b2w.network.provider.IDescriptionRemoteProvider
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.logging.CrashlyticsUtils
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.ResponseBody

class DescriptionRepository constructor(private val descriptionRemoteProvider: IDescriptionRemoteProvider) : IDescriptionRepository {

    override suspend fun getDescription(position: String, sitePageBrand: String, sitePageProduct: String, productId: String): Result<Description> {
        // Any response other than RequestResponse.Success becomes a bare Error() without parsing,
        // so the provider's failure details are dropped.
        return when (val descriptionResponse =
            descriptionRemoteProvider.getDescription(position, sitePageBrand, sitePageProduct, productId)) {
            is RequestResponse.Success -> {
                // Parse Json
                val descriptionResponseDto =
                    parseResponse(
                        descriptionResponse.value,
                        DescriptionParser(productId)
                    ) as DescriptionResponse
                Success(descriptionResponseDto.asDomainModel())
            }
            else -> {
                Error()
            }
        }
    }

    /**
     * Parse the REST API response
     *
     * @param responseBody Response body
     * @param T            Return class
     * @return Parsed object
     */
    private fun <T> parseResponse(
        responseBody: ResponseBody?, baseApiParser: BaseApiParser<T>
    ): T {
        try {
            // A null body, or one whose contentLength is 0, reaches the parser as null. OkHttp
            // reports an unknown length as -1, so such a body is still streamed.
            return baseApiParser.parseInput(
                if (responseBody != null && responseBody.contentLength() != 0L) responseBody.byteStream() else null
            )
        } catch (error: IOException) {
            CrashlyticsUtils.logException(error)
            // If reading throws IOException, the error is logged and the parser is called again
            // with status 500, so it builds its own error value.
            return baseApiParser.parseInput(HttpURLConnection.HTTP_INTERNAL_ERROR)
        }
    }
}
