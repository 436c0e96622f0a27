/*
 * Shows the QR code scanner in its own layout, with scanning behaviour inherited from
 * BaseBarCodeScannerActivity and no options menu content.
 */
package com.b2w.main.activity.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.b2w.droidwork.activity.scanner.BaseBarCodeScannerActivity;
import com.b2w.main.R;

/**
 * Activity controller that displays the qrcode scanner.
 */
public class QRCodeScannerActivity extends BaseBarCodeScannerActivity {

    public static Intent newActivity(Context context) {
        return new Intent(context, QRCodeScannerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_qrcode_scanner;
    }

    /**
     * Returns true without inflating a menu or calling super, so this screen adds no menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
