/*
 * Loads the app configuration from one of several sources and parses it with
 * AppConfigResponseParser: an edited config file, the bundled asset, the stream that
 * B2WApplication.getCurrentAppConfig returns, or the server. getConfigs picks the source. Both
 * getExternalConfig and getDebugConfig write the raw bytes to a copy file through
 * saveAppConfigCopy before parsing. Fetch and parse failures fall back to the bundled asset and
 * are reported to Crashlytics. The result can be null when that fallback also fails.
 */
package com.b2w.droidwork.service;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.b2w.droidwork.AppConfigResponseParser;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.AppConfig;
import com.b2w.droidwork.service.restclient.AppConfigRestClient;
import com.b2w.utils.IdentifierUtils;
import com.b2w.utils.logging.CrashlyticsUtils;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import io.galvidor.core.BrandConfig;
import io.galvidor.core.sharedpreference.ICoreSharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AppConfigApiService {

    private static final String TAG = "AppConfig";
    private final BrandConfig brandConfig = KoinJavaComponent.get(BrandConfig.class);

    private Context mContext;

    private AppConfigRestClient mAppConfigRestClient;
    private ServiceFactory mServiceFactory;
    private IdentifierUtils mIdentifierUtils;

    public AppConfigApiService(final Context context) {
        mContext = context;
        mIdentifierUtils = IdentifierUtils.getInstance();
        mServiceFactory = ServiceFactory.getInstance();
        // The REST client's base URL is the string looked up under url_app_config.
        mAppConfigRestClient = mServiceFactory.getJsonService(AppConfigRestClient.class, mIdentifierUtils.getStringByIdentifier("url_app_config"));
    }

    /**
     * Source priority runs in this order: an edited config file, shown with a toast warning; then
     * the bundled asset for debug builds or when the useDebugAppConfig preference is set; then the
     * current stored config; and only as a last resort a blocking server request. The performance
     * trace is stopped on every return path.
     */
    public AppConfig getConfigs() {
        Trace myTrace = FirebasePerformance.startTrace("getConfigs");
        ICoreSharedPreferences sharedPreferences = KoinJavaComponent.get(ICoreSharedPreferences.class);

        if (B2WApplication.hasEditedAppConfigFile(mContext)) {
            String editedConfigDisclaimer = mIdentifierUtils.getStringByIdentifier("edited_config_disclamer");
            Toast.makeText(mContext, editedConfigDisclaimer, Toast.LENGTH_LONG).show();
            AppConfig appConfig = getEditedConfig();
            myTrace.stop();
            return appConfig;
        } else if (B2WApplication.IS_DEBUG || sharedPreferences.getBoolean("useDebugAppConfig")) {
            AppConfig appConfig = getDebugConfig();
            myTrace.stop();
            return appConfig;
        } else {
            try {
                InputStream appConfigInputStream = B2WApplication.getCurrentAppConfig(mContext);

                if (appConfigInputStream != null) {
                    AppConfig appConfig = new AppConfigResponseParser().parseInput(appConfigInputStream);
                    // The stored config is returned at once while this fetch runs in the
                    // background, so the server result reaches B2WApplication.updateAppconfig only
                    // after getConfigs has returned.
                    getExternalConfig().subscribe(
                            appConfig1 -> {
                                Log.i(TAG, "Updating appconfig...");
                                B2WApplication.getInstance().updateAppconfig(appConfig1);
                            });
                    Log.i(TAG, "Using AppConfig from system!");
                    myTrace.stop();
                    return appConfig;
                }
            } catch (Exception ex) {
                // A failure reading or parsing the stored config is logged and falls through to
                // the blocking server fetch.
                CrashlyticsUtils.logException(new Exception("Trying to use local AppConfig.", ex));
            }

            Log.i(TAG, "Using AppConfig from server!");
            // toBlocking().first() waits on the calling thread for the io-scheduled request.
            // Request errors have already been replaced by the asset fallback, so this yields that
            // config or null.
            AppConfig config = getExternalConfig().toBlocking().first();
            myTrace.stop();
            return config;
        }
    }

    /**
     * The brand name, lowercased, selects the config on the server. Request errors that occur
     * outside the map are replaced by the bundled asset config through onErrorResumeNext.
     */
    private Observable<AppConfig> getExternalConfig() {
        Log.i(TAG, "Fetching AppConfig from server...");
        return mAppConfigRestClient.getConfig(brandConfig.getBrandName().toLowerCase())
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    try {
                        if (response.body() != null) {
                            // The response body can be read only once, so the copy reads a clone
                            // of the buffer and the original stream stays for the parser.
                            saveAppConfigCopy(response.body().source().buffer().clone().inputStream()); // cloning input stream from network call to save a local copy
                        }
                        return new AppConfigResponseParser().parseInput(response.body().byteStream());
                    } catch (Exception exception) {
                            exception.printStackTrace();
                        try {
                            trackExternalConfigError("EXTERNAL_CONFIG_PARSE_ERROR", exception);
                            return getDebugConfig();
                        } catch (Exception exceptionDebugConfig) {
                            trackExternalConfigError("EXTERNAL_CONFIG_FALLBACK_ERROR", exceptionDebugConfig);
                            exceptionDebugConfig.printStackTrace();
                        }
                        return null;
                    }
                }).onErrorResumeNext(exceptionRequestDownload -> Observable.just(getDebugConfig()));
    }

    private void trackExternalConfigError(final String origin, final Throwable throwable) {
        CrashlyticsUtils.logException(throwable, origin);
    }

    private AppConfig getDebugConfig() {
        try {
            // The asset is opened twice because saveAppConfigCopy reads the first stream to the
            // end and closes it.
            saveAppConfigCopy(mContext.getAssets().open(B2WApplication.getAppConfigFileName()));
            return new AppConfigResponseParser().parseInput(mContext.getAssets().open(B2WApplication.getAppConfigFileName()));
        } catch (Exception exception) {
            trackExternalConfigError("LOCAL_CONFIG_PARSE_ERROR", exception);
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the edited file can't be read or parsed, and getConfigs passes that null
     * to its caller.
     */
    private AppConfig getEditedConfig() {
        try {
            return new AppConfigResponseParser().parseInput(B2WApplication.getEditedAppConfig(mContext));
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Overwrites the copy file in the app's internal files directory on each call. Write failures
     * are logged and reported but not thrown, so the caller goes on to parse either way.
     */
    private void saveAppConfigCopy(InputStream appConfigInputStream) {
        try {
            File file = new File(mContext.getFilesDir().getPath() + "/" + B2WApplication.getAppConfigCopyFileName());
            OutputStream outputStream = new FileOutputStream(file);
            IOUtils.copy(appConfigInputStream, outputStream);
            appConfigInputStream.close();
            outputStream.close();
        } catch (Exception ex) {
            Log.e(TAG, "File write failed: " + ex.toString());
            trackExternalConfigError("SAVING_LOCAL_CONFIG_ERROR", ex);
            ex.printStackTrace();
        }
    }
}
