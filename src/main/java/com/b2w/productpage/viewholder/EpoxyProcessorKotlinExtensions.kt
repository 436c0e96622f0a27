/*
 * Gives each product-page holder a builder-style function on Epoxy's ModelCollector, so a
 * controller can declare rows as plain calls inside its model-building block. Every function
 * follows the same path: it creates a new instance of the matching underscore-suffixed model
 * class, runs the caller's lambda on it with that holder's Builder interface as receiver, and
 * passes the configured model to the collector's add. No state is kept between calls, and each
 * call yields a new model. Rows reach the collector in the order these functions are called, so
 * call order sets list order.
 */
package com.b2w.productpage.viewholder

import com.airbnb.epoxy.ModelCollector

/**
 * Example: alertProductExtraInfoHolder { } with an empty block still adds one model, left with its
 * default attribute values.
 */
public fun ModelCollector.alertProductExtraInfoHolder(modelInitializer: AlertProductExtraInfoHolderBuilder.() -> Unit) {
  // apply runs the lambda first and returns that same instance, so add always receives a model
  // whose configuration is already finished.
  add(AlertProductExtraInfoHolder_().apply(modelInitializer))
}

/**
 * The V2 variant has its own model and builder types, so calling it adds only the V2 holder and
 * never the original alert holder.
 */
public fun ModelCollector.alertProductExtraInfoHolderV2(modelInitializer: AlertProductExtraInfoHolderV2Builder.() -> Unit) {
  add(AlertProductExtraInfoHolderV2_().apply(modelInitializer))
}

public fun ModelCollector.alertProductExtraInfoPresaleHolder(modelInitializer: AlertProductExtraInfoPresaleHolderBuilder.() -> Unit) {
  add(AlertProductExtraInfoPresaleHolder_().apply(modelInitializer))
}

public fun ModelCollector.buyBoxHolder(modelInitializer: BuyBoxHolderBuilder.() -> Unit) {
  add(BuyBoxHolder_().apply(modelInitializer))
}

public fun ModelCollector.comboVipHolder(modelInitializer: ComboVipHolderBuilder.() -> Unit) {
  add(ComboVipHolder_().apply(modelInitializer))
}

public fun ModelCollector.horizontalDividerV3Holder(modelInitializer: HorizontalDividerV3HolderBuilder.() -> Unit) {
  add(HorizontalDividerV3Holder_().apply(modelInitializer))
}

public fun ModelCollector.internationalMessageFreightHolder(modelInitializer: InternationalMessageFreightHolderBuilder.() -> Unit) {
  add(InternationalMessageFreightHolder_().apply(modelInitializer))
}

public fun ModelCollector.internationalNavigationButtonHolder(modelInitializer: InternationalNavigationButtonHolderBuilder.() -> Unit) {
  add(InternationalNavigationButtonHolder_().apply(modelInitializer))
}

public fun ModelCollector.moreOffersHolder(modelInitializer: MoreOffersHolderBuilder.() -> Unit) {
  add(MoreOffersHolder_().apply(modelInitializer))
}

public fun ModelCollector.o2OMixedHolder(modelInitializer: O2OMixedHolderBuilder.() -> Unit) {
  add(O2OMixedHolder_().apply(modelInitializer))
}

public fun ModelCollector.outOfStockHolder(modelInitializer: OutOfStockHolderBuilder.() -> Unit) {
  add(OutOfStockHolder_().apply(modelInitializer))
}

/**
 * The function name is the class name with only its first letter lowercased, so PDPTitleHolder
 * becomes pDPTitleHolder and callers must use that exact casing.
 */
public fun ModelCollector.pDPTitleHolder(modelInitializer: PDPTitleHolderBuilder.() -> Unit) {
  add(PDPTitleHolder_().apply(modelInitializer))
}

public fun ModelCollector.paymentInstallmentItemHolder(modelInitializer:
    PaymentInstallmentItemHolderBuilder.() -> Unit) {
  add(PaymentInstallmentItemHolder_().apply(modelInitializer))
}

public fun ModelCollector.paymentOptionHolder(modelInitializer: PaymentOptionHolderBuilder.() -> Unit) {
  add(PaymentOptionHolder_().apply(modelInitializer))
}

public fun ModelCollector.paymentOptionsHolder(modelInitializer: PaymentOptionsHolderBuilder.() -> Unit) {
  add(PaymentOptionsHolder_().apply(modelInitializer))
}

public fun ModelCollector.productDetailsHolder(modelInitializer: ProductDetailsHolderBuilder.() -> Unit) {
  add(ProductDetailsHolder_().apply(modelInitializer))
}

public fun ModelCollector.productServicesHolder(modelInitializer: ProductServicesHolderBuilder.() -> Unit) {
  add(ProductServicesHolder_().apply(modelInitializer))
}

public fun ModelCollector.productServicesMessageHolder(modelInitializer:
    ProductServicesMessageHolderBuilder.() -> Unit) {
  add(ProductServicesMessageHolder_().apply(modelInitializer))
}

public fun ModelCollector.productSummaryHolder(modelInitializer: ProductSummaryHolderBuilder.() -> Unit) {
  add(ProductSummaryHolder_().apply(modelInitializer))
}

public fun ModelCollector.progressiveDiscountHolder(modelInitializer: ProgressiveDiscountHolderBuilder.()
    -> Unit) {
  add(ProgressiveDiscountHolder_().apply(modelInitializer))
}

/**
 * Calling this repeatedly adds one model per call; nothing here merges or removes duplicate calls.
 */
public fun ModelCollector.reviewItemHolder(modelInitializer: ReviewItemHolderBuilder.() -> Unit) {
  add(ReviewItemHolder_().apply(modelInitializer))
}

public fun ModelCollector.sellerReputationHolder(modelInitializer: SellerReputationHolderBuilder.() ->
    Unit) {
  add(SellerReputationHolder_().apply(modelInitializer))
}

public fun ModelCollector.serviceCardHolder(modelInitializer: ServiceCardHolderBuilder.() -> Unit) {
  add(ServiceCardHolder_().apply(modelInitializer))
}

public fun ModelCollector.skuOptionsHolder(modelInitializer: SkuOptionsHolderBuilder.() -> Unit) {
  add(SkuOptionsHolder_().apply(modelInitializer))
}

public fun ModelCollector.synopsisHolder(modelInitializer: SynopsisHolderBuilder.() -> Unit) {
  add(SynopsisHolder_().apply(modelInitializer))
}

public fun ModelCollector.userAddressFreightHolder(modelInitializer: UserAddressFreightHolderBuilder.()
    -> Unit) {
  add(UserAddressFreightHolder_().apply(modelInitializer))
}

/**
 * Like every function here it returns Unit, so the configured model can be reached only through
 * the collector.
 */
public fun ModelCollector.zipCodeEditTextHolder(modelInitializer: ZipCodeEditTextHolderBuilder.() ->
    Unit) {
  add(ZipCodeEditTextHolder_().apply(modelInitializer))
}
