/*
 * Public single-method callback that receives the clicked position as an Int.
 */
package com.b2w.productpage.interfaces

public interface OnGalleryClick {
    public fun onGalleryClick(positionClicked: Int)
}
