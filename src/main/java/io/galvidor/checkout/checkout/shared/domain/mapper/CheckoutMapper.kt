/*
 * Turns network response DTOs into the checkout domain models through extension functions that all
 * share the name asDomainModel. Each one builds its domain object from the DTO's fields and hands
 * nested objects to the matching converter, so top-level mappers such as CheckoutDTO, SummaryDTO
 * and CheckoutOrderDTO end up converting a whole tree in one call. Nullable nested parts go
 * through safe calls, so a missing section becomes null instead of failing, while non-null parts
 * are converted directly. Most converters pass fields by position, so their order must match each
 * domain constructor. CheckoutDTO needs a tid from the caller, and SummaryDTO gives each delivery
 * section a recipient name.
 */
package io.galvidor.checkout.checkout.shared.domain.mapper

import com.b2w.dto.model.analytics.asDomainModel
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
import com.b2w.network.response.FreightOptionsDTO
import com.b2w.network.response.InstallmentDTO
import com.b2w.network.response.LineDTO
import com.b2w.network.response.LoyaltyProgramDTO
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
import com.b2w.network.response.setpayment.WalletDTO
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
import com.b2w.spacey.model.asDomainModel

import io.galvidor.checkout.checkout.shared.domain.model.Address
import io.galvidor.checkout.checkout.shared.domain.model.AddressList
import io.galvidor.checkout.checkout.shared.domain.model.Alerts
import io.galvidor.checkout.checkout.shared.domain.model.Ame
import io.galvidor.checkout.checkout.shared.domain.model.BankSlip
import io.galvidor.checkout.checkout.shared.domain.model.Cart
import io.galvidor.checkout.checkout.shared.domain.model.Checkout
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.Coupon
import io.galvidor.checkout.checkout.shared.domain.model.Delivery
import io.galvidor.checkout.checkout.shared.domain.model.DeliverySection
import io.galvidor.checkout.checkout.shared.domain.model.Eta
import io.galvidor.checkout.checkout.shared.domain.model.Freight
import io.galvidor.checkout.checkout.shared.domain.model.Line
import io.galvidor.checkout.checkout.shared.domain.model.LoyaltyProgram
import io.galvidor.checkout.checkout.shared.domain.model.PaymentOption
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.Result
import io.galvidor.checkout.checkout.shared.domain.model.Summary
import io.galvidor.checkout.checkout.shared.domain.model.VerifyWallet
import io.galvidor.checkout.checkout.shared.domain.model.VirtualDelivery
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Bin
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardBin
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Installment
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Service
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.ServiceType
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.VaultToken
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCards
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.DateInfoScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.DayScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.PartOfDayInfoScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.PartsOfDayScheduleDelivery
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlots
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Wallet
import io.galvidor.checkout.checkout.shared.domain.model.store.Badges
import io.galvidor.checkout.checkout.shared.domain.model.store.FreightStore
import io.galvidor.checkout.checkout.shared.domain.model.store.Geolocation
import io.galvidor.checkout.checkout.shared.domain.model.store.Store
import io.galvidor.checkout.checkout.shared.domain.model.store.StoreDistance
import io.galvidor.checkout.checkout.shared.domain.model.store.StoreFreight
import io.galvidor.checkout.checkout.shared.domain.model.voucher.AccountVoucher
import io.galvidor.checkout.checkout.shared.domain.model.voucher.Voucher
import io.galvidor.checkout.checkout.shared.domain.model.voucher.VoucherInfo

/**
 * A null services list stays null here rather than becoming an empty list, so consumers of Line
 * must handle both null and empty.
 */
fun LineDTO.asDomainModel() =
    Line(
        id,
        skuId,
        skuDiffs,
        productId,
        salesPrice,
        image,
        quantity,
        name,
        soldBy,
        shippedBy,
        services?.map { it.asDomainModel() }
    )

fun AlertsDTO.asDomainModel() = Alerts(level, message, code)

