package com.b2w.uicomponents.zoomhelper

/**
 * The instance State class to make the ZoomHelper SINGLETON
 */
object InstanceState {
    private var helper: ZoomHelper? = null
    /**
     * Built on first read; after release() the next read builds a new ZoomHelper.
     */
    val zoomHelper: ZoomHelper
        get() {
            if (helper == null) {
                helper = ZoomHelper()
            }
            return helper!!
        }

    fun release() {
        helper = null
    }
}
