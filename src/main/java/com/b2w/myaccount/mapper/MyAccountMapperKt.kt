/*
 * Extension functions that translate customers between the domain model and the legacy API model,
 * and turn a plus-code address response into a domain address. Birthdays are converted between
 * dd/MM/yyyy for the domain and yyyy-MM-dd for the API. CPF and phone are masked when read from
 * the API, and the CPF is stripped to digits when sent.
 */
@file:JvmName("MyAccountMapperKt")

package com.b2w.myaccount.mapper

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.util.DateUtil
import com.b2w.dto.model.b2wapi.customer.Account
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.b2wapi.customer.OptIn
import com.b2w.dto.model.b2wapi.customer.Phone
import com.b2w.dto.model.b2wapi.customer.type.CustomerType
import com.b2w.dto.model.b2wapi.customer.type.PersonType
import com.b2w.myaccount.datatypes.Gender
import com.b2w.myaccount.domain.Address
import com.b2w.network.response.PlusCodeAddressDTO
import com.b2w.utils.mask.MaskUtil

/**
 * With prepareUpdate true no Account carrying email and password is attached; the privacy policy
 * opt-in is always sent as accepted.
 */
fun com.b2w.myaccount.domain.Customer.asLegacyCustomer(prepareUpdate: Boolean = false): Customer {
    val creator = OptIn.Creator()
    creator.withMailing(mailing)
    creator.withPrivacyPolicyV1(true)
    creator.withReceiveSMS(receiveSMS)
    val optIn = creator.build()

    val account = if (!prepareUpdate) Account(email, password) else null
    // The first name is the text before the first space, e.g. "Ana Maria Silva" gives "Ana".
    val firstName = name?.split(" ")?.first()

    // Keeps digits only, e.g. "123.456.789-09" becomes "12345678909"; a CPF containing '#' yields
    // null, and a null or empty CPF passes through unchanged.
    val formattedDocument = if (cpf.isNullOrEmpty() || !cpf.contains("#")) cpf?.replace("\\D".toRegex(), "") else null

    // If this parse yields null, the unconverted birthday is sent instead.
    val domainDate = DateUtil.parse(birthday, "dd/MM/yyyy", "yyyy-MM-dd")

    val legacyCustomer = Customer(
        optIn,
        false,
        account,
        CustomerType(
            PersonType(
                name,
                firstName,
                formattedDocument,
                Gender.getAbbreviation(gender),
                domainDate ?: birthday
            )
        )
    )

    // Empty phone or id values are skipped rather than sent.
    phone?.takeIf { it.isNotEmpty() }?.let {
        legacyCustomer.addPhone(it, Phone.Type.MAIN)
    }

    id?.takeIf { it.isNotEmpty() }?.let {
        legacyCustomer.id = it
    }

    return legacyCustomer
}

/**
 * Missing fields become empty strings or false, CPF and phone are masked for display, and the
 * birthday is converted from yyyy-MM-dd to dd/MM/yyyy.
 */
fun Customer.asCustomer() = com.b2w.myaccount.domain.Customer(
    name = type?.personType?.fullName.orEmpty(),
    gender = getGender(this).orEmpty(),
    birthday = DateUtil.parse(type?.personType?.birthday ?: "", "yyyy-MM-dd", "dd/MM/yyyy"),
    cpf = type?.personType?.cpf?.let { maskField(it, "###.###.###-##") }.orEmpty(),
    phone = telephones?.getPhone(Phone.Type.MAIN)?.phoneString?.let { maskField(it, "(##)#####-####") }.orEmpty(),
    email = account?.id.orEmpty(),
    password = account?.password.orEmpty(),
    mailing = optIn?.mailing ?: false,
    receiveSMS = optIn?.receiveSMS ?: false,
    id = id
)

private fun getGender(customer: Customer) =
    customer.type?.personType?.gender?.let {
        // Resolves a localized gender label through the application context, so the application
        // instance must already exist.
        val applicationContext = B2WApplication.getInstance().applicationContext
        applicationContext.getString(Gender.fromLegacyGender(it).value)
    }

/**
 * Null or empty input returns null, which callers turn into an empty string.
 */
private fun maskField(field: String?, mask: String): String? =
    if (field.isNullOrEmpty()) null else MaskUtil.mask(mask, field)

/**
 * Only the location fields and localCode, stored as plusCode, are filled; recipient, number and id
 * are not set here.
 */
fun PlusCodeAddressDTO.asDomainModel() = Address(
    zipCode = zipCode,
    street = address,
    neighborhood = neighborhood,
    city = city,
    state = state,
    plusCode = localCode
)
