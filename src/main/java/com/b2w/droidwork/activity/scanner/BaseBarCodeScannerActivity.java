/*
 * A camera barcode scanner screen built on Google Mobile Vision: a back-camera source feeds a
 * barcode detector whose tracker factory is given this activity as its Observer<Barcode>. onNext
 * pushes each barcode into a publish subject that, on the main thread, drops a repeat of the last
 * handled value and then either searches a product by the code when it is all digits or opens the
 * code as a URI. Camera permission decides whether the camera container or a permission-required
 * panel is visible. The camera source is released in onPause and rebuilt in onResume, and
 * subclasses supply the layout.
 */
package com.b2w.droidwork.activity.scanner;

import static com.b2w.droidwork.constant.Intent.Permission.CAMERA_PERMISSION_REQUEST_CODE;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.b2w.droidwork.PermissionUtils;
import com.b2w.droidwork.activity.BaseActionBarActivity;
import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.customview.scanner.CameraSourcePreview;
import com.b2w.droidwork.customview.scanner.GraphicOverlay;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.model.scanner.BarcodeTrackerFactory;
import com.b2w.droidwork.service.CatalogApiService;
import com.b2w.dto.model.product.Product;
import com.b2w.dto.model.product.ProductList;
import com.b2w.utils.logging.CrashlyticsUtils;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import io.galvidor.core.manager.IIntentProvider;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public abstract class BaseBarCodeScannerActivity extends BaseActionBarActivity implements Observer<Barcode> {

    public static final String BARCODE_TAG = "BARCODEREADER";
    /**
     * Passed to the tracker factory's setShowText when the camera source is built.
     */
    public static final boolean SHOW_DETECTED_TEXT_PREVIEW = false;

    private CameraSource mCameraSource = null;
    private GraphicOverlay mGraphicOverlay;
    /**
     * Raw value of the most recently handled code; the subject's filter drops equal values until a
     * delayed reset sets it back to null.
     */
    private String mLastScanned;
    /**
     * Counts scheduled resets so that a delayed reset can tell whether it is still the latest one.
     */
    private int mLastScannedResetId;

    /**
     * Receives every barcode from onNext; it is subscribed once in onCreate, and items pushed
     * before that subscription are not delivered.
     */
    private PublishSubject<Barcode> barcodeReadPublishSubject = PublishSubject.create();

    private CameraSourcePreview mPreview;
    private CatalogApiService mCatalogApiService;
    private Feature mPermissionCheckerService;
    private View permissionRequiredView, cameraContainerView;
    /**
     * Seconds that a handled code stays blocked as a duplicate.
     */
    public static final int LAST_SCANNED_CLEAN_DELAY = 3;

    private Context context;

    private IIntentProvider intentProvider;

    /**
     * Dependencies are resolved in the constructor; the feature's extras later supply the
     * permission panel text.
     */
    public BaseBarCodeScannerActivity() {
        intentProvider = KoinJavaComponent.get(IIntentProvider.class);
        mPermissionCheckerService = B2WApplication.getFeatureByService("permission_checker_service");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mPreview = (CameraSourcePreview) findViewById(mIdentifierUtils.getItemIdByIdentifier("preview"));
        mGraphicOverlay = (GraphicOverlay) findViewById(mIdentifierUtils.getItemIdByIdentifier("faceOverlay"));
        cameraContainerView = findViewById(mIdentifierUtils.getItemIdByIdentifier("cameraContainer"));
        permissionRequiredView = findViewById(mIdentifierUtils.getItemIdByIdentifier("permissionRequiredContainer"));

        AnalyticsHelper.getInstance().trackADBMobileScreen(mIdentifierUtils.getStringByIdentifier("omniture_key_barcode_search"), "Buscar");

        mCatalogApiService = new CatalogApiService();

        // Subscribed before the camera is created or started, so the first detections already
        // reach the handler.
        createBarcodePublishSubject();

        // The source is built even without permission; it is only started here when permission is
        // already granted, otherwise onRequestPermissionsResult or onResume starts it.
        if (!hasCameraPermission()) {
            requestCameraPermission();
        }

        createCameraSource();

        if (hasCameraPermission()) {
            startCameraSource();
            showCameraContainerView();
        }
    }

    private void createBarcodePublishSubject() {
        barcodeReadPublishSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(barcode -> mLastScanned == null || !mLastScanned.equals(barcode.rawValue))
                .subscribe(barcode -> {
                    Log.d(BARCODE_TAG, "SUBSCRIPTION = " + barcode);
                    onBarcodeDetected(barcode);
                }, (error) -> {
                    error.printStackTrace();
                });
    }

    private void onBarcodeDetected(Barcode barcode) {
        if (barcode != null) {
            String code = barcode.rawValue;
            Log.d(BARCODE_TAG, "Tratando código lido: " + code);

            AnalyticsHelper.getInstance().trackADBReadQRCodeAction(code);

            if (TextUtils.isDigitsOnly(code)) {
                searchProductByEAN(barcode);
            } else {
                resolveDeepLink(barcode);
            }

            // Stored after dispatch, so the filter blocks this code until its reset runs.
            mLastScanned = code;
            cleanLastScannedAfterDelay(LAST_SCANNED_CLEAN_DELAY, TimeUnit.SECONDS);
        }
    }

    /**
     * Every handled code schedules its own reset, and only the most recently scheduled reset
     * clears the stored value, on the main thread.
     */
    private void cleanLastScannedAfterDelay(long delay, TimeUnit timeUnit) {
        // If code A and then code B are handled within 3 s, the ids are 1 and 2; A's timer fires
        // with 1 ≠ 2 and leaves B stored until B's own timer clears it.
        final int resetId = ++mLastScannedResetId;
        Observable
                .just(true)
                .delay(delay, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (resetId == mLastScannedResetId) {
                        mLastScanned = null;
                    }
                });
    }

    /**
     * The panel text comes from the permission feature's extras and defaults to "". With
     * openSettings the button opens the app settings; otherwise it asks for the permission again.
     */
    private void initPermissionRequiredView(boolean openSettings) {
        View container = findViewById(mIdentifierUtils.getItemIdByIdentifier("permissionRequiredContainer"));
        TextView text = (TextView) container.findViewById(mIdentifierUtils.getItemIdByIdentifier("permission_required_text"));
        Button button = (Button) container.findViewById(mIdentifierUtils.getItemIdByIdentifier("permission_required_button"));
        ImageView icon = (ImageView) container.findViewById(mIdentifierUtils.getItemIdByIdentifier("permission_required_icon"));
        text.setText(mPermissionCheckerService.getExtra("barcode_permission_text", ""));
        icon.setImageDrawable(mIdentifierUtils.getDrawableByIdentifier("ic_camera_permission_required"));

        if (openSettings) {
            button.setText(getString(mIdentifierUtils.getStringIdByIdentifier("permission_required_settings_button_text")));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(PermissionUtils.createAppSettingsIntent(context));
                }
            });
        } else {
            button.setText(getString(mIdentifierUtils.getStringIdByIdentifier("permission_required_request_permission_button_text")));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestCameraPermission();
                }
            });
        }
    }

    private void createCameraSource() {
        // MultiProcessor asks the factory for a tracker for each barcode the detector finds.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this).build();
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(mGraphicOverlay, this);

        barcodeFactory.setShowText(SHOW_DETECTED_TEXT_PREVIEW);
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

        // The preview size and frame rate are requests; the library picks the closest values the
        // back camera supports.
        mCameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setAutoFocusEnabled(true)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(15.0f)
                .build();
    }

    private void changeView(View oldView, View newView) {
        oldView.setVisibility(View.GONE);
        newView.setVisibility(View.VISIBLE);
    }

    private void showCameraContainerView() {
        changeView(permissionRequiredView, cameraContainerView);
    }

    private void showPermissionRequiredInfoView() {
        changeView(cameraContainerView, permissionRequiredView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only CAMERA is requested, so only permissions[0] is examined.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && permissions.length > 0) {
            // A rationale means the user refused but can be asked again, so the panel offers a new
            // request. Without one, the permission was either granted, which starts the camera, or
            // refused for good, which points to settings.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                initPermissionRequiredView(false);
                showPermissionRequiredInfoView();
            } else {
                if (ActivityCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    startCameraSource();
                    showCameraContainerView();
                } else {
                    initPermissionRequiredView(true);
                    showPermissionRequiredInfoView();
                }
            }
        }
    }

    /**
     * onPause releases the source, so it is rebuilt here whenever none exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mCameraSource == null) {
            createCameraSource();
        }

        // Without permission the currently visible view is left unchanged.
        if (hasCameraPermission()) {
            startCameraSource();
            showCameraContainerView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview is stopped before its source is released.
        mPreview.stop();
        releaseCameraSource();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCameraSource();
    }

    private void startCameraSource() {
        // The source is null when a previous start failed; then nothing starts until onResume
        // rebuilds it.
        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (IOException ex) {
                // A failed start releases and discards the source, so the next onResume creates a
                // fresh one.
                mCameraSource.release();
                mCameraSource = null;
                CrashlyticsUtils.logException(ex);
            }
        }
    }

    /**
     * Errors on release are only printed. The field is nulled after release, so release can run
     * both in onPause and again in onDestroy.
     */
    private void releaseCameraSource() {
        try {
            if (mCameraSource != null) {
                mCameraSource.release();
                mCameraSource = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors reported through the Observer interface are only logged.
        CrashlyticsUtils.logException(e);
    }

    @Override
    public void onNext(final Barcode barcode) {
        Log.d(BARCODE_TAG, "ON NEXT");
        // Whatever thread calls this, observeOn in the subject's chain moves handling to the main
        // thread.
        barcodeReadPublishSubject.onNext(barcode);
    }

    private void searchProductByEAN(final Barcode barcode) {
        // The lookup runs on the io scheduler and its result arrives on the main thread. Only a
        // non-empty list opens a product screen, using the id from singleResult; exceptions while
        // opening are logged and request failures are printed.
        mCatalogApiService.getProductByEan(barcode.rawValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ProductList result) -> {
                    if (result != null && result.hasProducts()) {
                        try {
                            Product mProduct = result.singleResult();
                            startActivity(intentProvider.getProductActivityIntent(mProduct.getProdId()));
                        } catch (Exception e) {
                            CrashlyticsUtils.logException(e);
                        }
                    }
                }, Throwable::printStackTrace);

    }

    private void resolveDeepLink(final Barcode barcode) {
        try {
            // Handling already runs on the main thread, where runOnUiThread runs the action at
            // once, so exceptions from Uri.parse or startFromUri reach the catch.
            runOnUiThread(() -> {
                startFromUri(Uri.parse(barcode.rawValue));
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always returns true, so the menu is shown without its search item.
        super.onCreateOptionsMenu(menu);
        hideSearchItem(menu);

        return true;
    }

    /**
     * The boxed result is unboxed where it is used in conditions.
     */
    private Boolean hasCameraPermission() {
        return PermissionUtils.hasPermission(android.Manifest.permission.CAMERA, this);
    }

    private void requestCameraPermission() {
        PermissionUtils.requestPermission(android.Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE, this);
    }

}
