/*
 * Converts network response DTOs into checkout domain models through top-level extension
 * functions, all named asDomainModel. Each mapper builds its domain object and calls the matching
 * asDomainModel on every nested DTO, so one call on a root such as CheckoutDTO or CheckoutOrderDTO
 * converts the whole tree. Nullable children go through safe calls and stay null, while non-null
 * children are mapped directly. Most fields are copied one to one; the exceptions are store
 * schedules, which are flattened into a display string, ids that are resolved through PaymentType
 * and ServiceType, and a recipient name passed from the summary down into its delivery sections.
 * The functions keep no state between calls.
 */
package com.b2w.checkout.mapper

import com.b2w.checkout.model.Address
import com.b2w.checkout.model.AddressList
import com.b2w.checkout.model.Alerts
import com.b2w.checkout.model.Ame
import com.b2w.checkout.model.BankSlip
import com.b2w.checkout.model.Cart
import com.b2w.checkout.model.Checkout
import com.b2w.checkout.model.CheckoutOrder
import com.b2w.checkout.model.Coupon
import com.b2w.checkout.model.Delivery
import com.b2w.checkout.model.DeliverySection
import com.b2w.checkout.model.Eta
import com.b2w.checkout.model.Freight
import com.b2w.checkout.model.Line
import com.b2w.checkout.model.PaymentOption
import com.b2w.checkout.model.PaymentType
import com.b2w.checkout.model.Result
import com.b2w.checkout.model.Summary
import com.b2w.checkout.model.VerifyWallet
import com.b2w.checkout.model.VirtualDelivery
import com.b2w.checkout.model.creditcard.Bin
import com.b2w.checkout.model.creditcard.CreditCardBin
import com.b2w.checkout.model.creditcard.Installment
import com.b2w.checkout.model.creditcard.Service
import com.b2w.checkout.model.creditcard.ServiceType
import com.b2w.checkout.model.creditcard.VaultToken
import com.b2w.checkout.model.savedcreditcard.SavedCreditCard
import com.b2w.checkout.model.savedcreditcard.SavedCreditCards
import com.b2w.checkout.model.scheduledelivery.DateInfoScheduleDelivery
import com.b2w.checkout.model.scheduledelivery.DayScheduleDelivery
import com.b2w.checkout.model.scheduledelivery.PartOfDayInfoScheduleDelivery
import com.b2w.checkout.model.scheduledelivery.PartsOfDayScheduleDelivery
import com.b2w.checkout.model.scheduledelivery.ScheduleSlots
import com.b2w.checkout.model.setpayment.Pix
import com.b2w.checkout.model.setpayment.SetPayment
import com.b2w.checkout.model.store.Badges
import com.b2w.checkout.model.store.FreightStore
import com.b2w.checkout.model.store.Geolocation
import com.b2w.checkout.model.store.Store
import com.b2w.checkout.model.store.StoreDistance
import com.b2w.checkout.model.store.StoreFreight
import com.b2w.checkout.model.voucher.AccountVoucher
import com.b2w.checkout.model.voucher.Voucher
import com.b2w.checkout.model.voucher.VoucherInfo
import com.b2w.network.response.AddressDTO
import com.b2w.network.response.AddressListDTO
import com.b2w.network.response.AlertsDTO
import com.b2w.network.response.AmeDTO
import com.b2w.network.response.BankSlipDTO
import com.b2w.network.response.BinDTO
import com.b2w.network.response.CartDTO
import com.b2w.network.response.CheckoutDTO
import com.b2w.network.response.CheckoutOrderDTO
import com.b2w.network.response.DeliveryAddressDTO
import com.b2w.network.response.DeliverySectionDTO
import com.b2w.network.response.EtaDTO
import com.b2w.network.response.FreightDTO
import com.b2w.network.response.FreightListDTO
import com.b2w.network.response.InstallmentDTO
import com.b2w.network.response.LineDTO
import com.b2w.network.response.PaymentOptionDTO
import com.b2w.network.response.ResultDTO
import com.b2w.network.response.ServiceDTO
import com.b2w.network.response.SummaryDTO
import com.b2w.network.response.VerifyWalletDTO
import com.b2w.network.response.VirtualDeliveryDTO
import com.b2w.network.response.coupom.CouponDTO
import com.b2w.network.response.savedcreditcard.SavedCreditCardDTO
import com.b2w.network.response.savedcreditcard.SavedCreditCardsDTO
import com.b2w.network.response.scheduledelivery.DateInfoScheduleDeliveryDTO
import com.b2w.network.response.scheduledelivery.DayScheduleDeliveryDTO
import com.b2w.network.response.scheduledelivery.PartOfDayInfoScheduleDeliveryDTO
import com.b2w.network.response.scheduledelivery.PartsOfDayScheduleDeliveryDTO
import com.b2w.network.response.scheduledelivery.ScheduleSlotsDTO
import com.b2w.network.response.setpayment.PixDTO
import com.b2w.network.response.setpayment.SetPaymentDTO
import com.b2w.network.response.store.BadgesDTO
import com.b2w.network.response.store.FreightStoreDTO
import com.b2w.network.response.store.GeolocationDTO
import com.b2w.network.response.store.SchedulesDTO
import com.b2w.network.response.store.SchedulesDayDTO
import com.b2w.network.response.store.StoreDTO
import com.b2w.network.response.store.StoreDistanceDTO
import com.b2w.network.response.store.StoreFreightDTO
import com.b2w.network.response.vault.VaultTokenDTO
import com.b2w.network.response.voucher.AccountVoucherDTO
import com.b2w.network.response.voucher.VoucherDTO
import com.b2w.network.response.voucher.VoucherInfoDTO

