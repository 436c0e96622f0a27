/*
 * Deserializes a freight options body with Gson into FreightOptionsDTO, after reading the whole
 * stream into a string.
 */
package com.b2w.dto.parser

import com.b2w.dto.model.productPage.dto.FreightOptionsDTO
import com.b2w.dto.parser.b2wapi.BaseApiParser
import com.google.gson.Gson
import java.io.InputStream

class FreightOptionsParser : BaseApiParser<FreightOptionsDTO>() {
    override fun parseInput(httpErrorStatus: Int?): FreightOptionsDTO {
        TODO("Not yet implemented")
    }

    override fun parseInput(input: InputStream?): FreightOptionsDTO {
        // A null stream yields a freshly constructed FreightOptionsDTO instead of failing.
        var freightOptions = FreightOptionsDTO()
        if (input != null) {
            val inputStr = String(input.readBytes())
            val gson = Gson()
            freightOptions = gson.fromJson(inputStr, FreightOptionsDTO::class.java)
        }
        return freightOptions
    }
}
