/*
 * Declares a serializable callback with a single resume hook.
 */
package com.b2w.droidwork.fragment.react;

import java.io.Serializable;

interface ReactMessageHandler extends Serializable {

    void handleOnResume();
}
