/*
 * Converts cart network DTOs into domain models, domain carts into legacy cart types, and UI
 * models into request bodies. CartDTO.asDomainModel is the entry point, delegating each nested
 * part to the extension mappers here and in the shared checkout mapper. Lines mapped inside a
 * ProgressiveDiscountsDTO carry that discount's minimum quantity, while top-level cart lines get
 * null. Services pass from ServiceDTO to ServiceCart to InsuranceCart to ServiceCartBody, keeping
 * id and optionId.
 */
package io.galvidor.checkout.cart.domain.mapper

import com.b2w.dto.model.Money
import com.b2w.dto.model.b2wapi.cart.Cart as LegacyCart
import com.b2w.dto.model.b2wapi.cart.CartLine as LegacyCartLine
import com.b2w.network.request.cartnative.LineCartBody
import com.b2w.network.request.cartnative.ServiceCartBody
import com.b2w.network.response.asDomainModel
import com.b2w.network.response.cart.CartDTO
import com.b2w.network.response.cart.CartLineDTO
import com.b2w.network.response.cart.ConflictDTO
import com.b2w.network.response.cart.ProgressiveDiscountsDTO
import com.b2w.network.response.cart.StoreConflictDTO
import com.b2w.network.response.cart.StoreItemConflictDTO
import com.b2w.network.response.CartProgressDTO
import com.b2w.network.response.FreightCartDTO
import com.b2w.network.response.ServiceDTO
import com.b2w.network.response.StoreCartDTO
import com.b2w.uicomponents.expandedlist.InsuranceCart

import io.galvidor.checkout.cart.domain.model.Cart
import io.galvidor.checkout.cart.domain.model.CartLine
import io.galvidor.checkout.cart.domain.model.CartProgress
import io.galvidor.checkout.cart.domain.model.Conflict
import io.galvidor.checkout.cart.domain.model.ProgressiveDiscounts
import io.galvidor.checkout.cart.domain.model.ServiceCart
import io.galvidor.checkout.cart.domain.model.Store
import io.galvidor.checkout.cart.domain.model.StoreConflict
import io.galvidor.checkout.cart.domain.model.StoreItemConflict
import io.galvidor.checkout.checkout.shared.domain.mapper.asDomainModel

/**
 * Arguments are positional, so their order must match the CartLine constructor, where swapping two
 * same-typed fields would compile silently. Both price fields become null when price is null.
 */
internal fun CartLineDTO.asDomainModel(
    progressiveDiscountMinimumQuantity: Int? = null
): CartLine = CartLine(
    id,
    name,
    productType,
    quantity,
    maxQuantity,
    image,
    skuDiffs,
    soldBy,
    productId,
    deepLink,
    price?.total,
    price?.discount?.priceWithoutDiscount,
    progressiveDiscountText,
    progressiveDiscountMinimumQuantity,
    freight?.asDomainModel(),
    services.map { it.asCartDomain() },
    alerts.asDomainModel(),
    storeId
)

/**
 * Lines here use the default null minimum quantity, and analytics only contributes gaCustom.
 */
internal fun CartDTO.asDomainModel(): Cart =
    Cart(
        id,
        lines.map { it.asDomainModel() },
        progressiveDiscounts.map { it.asDomainModel() },
        total,
        conflict?.asDomainModel(),
        address?.asDomainModel(),
        summaryPreview?.asDomainModel(),
        store?.asDomainModel(),
        progress?.asDomainModel(),
        modalWarningMessage,
        analytics?.gaCustom
    )

internal fun CartProgressDTO.asDomainModel(): CartProgress = CartProgress(
    value,
    minimumValue,
    remaining
)

/**
 * Freight is reduced to the ETA HTML text, or "" when either eta or its text is null.
 */
internal fun FreightCartDTO.asDomainModel(): String {
    return eta?.htmlText.orEmpty()
}

/**
 * The body carries only the requested quantity; for example, 3 gives LineCartBody(3), used by
 * updateLine.
 */
internal fun CartLine.parseLineCartBody(qtd: Int) = LineCartBody(
    qtd
)

/**
 * A null optionId or price becomes "".
 */
internal fun ServiceDTO.asCartDomain() = ServiceCart(
    id = id,
    text = text,
    title = title,
    optionId = optionId.orEmpty(),
    checked = checked,
    price = price.orEmpty(),
    quantity = quantity,
    buttonText = buttonText,
    expirationTime = expirationTime,
    subtitle = subtitle
)

/**
 * Keeps just the five fields InsuranceCart needs, dropping title, quantity, button text,
 * expiration and subtitle.
 */
internal fun ServiceCart.asExpandedListModel() =
    InsuranceCart(
        id = id,
        text = text,
        optionId = optionId,
        checked = checked,
        price = price
    )

/**
 * Only id and optionId reach the request, as expected by addService.
 */
internal fun InsuranceCart.parseServiceBody() = ServiceCartBody(
    id,
    optionId
)

internal fun ConflictDTO.asDomainModel() = Conflict(
    title = title,
    subtitle = subtitle,
    options = options.map { it.asDomainModel() }
)

internal fun StoreCartDTO.asDomainModel() = Store(
    open,
    name,
    category,
    address,
    image,
    type,
    deeplink,
    schedules.asDomainModel()
)

/**
 * The conflict's id is stored as resolveConflictLink, and the title keeps its HTML form.
 */
internal fun StoreConflictDTO.asDomainModel() = StoreConflict(
    title = getTitleHtml(),
    resolveConflictLink = getId(),
    items = getOptions().map { it.asDomainModel() }
)

internal fun StoreItemConflictDTO.asDomainModel() = StoreItemConflict(
    name = getName(),
    image = getImage()
)

/**
 * The legacy cart takes its id from the cartId argument rather than from the Cart, and wraps total
 * in Money.
 */
fun Cart.asLegacyCart(cartId: String?): LegacyCart {
    return LegacyCart(
        cartId,
        lines.asLegacyCartLine(),
        Money(total)
    )
}

/**
 * Each legacy line is built from quantity alone, and its id is set afterwards from skuId.
 */
internal fun List<CartLine>.asLegacyCartLine() = this.map {
    LegacyCartLine(
        it.quantity
    ).apply { id = it.skuId }
}

/**
 * A null text becomes "" and a null cartLine list becomes empty. For example, a minimumQuantity of
 * 3 sets progressiveDiscountMinimumQuantity to 3 on every nested line.
 */
internal fun ProgressiveDiscountsDTO.asDomainModel() = ProgressiveDiscounts(
    text = text.orEmpty(),
    cartLine = cartLine?.map { it.asDomainModel(minimumQuantity) }.orEmpty()
)