//region Common
fun LineDTO.asDomainModel() = Line(
    id = id,
    skuId = skuId,
    productId = productId,
    salesPrice = salesPrice,
    image = image,
    quantity = quantity,
    name = name,
    soldBy = soldBy,
    shippedBy = shippedBy,
    services = services?.map { it.asDomainModel() }
)

/**
 * Address and saved-card alerts are converted with this mapper, while VirtualDeliveryDTO builds
 * its Alerts inline instead.
 */
fun AlertsDTO.asDomainModel() = Alerts(
    level = level,
    message = message,
    code = code
)

/**
 * A null alerts list stays null and an empty list maps to an empty list, so callers can tell "not
 * sent" from "none".
 */
fun AddressDTO.asDomainModel() = Address(
    id = id,
    available = available,
    name = name,
    recipientName = recipientName,
    street = street,
    address = address,
    number = number,
    additionalInfo = additionalInfo,
    reference = reference,
    neighborhood = neighborhood,
    city = city,
    state = state,
    zipCode = zipCode,
    alerts = alerts?.map { it.asDomainModel() }
)

/**
 * FreightDTO calls this without a safe call, so its eta is non-null there.
 */
fun EtaDTO.asDomainModel() = Eta(
    unity = unity,
    value = value,
    text = text,
    htmlText = htmlText
)

fun FreightDTO.asDomainModel(): Freight {
    // The eta is always mapped, while a null scheduleSlots is passed through as null.
    return Freight(
        id = id,
        name = name,
        price = price,
        selected = selected,
        eta = eta.asDomainModel(),
        scheduleSlots = scheduleSlots?.asDomainModel()
    )
}

/**
 * Both lists are mapped element by element in their original order; days and parts of day are kept
 * as two independent lists and are not paired.
 */
fun ScheduleSlotsDTO.asDomainModel() = ScheduleSlots(
    availableDays = availableDays.map { it.asDomainModel() },
    availablePartsOfDay = availablePartsOfDay.map { it.asDomainModel() },
)

/**
 * The nested dateInfo is required, so it is mapped directly.
 */
fun DayScheduleDeliveryDTO.asDomainModel() = DayScheduleDelivery(
    id = id,
    name = name,
    dateInfo = dateInfo.asDomainModel()
)

fun DateInfoScheduleDeliveryDTO.asDomainModel() = DateInfoScheduleDelivery(
    day = day,
    weekDay = weekDay,
    month = month
)

