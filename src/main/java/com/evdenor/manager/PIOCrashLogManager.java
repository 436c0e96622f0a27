/*
 * Captures exceptions as JSON files in app storage and later uploads them as one batch.
 * handleException turns the stack trace and device context from the registered providers into a
 * UUID-named .piotrace file, up to ten files. When an app-open event arrives after configuration,
 * sendCrashLog reads every pending file, records each name in mSentFileNames and hands a single
 * request to the request manager. Its onSuccess callback then tries to delete the recorded files.
 * Turning logging off in persistent storage deletes all stored traces.
 */
package com.evdenor.manager;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PIOCrashLogManager implements PIOCompletionListener, PIOEventManager.PIOEventListener {

  /**
   * File extension for stack-traces.
   */
  private static final String FILE_EXT_STACK_TRACE = ".piotrace";
  /**
   * File filter to fetch stack trace files.
   */
  private static final FilenameFilter STACK_TRACE_FILE_FILTER =

      new FilenameFilter() {
        @PIOGenerated
        public boolean accept(File dir, String name) {
          // Matches by suffix alone, so any file listed by findFilesWithExtension that ends in
          // .piotrace counts toward the cap, is uploaded and can be deleted.
          return name.endsWith(FILE_EXT_STACK_TRACE);
        }
      };
  /**
   * Singleton instance.
   */
  private static PIOCrashLogManager INSTANCE = null;

  /**
   * Weak reference to application context.
   */
  private static WeakReference<Context> weakContext;
  /**
   * List of context providers.
   */
  private List<PIOContextProviderListener> mContextProviders;
  /**
   * Map to hold the keys/values of device context.
   */
  private Map<String, String> mDeviceContext;
  /**
   * Crash log request manager.
   */
  private PIOCrashLogRequestManager mCrashLogRequestManager;
  /**
   * Persistence manager to perform I/O operations.
   */
  private EvdeNorPersistenceManager mPersistenceManager;
  /**
   * Names of stack trace files read into an upload request.
   */
  private final Set<String> mSentFileNames = new CopyOnWriteArraySet<String>();

  /**
   * Constructor.
   *
   * @param context Application context.
   */
  private PIOCrashLogManager(Context context) {
    mPersistenceManager = new EvdeNorPersistenceManager(context);
    weakContext = new WeakReference<Context>(context);
    mContextProviders = new CopyOnWriteArrayList<PIOContextProviderListener>();

    // Runs after weakContext is assigned because registerContextProviders returns early while it
    // is null; skipping it would leave crash files without device context.
    registerContextProviders();
    mCrashLogRequestManager = PIOCrashLogRequestManager.getInstance();
    mCrashLogRequestManager.init(context);
    // Routes upload results to onSuccess and onFailure here, and the event registration lets
    // app-open events start an upload.
    mCrashLogRequestManager.registerCompletionListener(this);
    PIOEventManager.INSTANCE.registerEventListener(this);
  }

  /**
   * Returns the singleton instance of class.
   *
   * @param context
   * @return PIOCrashLogManager
   */
  static PIOCrashLogManager getInstance(Context context) {

    // Only the first call's context is used; later calls return the same instance and ignore their
    // argument.
    if (INSTANCE == null) {
      INSTANCE = new PIOCrashLogManager(context);
    }

    return INSTANCE;
  }

  /**
   * Registers context provider.
   */
  @PIOGenerated
  private void registerContextProviders() {
    if (weakContext == null) {
      PIOLogger.w("PIOCLM rCP Context missing.. call init");
      return;
    }

    mContextProviders.add(PIODeviceProfiler.INSTANCE);
  }

  /**
   * @return whether crash logging is enabled
   */
  boolean isCrashLoggingEnabled() {
    // Defaults to true, so crash logging stays on until setCrashLoggingEnabled(false) stores
    // otherwise.
    return mPersistenceManager.getBoolean("crashLoggingEnabled", true);
  }

  /**
   * @param anonCrashLoggingEnabled the anonCrashLoggingEnabled to set
   */
  @PIOGenerated
  void setCrashLoggingEnabled(boolean anonCrashLoggingEnabled) {
    mPersistenceManager.putBoolean(
        "crashLoggingEnabled", anonCrashLoggingEnabled);
    // Turning logging off also removes stored trace files, so traces captured earlier are not sent
    // after a later re-enable.
    if (!anonCrashLoggingEnabled) {
      deleteCrashLogs();
    }
  }

  /**
   * Handles an exception and saves stack trace details to file.
   *
   * @param exception
   */
  void handleException(Exception exception, Thread thread) {

    if (!isCrashLoggingEnabled()) {
      PIOLogger.d("PIOCLM hE Crash logging feature disabled.");
      PIOLogger.d("PIOCLM hE Exception: " + exception.getMessage());
      return;
    }

    if (weakContext == null) {
      PIOLogger.d("PIOCLM hE Call init first.");
      return;
    }

    // With ten .piotrace files present, the eleventh exception is only printed to standard error
    // and is not stored. Storing resumes once a successful upload removes files.
    if (getCrashLogFileCount() >= 10) {
      PIOLogger.v("PIOCLM hE Max file limit reached. Ignoring the exception.");
      exception.printStackTrace();
      return;
    }

    StringWriter writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    exception.printStackTrace(printWriter);

    // The same random UUID serves as the crashId in the JSON and as the file name stem
    // ("<uuid>.piotrace"), so each record can be matched to its file.
    String uniqueFileName = UUID.randomUUID().toString();
    String stackTrace = writer.toString();

    JSONObject innerMap = new JSONObject();

    // Refreshes mDeviceContext from the providers at capture time, so the versions and disk
    // figures describe the device when the exception happened.
    populateCrashLogData();

    try {
      innerMap.put("crashId", uniqueFileName);
      innerMap.put("stackTrace", stackTrace);
      innerMap.put("sdkVer", EvdeNorManager.getLibVersion());

      if (mDeviceContext != null) {
        if (mDeviceContext.containsKey("appVer")) {
          innerMap.put("appVer",
              mDeviceContext.get("appVer"));
        }

        if (mDeviceContext.containsKey("osVer")) {
          innerMap.put("osVer",
              mDeviceContext.get("osVer"));
        }

        if (mDeviceContext.containsKey("freeDiskSpace")) {
          // Disk values arrive as strings and are stored as JSON ints, so the upload carries
          // numbers rather than quoted text.
          innerMap.put("freeDiskSpace",
              Integer.parseInt(
                  mDeviceContext.get("freeDiskSpace")));
        }

        if (mDeviceContext.containsKey("availableDiskSpace")) {
          innerMap.put("availableDiskSpace",
              Integer.parseInt(
                  mDeviceContext.get("availableDiskSpace")));
        }
      }
    } catch (JSONException e) {
      // A JSON error leaves innerMap partly filled; the file is still written with the keys added
      // before the failure.
      PIOLogger.v("PIOCLM hE " + e.getMessage());
    }

    String uniqueFileNameExt = uniqueFileName + FILE_EXT_STACK_TRACE;
    boolean result = mPersistenceManager.writeToFile(weakContext, uniqueFileNameExt, innerMap.toString());
    PIOLogger.v("PIOCLM hE result: " + result);
  }

  /**
   * Gets the device context.
   */
  private void populateCrashLogData() {
    PIOLogger.v("PIOCLM pCLD");
    if (mDeviceContext != null) {
      // The map is cleared and refilled rather than replaced, so after the first call it is never
      // null. Keys that no provider returns this time are dropped.
      mDeviceContext.clear();
    } else {
      mDeviceContext = new HashMap<String, String>();
    }

    Map<String, String> tempMap;
    PIOLogger.v("PIOCLM pCD dumping contexts..");
    for (PIOContextProviderListener contextProvider : mContextProviders) {
      tempMap = contextProvider.provideContext(PIOContextType.CRASH_REPORT);

      if (tempMap != null) {
        PIOCommonUtils.dumpMap(tempMap);
        // On a key collision a later provider overwrites an earlier one; only
        // PIODeviceProfiler.INSTANCE is registered.
        mDeviceContext.putAll(tempMap);
      }
    }
  }

  /**
   * Deletes the crash logs.
   */
  @PIOGenerated
  private void deleteCrashLogs() {
    String[] fileList = mPersistenceManager.findFilesWithExtension(weakContext, STACK_TRACE_FILE_FILTER);
    // A null or empty listing means there is nothing to delete.
    if (fileList != null && fileList.length > 0) {
      PIOLogger.d("PIOCLM dCL Found " + fileList.length + " stacktrace(s)");
      for (String fileName : fileList) {
        try {
          if (weakContext != null) {
            // Delete the stack trace file.
            PIOLogger.d("PIOCLM dCL Delete file: " + fileName);
            if (mPersistenceManager.deleteFile(weakContext, fileName)) {
              PIOLogger.v("PIOCLM dCL " + fileName + " deleted successfully");
            } else {
              PIOLogger.v("PIOCLM dCL Failed to delete file: " + fileName);
            }
          }
        } catch (Exception e) {
          PIOLogger.v("PIOCLM dCL Failed to delete file: " + e.getMessage());
        }
      }
    }
  }

  /**
   * Returns the list of stack traces as JSON strings.
   */
  @PIOGenerated
  private List<String> getStackTraces() {
    List<String> stacktraceList = new ArrayList<String>();
    String stacktrace = null;
    String[] fileList = mPersistenceManager.findFilesWithExtension(weakContext, STACK_TRACE_FILE_FILTER);

    if (fileList != null) {
      for (String fileName : fileList) {
        // The name is recorded before reading, so an empty file is still deleted after a
        // successful upload and stops counting toward the ten-file cap.
        mSentFileNames.add(fileName);
        stacktrace = mPersistenceManager.readFromFile(weakContext, fileName);
        if (!TextUtils.isEmpty(stacktrace)) {
          stacktraceList.add(stacktrace);
        } else {
          PIOLogger.v("PIOCLM gST file: " + fileName + " is empty");
        }
      }
    }

    return stacktraceList;
  }

  /**
   * Sends the stored crash logs together with the device context.
   */
  @PIOGenerated
  private void sendCrashLog() {
    if (!isCrashLoggingEnabled()) {
      PIOLogger.d("PIOCLM sCL Crash logging feature disabled");
      return;
    }
    JSONObject requestMap = new JSONObject();

    populateCrashLogData();
    if (mDeviceContext == null) {
      PIOLogger.v("PIOCLM sCL no context provided");
      return;
    }

    try {
      // Boolean.parseBoolean returns false for a missing value. putOpt omits deviceId and model
      // when they are null.
      requestMap.putOpt("jailbroken-rooted",
          Boolean.parseBoolean(mDeviceContext.get("jailbroken-rooted")));

      requestMap.putOpt("deviceId", mDeviceContext.get("deviceId"));
      requestMap.putOpt("model", mDeviceContext.get("model"));

      JSONArray stacktraces = new JSONArray();
      List<String> stacktraceList = getStackTraces();
      // Without stored traces nothing is sent, so device data alone is never uploaded.
      if (stacktraceList != null && !stacktraceList.isEmpty()) {
        for (String stacktrace : stacktraceList) {
          // Each file holds one JSON object written by handleException. It is parsed again so the
          // batch nests objects instead of escaped strings, giving {"jailbroken-rooted":...,
          // "deviceId":..., "model":..., "crashLogs":[{...},...]}.
          stacktraces.put(new JSONObject(stacktrace));
        }
      } else {
        PIOLogger.v("PIOCLM sCL No stacktraces found.");
        return;
      }

      requestMap.put("crashLogs", stacktraces);
    } catch (JSONException e) {
      PIOLogger.v("PIOCLM sCL Error building JSON: " + e.getMessage());
    }

    // One request per app-open event carries every pending file.
    mCrashLogRequestManager.sendCrashLog(requestMap.toString());
  }

  /**
   * Returns the crash log file count.
   */
  private int getCrashLogFileCount() {
    String[] fileList = mPersistenceManager.findFilesWithExtension(weakContext, STACK_TRACE_FILE_FILTER);
    // Counts the same files that deleteCrashLogs and getStackTraces list.
    return (fileList != null) ? fileList.length : 0;
  }

  /**
   * Callback method received when crash log request was successful.
   */
  @PIOGenerated
  public void onSuccess(String message) {
    PIOLogger.d("PIOCLM oS " + message);
    // Deletes only the .piotrace files that were read into an upload request.
    for (String fileName : mSentFileNames) {
      try {
        if (weakContext != null && mPersistenceManager.deleteFile(weakContext, fileName)) {
          PIOLogger.v("PIOCLM oS " + fileName + " deleted successfully");
        } else {
          PIOLogger.v("PIOCLM oS Failed to delete file: " + fileName);
        }
      } catch (Exception e) {
        PIOLogger.v("PIOCLM oS Failed to delete file: " + e.getMessage());
      }
      // The name is removed whether or not deletion worked, so a file that failed to delete stays
      // on disk and is read again by the next upload.
      mSentFileNames.remove(fileName);
    }
  }

  /**
   * Callback method received when crash log request failed.
   */
  @PIOGenerated
  public void onFailure(String message) {
    // A failed upload keeps both the files and their names in mSentFileNames, so the next upload
    // sends them again.
    PIOLogger.d("PIOCLM oF " + message);
  }

  /**
   * Callback method received when an event was tracked.
   */
  @PIOGenerated
  public void onEventTracked(PIOEvent event) {
    PIOLogger.v("PIOCLM oET " + event);

    // Events are ignored until configuration is done, and null events are ignored too.
    if (!PIOConfigurationManager.INSTANCE.isConfigured() || event == null) {
      return;
    }

    // Only these three app-open event names trigger an upload; every other name falls through
    // without action.
    switch (event.getEventName()) {
      case "$ExplicitAppOpen":
      case "$PushAppOpen":
      case "$DeepLinkAppOpen":
        sendCrashLog();
        break;
    }
  }
}
