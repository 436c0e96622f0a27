/*
 * Empty package-private interface with no members; nothing implements any method from it.
 */
package com.b2w.uicomponents;

interface EpoxyModelViewConfig {}