/**
 * The nested partOfDayInfo is required in the same way as dateInfo for days.
 */
fun PartsOfDayScheduleDeliveryDTO.asDomainModel() = PartsOfDayScheduleDelivery(
    id = id,
    name = name,
    partOfDayInfo = partOfDayInfo.asDomainModel()
)

/**
 * shift and hour are copied unchanged, with no parsing or formatting.
 */
fun PartOfDayInfoScheduleDeliveryDTO.asDomainModel() = PartOfDayInfoScheduleDelivery(
    shift = shift,
    hour = hour
)

/**
 * Unwraps the response container and returns only the mapped list, keeping the element order.
 */
fun FreightListDTO.asDomainModel(): List<Freight> {
    return this.freightList.map { it.asDomainModel() }
}

/**
 * The arguments are positional, so their order must match the StoreFreight constructor: store,
 * then freight, then address. Store and address may be null; freight may not.
 */
fun StoreFreightDTO.asDomainModel() = StoreFreight(
    store?.asDomainModel(),
    freight.asDomainModel(),
    address?.asDomainModel()
)

/**
 * Each entry of freightList is converted with its own asDomainModel, in order.
 */
fun FreightStoreDTO.asDomainModel() = FreightStore(
    id = id,
    freightList = freightList.map { it.asDomainModel() }
)

/**
 * Several fields are renamed on the way: open becomes isOpenNow, image becomes imageUrl,
 * parsedType becomes typeParsed, and schedules becomes the display string formattedHoursField.
 * Distance, geolocation and schedules are required, while the badges are optional.
 */
fun StoreDTO.asDomainModel() = Store(
    isOpenNow = open,
    uniqueId = uniqueId,
    sellerId = sellerId,
    id = id,
    name = name,
    address = address,
    imageUrl = image,
    zipCode = zipCode,
    type = type,
    typeParsed = parsedType,
    storeDistance = distance.asDomainModel(),
    nextOpening = nextOpening,
    geolocation = geolocation.asDomainModel(),
    formattedHoursField = schedules.asDomainModel(),
    deliveryBadges = deliveryBadges?.map { it.asDomainModel() },
    pickUpInStoreBadge = pickUpInStoreBadge?.asDomainModel(),
    shipStoreLargeShipment = shipStoreLargeShipment

)

/**
 * unit and value are copied as they are, so no unit conversion happens here.
 */
fun StoreDistanceDTO.asDomainModel() = StoreDistance(
    unit = unit,
    value = value
)

fun GeolocationDTO.asDomainModel() = Geolocation(
    latitude = latitude,
    longitude = longitude
)

/**
 * Builds the opening-hours text with one "day: start-end" entry per valid day, always in
 * Monday-to-Sunday order and labelled with Portuguese day names.
 */
fun SchedulesDTO.asDomainModel(): String {
    var displayedSchedules = ""

    // This local function closes over displayedSchedules, so each call appends to the same string.
    fun validateAndAppendAttendance(
        day: String,
        schedules: SchedulesDayDTO,
        appendNewLine: Boolean = true
    ) {
        // A day that fails isValidDay is left out entirely, label included, so there are no empty
        // entries.
        if (schedules.isValidDay) {
            displayedSchedules += ("$day: ")
            displayedSchedules += ("${schedules.start}-${schedules.end}")
            // Only the Sunday call passes false. If only Monday is valid, with start 08:00 and end
            // 18:00, the result is "segunda: 08:00-18:00\n". If only Sunday is valid, the result
            // is "domingo: 10:00-14:00" with no newline. If no day is valid, the result is an
            // empty string.
            if (appendNewLine) displayedSchedules += ("\n")
        }
    }

    validateAndAppendAttendance("segunda", this.monday)
    validateAndAppendAttendance("terça", this.tuesday)
    validateAndAppendAttendance("quarta", this.wednesday)
    validateAndAppendAttendance("quinta", this.thursday)
    validateAndAppendAttendance("sexta", this.friday)
    validateAndAppendAttendance("sábado", this.saturday)
    validateAndAppendAttendance("domingo", this.sunday, false)

    return displayedSchedules.toString()
}