/**
 * Alerts are optional and stay null when absent. The other fields are copied unchanged in
 * constructor order.
 */
fun AddressDTO.asDomainModel() =
    Address(
        id,
        available,
        name,
        recipientName,
        street,
        address,
        number,
        additionalInfo,
        reference,
        neighborhood,
        city,
        state,
        zipCode,
        alerts?.map { it.asDomainModel() },
        main,
        creationDate
    )

fun EtaDTO.asDomainModel() = Eta(unity, value, text, htmlText)

/**
 * eta is required and always converted, while scheduleSlots is present only for freights that
 * offer scheduled delivery, so it may be null.
 */
fun FreightDTO.asDomainModel() =
    Freight(id, name, price, selected, eta.asDomainModel(), scheduleSlots?.asDomainModel())

/**
 * Both lists are copied into new mutable lists, so domain code can change the slots without
 * touching the DTO's lists.
 */
fun ScheduleSlotsDTO.asDomainModel() =
    ScheduleSlots(
        availableDays.map { it.asDomainModel() }.toMutableList(),
        availablePartsOfDay.map { it.asDomainModel() }.toMutableList()
    )

/**
 * When availableShifts is null it stays null; otherwise the shifts are copied into a new mutable
 * list.
 */
fun DayScheduleDeliveryDTO.asDomainModel() =
    DayScheduleDelivery(id, name, dateInfo.asDomainModel(), availableShifts?.toMutableList())

fun DateInfoScheduleDeliveryDTO.asDomainModel() = DateInfoScheduleDelivery(day, weekDay, month)

fun PartsOfDayScheduleDeliveryDTO.asDomainModel() =
    PartsOfDayScheduleDelivery(id, name, partOfDayInfo.asDomainModel())

fun PartOfDayInfoScheduleDeliveryDTO.asDomainModel() = PartOfDayInfoScheduleDelivery(shift, hour)

/**
 * Unwraps the response into a plain list of Freight, converting each option in its original order.
 */
fun FreightOptionsDTO.asDomainModel(): List<Freight> =
    freightOptions.map { it.asDomainModel() }

/**
 * freight is required, but store and address can each be null independently.
 */
fun StoreFreightDTO.asDomainModel() =
    StoreFreight(store?.asDomainModel(), freight.asDomainModel(), address?.asDomainModel())

fun FreightStoreDTO.asDomainModel() =
    FreightStore(id, freightOptions.map { it.asDomainModel() })

/**
 * distance, geolocation and schedules are required here. schedules is flattened into a single
 * display string by the SchedulesDTO converter below.
 */
fun StoreDTO.asDomainModel() =
    Store(
        open,
        uniqueId,
        sellerId,
        id,
        name,
        address,
        image,
        zipCode,
        type,
        parsedType,
        distance.asDomainModel(),
        nextOpening,
        geolocation.asDomainModel(),
        schedules.asDomainModel(),
        deliveryBadges?.map { it.asDomainModel() },
        pickUpInStoreBadge?.asDomainModel(),
        shipStoreLargeShipment
    )

fun StoreDistanceDTO.asDomainModel() = StoreDistance(unit, value)

fun GeolocationDTO.asDomainModel() = Geolocation(latitude, longitude)

/**
 * Builds weekly opening hours as text, Monday through Sunday, with Portuguese day labels. Days
 * whose isValidDay() is false are skipped. For example, valid Monday 08:00-18:00 and Sunday
 * 10:00-14:00 give "segunda: 08:00-18:00\ndomingo: 10:00-14:00". With no valid day the result is
 * an empty string.
 */
