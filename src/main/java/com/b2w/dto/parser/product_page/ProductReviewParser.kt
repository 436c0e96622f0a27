/*
 * Turns a reviews API JSON response into a ReviewDTO for one product. parseInput reads the stream
 * into a Jackson tree once and hands it to private getters, each pulling one piece: counts and
 * offset from the root, rating statistics from the included product block, a capped list of
 * comments from Results, and the star distribution through org.json. Most missing numeric fields
 * fall back to zero instead of failing, and the rating distribution catches its own parse errors.
 */
package com.b2w.dto.parser.product_page

import com.b2w.dto.model.productPage.review.CommentaryDTO
import com.b2w.dto.model.productPage.review.ReviewDTO
import com.b2w.dto.model.productPage.review.StarsCountDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import org.json.JSONArray
import java.io.InputStream

/**
 * productId may carry a ProductId: prefix, which is stripped both in the result and in the
 * rating-distribution lookup; limit caps how many comments are kept.
 */
class ProductReviewParser(private val productId: String, private val limit: Int) :
    BaseApiParser<ReviewDTO>() {

    override fun parseInput(input: InputStream): ReviewDTO {
        // Consumes the whole stream; a malformed body makes readTree throw out of parseInput.
        val json = ObjectMapper().readTree(input)
        val id = getId(json)

        val rattingOverall = getOverallRatting(json)
        val amount = getTotalResultsCount(json)
        val recommendation = getRecommendationPercent(json)
        val commentaries = getCommentaries(json)
        val starsCountDTO = getRatingDistribution(json)
        val showMoreCount = getOffsetCount(json)

        // The total results count fills two constructor slots
        return ReviewDTO(
            productId.removePrefix("ProductId:"),
            id,
            amount,
            rattingOverall,
            amount,
            recommendation,
            commentaries,
            starsCountDTO,
            showMoreCount
        )
    }

    private fun getId(jsonNode: JsonNode): String {
        return jsonNode.at("/Id").asText()
    }

    override fun parseInput(httpErrorStatus: Int?): ReviewDTO {
        TODO("not implemented")
    }

    /**
     * Reads the path from the first entry under Includes/Products, not from the entry keyed by
     * productId. Returns null only when Includes/Products is absent; a missing path inside the
     * product yields 0.0 from asDouble.
     */
    private fun getPathInProduct(jsonNode: JsonNode, path: String): Double? {
        return if (!jsonNode.at("/Includes/Products").isMissingNode) {
            val productPath = jsonNode.at("/Includes/Products").first()?.at(path)
            productPath?.asDouble()
        } else null
    }

    private fun getOverallRatting(jsonNode: JsonNode): Double {
        return getPathInProduct(
            jsonNode,
            "/ReviewStatistics/AverageOverallRating"
        ) ?: 0.0
    }

    private fun getTotalResultsCount(jsonNode: JsonNode): Int {
        // asInt(0) gives 0 when TotalResults is missing or not numeric; getOffsetCount below
        // behaves the same way for Offset.
        return jsonNode.at("/TotalResults").asInt(0)
    }

    private fun getOffsetCount(jsonNode: JsonNode): Int {
        return jsonNode.at("/Offset").asInt(0)
    }

    private fun getRecommendedCount(jsonNode: JsonNode): Double? {
        return getPathInProduct(
            jsonNode,
            "/ReviewStatistics/RecommendedCount"
        )
    }

    private fun getNotRecommendedCount(jsonNode: JsonNode): Double? {
        return getPathInProduct(
            jsonNode,
            "/ReviewStatistics/NotRecommendedCount"
        )
    }

    /**
     * Share of recommendations as a percentage: with 30 recommended and 10 not, 30 * 100 / 40 =
     * 75.0. Two zero counts give 0.0 instead of dividing by zero, and a null count gives null.
     */
    private fun getRecommendationPercent(jsonNode: JsonNode): Double? {
        val recommended = getRecommendedCount(jsonNode)
        val notRecommended = getNotRecommendedCount(jsonNode)
        val allRecommendations = notRecommended?.let { recommended?.plus(it) }

        if (recommended != null && allRecommendations != null) {
            if (allRecommendations != 0.0) {
                return recommended * 100 / allRecommendations
            }
            return 0.0
        }

        return null
    }

    private fun getCommentaries(jsonNode: JsonNode): ArrayList<CommentaryDTO> {
        // Results must be an array node; if it is absent or of another type, the cast throws.
        val results = jsonNode.at("/Results") as ArrayNode
        val list = ArrayList<CommentaryDTO>()

        // Keeps only the first limit entries, so a limit of zero or less yields an empty list.
        results.forEachIndexed { index, item ->
            if (index < limit && item != null)
                list.add(getCommentary(item))
        }
        return list
    }

    /**
     * Only an explicit JSON null maps to Kotlin null; an absent field is not null and goes through
     * asText.
     */
    private fun parseNullableString(jsonNode: JsonNode, path: String): String? {
        jsonNode.at(path).also {
            return if (!it.isNull)
                it.asText()
            else
                null
        }
    }

    private fun getCommentary(jsonNode: JsonNode): CommentaryDTO {
        // Numeric fields that are missing read as 0 through asInt().
        return CommentaryDTO(
            id = jsonNode.at("/Id").asText(),
            rating = jsonNode.at("/Rating").asInt(),
            title = parseNullableString(jsonNode, "/Title"),
            positiveFeedbackCount = jsonNode.at("/TotalPositiveFeedbackCount").asInt(),
            negativeFeedbackCount = jsonNode.at("/TotalNegativeFeedbackCount").asInt(),
            name = parseNullableString(jsonNode, "/UserNickname"),
            reviewText = parseNullableString(jsonNode, "/ReviewText")
        )
    }

    private fun getRatingDistribution(jsonNode: JsonNode): List<StarsCountDTO> {
        val list = ArrayList<StarsCountDTO>()
        // Looks up the product keyed by the stripped productId and serializes that node back to
        // text for org.json.
        val listString = jsonNode.at(
            "/Includes/Products/" +
                    "${productId.removePrefix("ProductId:")}${"/ReviewStatistics/RatingDistribution"}"
        ).toString()

        // If the node is absent or not an array, or an entry lacks RatingValue or Count, the
        // exception is printed and the list built so far is returned, possibly empty.
        try {
            val jsonArray = JSONArray(listString)
            for (i in 0 until jsonArray.length()) {
                list.add(
                    StarsCountDTO(
                        jsonArray.getJSONObject(i).getInt("RatingValue"),
                        jsonArray.getJSONObject(i).getInt("Count")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