/**
 * The arguments are positional, so they must stay in the Badges constructor order: type, text,
 * color, backgroundColor.
 */
fun BadgesDTO.asDomainModel() = Badges(
    type,
    text,
    color,
    backgroundColor
)

//endregion

//region Checkout
fun CartDTO.asDomainModel() = Cart(
    lines = lines.map { it.asDomainModel() },
    total = total
)

/**
 * Address, freight, cart and summaryPreview are required and mapped. Store may be null.
 * deliveryTypes and properties are passed through without conversion.
 */
fun CheckoutDTO.asDomainModel() = Checkout(
    id = id,
    address = address.asDomainModel(),
    freight = freight.asDomainModel(),
    store = store?.asDomainModel(),
    cart = cart.asDomainModel(),
    deliveryTypes = deliveryTypes,
    summaryPreview = summaryPreview.asDomainModel(),
    properties = properties
)
//endregion

//region PAYMENT/setPayment
fun ResultDTO.asDomainModel() = Result(
    total = total,
    limit = limit,
    offset = offset
)

/**
 * The paging counts (total, limit and offset) travel with the mapped address list, so callers can
 * tell whether more pages exist.
 */
fun AddressListDTO.asDomainModel() = AddressList(
    address = address.map { it.asDomainModel() },
    result = result.asDomainModel()
)

/**
 * The domain type comes from PaymentType.getOrDefault keyed by the DTO's id. The raw id itself is
 * not kept on PaymentOption.
 */
fun PaymentOptionDTO.asDomainModel() = PaymentOption(
    type = PaymentType.getOrDefault(id),
    name = name,
    text = text,
    pixCode = pixCode,
    additionalInfo = additionalInfo
)

/**
 * The Pix fields are copied unchanged, including expiresAt, which is not parsed here.
 */
fun PixDTO.asDomainModel() = Pix(
    header = header,
    footer = footer,
    code = code,
    expiresAt = expiresAt
)

/**
 * Summary and summaryPreview are both required. Pix is mapped only when present, and deeplink is
 * passed through.
 */
fun SetPaymentDTO.asDomainModel() = SetPayment(
    summary = summary.asDomainModel(),
    summaryPreview = summaryPreview.asDomainModel(),
    pix = pix?.asDomainModel(),
    deeplink = deeplink
)
//endregion

//region ReviewAndPay
fun VoucherInfoDTO.asDomainModel() = VoucherInfo(
    number = number,
    totalAmount = totalAmount,
    usedAmount = usedAmount,
    remainingAmount = remainingAmount
)

/**
 * amountDue is stored as subTotal. The voucher details are optional and stay null when absent.
 */
fun VoucherDTO.asDomainModel() = Voucher(
    subTotal = amountDue,
    voucher = voucher?.asDomainModel()
)
//endregion

//region ReviewOrder
fun AccountVoucherDTO.asDomainModel() = AccountVoucher(
    accountId = id,
    balanceAvailable = balanceAvailable,
    expirationDate = expirationDate,
    name = name,
    status = status,
    value = value
)

/**
 * Delivery sections receive the recipient name from store.recipient.name. That name is null when
 * either the store or the recipient is missing, and the sections themselves stay null when absent.
 */
fun SummaryDTO.asDomainModel(): Summary {
    return Summary(
        orderLines = orderLines.map { it.asDomainModel() },
        freight = freight.asDomainModel(),
        paymentOption = paymentOption.map { it.asDomainModel() },
        address = address.asDomainModel(),
        deliverySections = deliverySections?.asDomainModel(store?.recipient?.name),
        customerName = customerName,
        customerEmail = customerEmail,
        total = total,
        analytics = analytics
    )
}

/**
 * link and barCode are copied as they are.
 */
fun BankSlipDTO.asDomainModel() = BankSlip(
    link = link,
    barCode = barCode
)

fun AmeDTO.asDomainModel() = Ame(
    title = title,
    content = content
)

/**
 * Only the summary is required. bankSlip, pix and ame are mapped only when present, while
 * ameMessage, eBitDeeplink and analytics are copied raw.
 */
