/*
 * Domain value holding a store's list of repurchase cards.
 */
package com.b2w.spacey.model

data class StoreRepurchase(val purchaseCards: List<RepurchaseCard>)
