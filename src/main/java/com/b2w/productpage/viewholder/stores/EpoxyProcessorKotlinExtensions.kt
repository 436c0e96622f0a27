/*
 * Gives each store-related Epoxy model a block-style function on ModelCollector, so a controller
 * can write storeCardHolder { ... } instead of building the model by hand. Every function takes
 * the same three steps. It creates a fresh instance of the underscore-suffixed model class, runs
 * the caller's block on it as the matching builder type, and adds it to the collector. The model
 * is added only after the block returns, so ids and attributes must be set inside the block.
 */
package com.b2w.productpage.viewholder.stores

import com.airbnb.epoxy.ModelCollector

/**
 * The receiver of modelInitializer is the builder type, so inside the block only the setters that
 * type declares are available.
 */
fun ModelCollector.moreStoresFreightHint(modelInitializer: MoreStoresFreightHintBuilder.() -> Unit) {
    add(MoreStoresFreightHint_().apply { modelInitializer() }) }

fun ModelCollector.moreStoresHeaderHolder(modelInitializer: MoreStoresHeaderHolderBuilder.() -> Unit) {
    add(MoreStoresHeaderHolder_().apply { modelInitializer() }) }

fun ModelCollector.moreStoresHeaderV2Holder(modelInitializer: MoreStoresHeaderV2HolderBuilder.() -> Unit) {
    add(MoreStoresHeaderV2Holder_().apply { modelInitializer() }) }

fun ModelCollector.storeButtonHolder(modelInitializer: StoreButtonHolderBuilder.() -> Unit) {
    add(StoreButtonHolder_().apply { modelInitializer() }) }

fun ModelCollector.storeCardHolder(modelInitializer: StoreCardHolderBuilder.() -> Unit) {
    add(StoreCardHolder_().apply { modelInitializer() }) }

fun ModelCollector.storeCardV2Holder(modelInitializer: StoreCardV2HolderBuilder.() -> Unit) {
    add(StoreCardV2Holder_().apply { modelInitializer() }) }

fun ModelCollector.storeDeliveryHolder(modelInitializer: StoreDeliveryHolderBuilder.() -> Unit) {
    add(StoreDeliveryHolder_().apply { modelInitializer() }) }

fun ModelCollector.storeFreightItemHolder(modelInitializer: StoreFreightItemHolderBuilder.() -> Unit) {
    add(StoreFreightItemHolder_().apply { modelInitializer() }) }

fun ModelCollector.storeInfoHolder(modelInitializer: StoreInfoHolderBuilder.() -> Unit) {
    add(StoreInfoHolder_().apply { modelInitializer() }) }

fun ModelCollector.storeProductHolder(modelInitializer: StoreProductHolderBuilder.() -> Unit) {
    add(StoreProductHolder_().apply { modelInitializer() }) }

fun ModelCollector.storeProductV2Holder(modelInitializer: StoreProductV2HolderBuilder.() -> Unit) {
    add(StoreProductV2Holder_().apply { modelInitializer() }) }
