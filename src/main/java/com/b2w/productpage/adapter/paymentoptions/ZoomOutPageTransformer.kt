/*
 * Holds two file-private float constants, a minimum scale of 0.85 and a minimum alpha of 0.5.
 */
package com.b2w.productpage.adapter.paymentoptions

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f