fun SchedulesDTO.asDomainModel(): String {
    val schedulerText = StringBuilder()

    // A local extension that writes into the shared schedulerText builder, so the calls below must
    // run in weekday order to keep the output sorted.
    fun SchedulesDayDTO.append(weekDay: String, appendNewLine: Boolean = true) {
        if (this.isValidDay()) {
            schedulerText.append("$weekDay: ")
            schedulerText.append("$start-$end")
            if (appendNewLine) schedulerText.append("\n")
        }
    }

    monday.append("segunda")
    tuesday.append("terça")
    wednesday.append("quarta")
    thursday.append("quinta")
    friday.append("sexta")
    saturday.append("sábado")
    // Sunday is passed false so the text does not end with a newline. If Sunday is invalid, the
    // output still ends with the newline written after the last valid day.
    sunday.append("domingo", false)

    return schedulerText.toString()
}

fun BadgesDTO.asDomainModel() = Badges(type, text, color, backgroundColor)

fun CartDTO.asDomainModel() =
    Cart(lines.map { it.asDomainModel() }, total)

/**
 * tid is not part of the DTO. The caller supplies it, and it is stored as the second constructor
 * argument next to the checkout id.
 */
fun CheckoutDTO.asDomainModel(tid: String?) =
    Checkout(
        id,
        tid,
        address.asDomainModel(),
        freight.asDomainModel(),
        store?.asDomainModel(),
        cart.asDomainModel(),
        deliveryTypes,
        summaryPreview.asDomainModel(),
        properties
    )

fun ResultDTO.asDomainModel() =
    Result(total, limit, offset)

/**
 * Pairs the converted addresses with the paging data (total, limit, offset) from the same
 * response.
 */
fun AddressListDTO.asDomainModel() =
    AddressList(address.map { it.asDomainModel() }, result.asDomainModel())

/**
 * The raw id goes through PaymentType.getOrDefault, which decides how ids with no matching
 * PaymentType are handled.
 */
fun PaymentOptionDTO.asDomainModel() = PaymentOption(
    PaymentType.getOrDefault(this.id),
    this.name,
    this.text,
    this.htmlText,
    this.pixCode,
    this.additionalInfo
)

fun PixDTO.asDomainModel() = Pix(
    this.header,
    this.footer,
    this.code,
    this.expiresAt,
    this.expiresText
)

/**
 * summary and summaryPreview are always converted, while pix and wallet are null unless the chosen
 * payment produced them.
 */
fun SetPaymentDTO.asDomainModel() = SetPayment(
    this.summary.asDomainModel(),
    this.summaryPreview.asDomainModel(),
    this.pix?.asDomainModel(),
    this.deeplink,
    this.paymentWalletId,
    this.wallet?.asDomainModel()
)

fun WalletDTO.asDomainModel() = Wallet(
    this.balance,
    this.creditCard
)

/**
 * The four amounts are copied unchanged, with no check that usedAmount plus remainingAmount equals
 * totalAmount.
 */
fun VoucherInfoDTO.asDomainModel() = VoucherInfo(
    this.number,
    this.totalAmount,
    this.usedAmount,
    this.remainingAmount
)

fun VoucherDTO.asDomainModel() = Voucher(
    this.amountDue,
    this.voucher?.asDomainModel()
)

fun AccountVoucherDTO.asDomainModel() = AccountVoucher(
    this.id,
    this.balanceAvailable,
    this.expirationDate,
    this.name,
    this.status,
    this.value
)

/**
 * The delivery sections get their recipient name from store?.recipient?.name. It is null when
 * there is no store or no recipient, and then only the deliveryAddress part carries a null
 * recipient.
 */
fun SummaryDTO.asDomainModel() = Summary(
    orderLines.map { it.asDomainModel() },
    freight.asDomainModel(),
    paymentOption.map { it.asDomainModel() },
    address.asDomainModel(),
    deliverySections?.asDomainModel(store?.recipient?.name),
    customerName,
    customerEmail,
    total
)

fun BankSlipDTO.asDomainModel() = BankSlip(link, barCode)

fun LoyaltyProgramDTO.asDomainModel() = LoyaltyProgram(title, content, deeplink)

fun AmeDTO.asDomainModel() = Ame(title, content)

