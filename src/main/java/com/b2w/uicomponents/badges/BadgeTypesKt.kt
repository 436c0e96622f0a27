/*
 * String constants naming badge types, which BadgeView matches to pick a layout and to decide
 * which props apply.
 */
package com.b2w.uicomponents.badges

const val TYPE_PRE_SALES = "pre_sale"
/**
 * BadgeView has no branch for this value, so a badge given it is marked invalid.
 */
const val TYPE_ONE_DAY_DELIVERY = "ONE_DAY_DELIVERY"

const val TYPE_INDICA = "indica"
const val TYPE_REWRAPPED = "rewrapped"
const val TYPE_DISCOUNT = "discount"
const val TYPE_ADS = "sponsored"
const val TYPE_MARKET = "market"
const val TYPE_COMMERCIAL = "commercial_badge"
const val TYPE_O2O = "o2o"
const val TYPE_USED = "used"
const val TYPE_DELIVERY = "delivery"
const val TYPE_SUPER_CASHBACK = "super_cashback"
const val TYPE_INTERNATIONAL = "international"

const val TYPE_CUSTOM = "custom"

/**
 * These two constants are neither in the BadgeTypes set nor handled by BadgeView's layout choice.
 */
const val BADGE_TYPE_VERIFIED_PURCHASER = "verified_purchaser"
const val BADGE_TYPE_SKOOB = "skoob"