fun CheckoutOrderDTO.asDomainModel() = CheckoutOrder(
    id = id,
    summary = summary.asDomainModel(),
    bankSlip = bankSlip?.asDomainModel(),
    pix = pix?.asDomainModel(),
    ameMessage = ameMessage,
    ame = ame?.asDomainModel(),
    eBitDeeplink = eBitDeeplink,
    analytics = analytics
)

/**
 * The three identifiers are copied unchanged.
 */
fun VerifyWalletDTO.asDomainModel() = VerifyWallet(
    orderId = orderId,
    cartIdentityId = cartIdentityId,
    checkoutIdentityId = checkoutIdentityId
)
//endregion

//region BIN
fun BinDTO.asDomainModel() = Bin(
    creditCard = CreditCardBin(
        paymentOptionId = creditCard.paymentOptionId,
        securityLength = creditCard.securityLength,
        brand = creditCard.brand,
        billingId = creditCard.billingId,
        main = creditCard.main
    ),
    installments = installments.map { it.asDomainModel() }
)

/**
 * The installment amounts are copied as received; none are recomputed from value and quantity.
 */
fun InstallmentDTO.asDomainModel() = Installment(
    type = type,
    value = value,
    quantity = quantity,
    total = total,
    totalRaw = totalRaw,
    discount = discount,
    interest = interest
)
//endregion

//region SAVED CREDIT CARD
fun SavedCreditCardsDTO.asDomainModel() = SavedCreditCards(
    creditCard = creditCard?.asDomainModel(),
    creditCards = creditCards.map { it.asDomainModel() },
    installments = installments.map { it.asDomainModel() }
)

/**
 * Unlike in AddressDTO, alerts is mapped without a safe call here, so a saved card's alerts list
 * is non-null.
 */
fun SavedCreditCardDTO.asDomainModel() = SavedCreditCard(
    billingId = billingId,
    bin = bin,
    brand = brand,
    cardHash = cardHash,
    isExpired = isExpired,
    expirationDate = expirationDate,
    holderName = holderName,
    id = id,
    main = main,
    number = number,
    paymentOptionId = paymentOptionId,
    securityLength = securityLength,
    tokenVault = tokenVault,
    alerts = alerts.map { it.asDomainModel() }
)

//endregion

//region VAULT
fun VaultTokenDTO.asDomainModel() = VaultToken(
    token,
    status,
    holderName,
    maskedPan,
    brand,
    customerId,
    keep,
    createdAt,
    expiryMonth,
    expiryYear,
    hash,
    origin
)
/**
 * The type is resolved through ServiceType.getOrDefault using the DTO's id. Only that resolved
 * type and the text are kept.
 */
fun ServiceDTO.asDomainModel() = Service(
    type = ServiceType.getOrDefault(id),
    text = text
)
//endregion

fun DeliverySectionDTO.asDomainModel(recipientName: String?) = DeliverySection(
    delivery = deliveryAddress?.asDomainModel(recipientName),
    virtualDelivery = virtualDelivery?.asDomainModel()
)

/**
 * The recipient name comes from the caller, not from this DTO, and is stored in the recipication
 * field. Address and freight are optional.
 */
fun DeliveryAddressDTO.asDomainModel(recipientName: String?) = Delivery(
    title = title,
    address = address?.asDomainModel(),
    freight = freight?.asDomainModel(),
    recipication = recipientName
)

/**
 * Each alert is built directly from its level, message and code, in that constructor order, rather
 * than through a mapper function. A null alerts list stays null.
 */
fun VirtualDeliveryDTO.asDomainModel() = VirtualDelivery(
    title = title,
    text = text,
    alerts = alerts?.map { Alerts(it.level, it.message, it.code) }
)

/**
 * Each section is converted with its own asDomainModel, in order. couponWithoutBenefits is copied
 * as it is, and summaryPreview is required.
 */
fun CouponDTO.asDomainModel() = Coupon(
    couponWithoutBenefits = couponWithoutBenefits,
    sections = sections.map { it.asDomainModel() },

    summaryPreview = summaryPreview.asDomainModel()
)
