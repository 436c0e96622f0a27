// Stand-in for RootBeer (a device probe): this machine's device is not rooted.
package com.scottyab.rootbeer;

import android.content.Context;

public class RootBeer {

    public RootBeer(Context context) {
    }

    public boolean isRooted() {
        return false;
    }
}
