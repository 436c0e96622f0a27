/*
 * Feeds JSON bodies to GetCustomerParser.parseInput and checks the result in three cases. The
 * _constraints array decides whether the registration must be completed, a pj type with no pf
 * entry still parses, and an error body comes back as errorResponse, keyed by field. customer()
 * wraps the given constraints array in the same person body each time.
 */
package com.b2w.dto.parser.b2wapi

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GetCustomerParserTest {

    private fun customer(constraints: String) = GetCustomerParser().parseInput(
        """
            {
              "id": "c-1",
              "email": "ana@example.com",
              "type": {"pf": {"fullName": "Ana Souza", "cpf": "12345678909"}},
              "optIn": {"mailing": true},
              "_constraints": $constraints
            }
        """.trimIndent().byteInputStream()
    )

    @Test
    fun `a customer lacking a document or a phone must complete the registration`() {
        // DOCUMENT_NUMBER_REQUIRED sets needToCompleteInfo and MAIN_ADDRESS_REQUIRED sets
        // hasAddressConstraint. The empty array in the next line clears both.
        val lacking = customer("""[{"code": "DOCUMENT_NUMBER_REQUIRED"}, {"code": "MAIN_ADDRESS_REQUIRED"}]""")
        val complete = customer("""[]""")

        // account.id holds the e-mail, not the body's id "c-1".
        assertEquals("ana@example.com", lacking.account.id)
        assertTrue(lacking.needToCompleteInfo())
        assertTrue(lacking.hasAddressConstraint())
        assertFalse(complete.needToCompleteInfo())
        assertFalse(complete.hasAddressConstraint())
    }

    @Test
    fun `a company customer, with no person entry in its type, still comes back with its id and phone`() {
        val company = GetCustomerParser().parseInput(
            """
                {
                  "id": "c-2",
                  "email": "loja@example.com",
                  "type": {"pj": {"corporateName": "Loja Ltda"}},
                  "optIn": {},
                  "telephones": {"main": {"ddd": "21", "number": "999990000"}}
                }
            """.trimIndent().byteInputStream()
        )

        // The body's id field is read into id even without a person entry.
        assertEquals("c-2", company.id)
        assertFalse(company.isPersonType)
        // hasMainPhone is true from telephones.main with ddd and number.
        assertTrue(company.hasMainPhone())
    }

    @Test
    fun `validation errors come back by field, with ddd and number shown together`() {
        val error = GetCustomerParser().parseInput(
            """
                {
                  "httpStatusCode": 422,
                  "errorCode": "VALIDATION",
                  "message": "Dados inválidos",
                  "validationErrors": [
                    {"fieldName": "email", "restrictionType": "FORMAT", "message": "E-mail inválido"},
                    {"fieldName": "ddd", "restrictionType": "REQUIRED", "message": "Informe o DDD"},
                    {"fieldName": "number", "restrictionType": "REQUIRED", "message": "Informe o telefone"}
                  ]
                }
            """.trimIndent().byteInputStream()
        ).errorResponse

        assertEquals(422, error.httpStatusCode)
        // The ddd and number errors merge under the one key "ddd_number", keeping the number's
        // message. The email error keeps its own field name.
        assertEquals(
            mapOf("email" to "E-mail inválido", "ddd_number" to "Informe o telefone"),
            error.errorsByField
        )
    }
}
