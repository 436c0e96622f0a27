/*
 * Concrete QR code scanner screen: it reuses the whole base scanner flow and only supplies its
 * layout and menu.
 */
package com.b2w.droidwork.activity.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

public class QRCodeScannerActivity extends BaseBarCodeScannerActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static Intent newActivity(Context context) {
        return new Intent(context, QRCodeScannerActivity.class);
    }

    @Override
    protected Integer getActivityLayout() {
        return com.b2w.droidwork.R.layout.activity_qrcode_scanner;
    }

    /**
     * Returns true without calling the base method, so the base menu handling, including hiding
     * the search item, is not run.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu mMenu) {
        return true;
    }

}
