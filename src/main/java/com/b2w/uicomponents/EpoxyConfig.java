/*
 * Declares an empty package-private interface with no methods, fields or constants.
 */
package com.b2w.uicomponents;

interface EpoxyConfig {
}