/**
 * Named arguments keep this mapping independent of the CheckoutOrder parameter order. Analytics
 * and the banners use the imported converters instead of the ones in this file.
 */
fun CheckoutOrderDTO.asDomainModel() = CheckoutOrder(
    id = this.id,
    header = this.header,
    summary = this.summary.asDomainModel(),
    summaryPreview = this.summaryPreview.asDomainModel(),
    bannerList = this.components?.filter { it.type == "banner" }?.map { it.asDomainModel() },
    bankSlip = this.bankSlip?.asDomainModel(),
    pix = this.pix?.asDomainModel(),
    ameMessage = this.ameMessage,
    ame = this.ame?.asDomainModel(),
    loyaltyProgram = this.loyaltyProgram?.asDomainModel(),
    eBitDeeplink = this.eBitDeeplink,
    analytics = this.analytics?.asDomainModel()
)

fun VerifyWalletDTO.asDomainModel() =
    VerifyWallet(
        this.orderId,
        this.cartIdentityId,
        this.checkoutIdentityId
    )

/**
 * Flattens the nested creditCard object into a CreditCardBin. creditCard is dereferenced without a
 * safe call, so the DTO must always have one.
 */
fun BinDTO.asDomainModel() = Bin(
    CreditCardBin(
        this.creditCard.paymentOptionId,
        this.creditCard.securityLength,
        this.creditCard.brand,
        this.creditCard.billingId,
        this.creditCard.main
    ),
    this.installments.map { it.asDomainModel() }
)

fun InstallmentDTO.asDomainModel() = Installment(
    this.type,
    this.value,
    this.quantity,
    this.total,
    this.totalRaw,
    this.discount,
    this.interest
)
/**
 * The selected creditCard is optional, but both lists are required and converted element by
 * element in order.
 */
fun SavedCreditCardsDTO.asDomainModel() = SavedCreditCards(
    creditCard?.asDomainModel(),
    creditCards.map { it.asDomainModel() },
    installments.map { it.asDomainModel() },
)

/**
 * Unlike Address and VirtualDelivery, alerts here is mapped without a safe call, so an empty list
 * means a card with no alerts.
 */
fun SavedCreditCardDTO.asDomainModel() = SavedCreditCard(
    billingId,
    bin,
    brand,
    cardHash,
    isExpired,
    expirationDate,
    holderName,
    id,
    main,
    number,
    paymentOptionId,
    securityLength,
    tokenVault,
    alerts.map { it.asDomainModel() }
)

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

// Falls back to the service text when the title is empty
fun ServiceDTO.asDomainModel() = Service(
    type = ServiceType.getOrDefault(id),
    text = title.ifEmpty { null } ?: text
)

/**
 * Only the deliveryAddress part receives recipientName. The virtual delivery part has no recipient
 * and is converted without it.
 */
fun DeliverySectionDTO.asDomainModel(recipientName: String?): DeliverySection =
    DeliverySection(
        deliveryAddress?.asDomainModel(recipientName),
        virtualDelivery?.asDomainModel()
    )

/**
 * Every nested part is optional, so a Delivery can carry just a title and a recipient name while
 * address and freight are null.
 */
fun DeliveryAddressDTO.asDomainModel(recipientName: String?): Delivery =
    Delivery(
        title = title,
        address = address?.asDomainModel(),
        freight = freight?.asDomainModel(),
        recipientName = recipientName
    )

/**
 * A missing alerts list stays null rather than becoming empty.
 */
fun VirtualDeliveryDTO.asDomainModel(): VirtualDelivery =
    VirtualDelivery(
        title,
        text,
        alerts?.map { it.asDomainModel() }
    )

/**
 * sections and summaryPreview are required, and each section is converted in order with the
 * general converter that its type resolves to.
 */
fun CouponDTO.asDomainModel() = Coupon(
    this.couponWithoutBenefits,
    this.sections.map { it.asDomainModel() },
    this.summaryPreview.asDomainModel()
)
