/*
 * Removes files older than a number of days from the app's cache folders and counts how many were
 * deleted. The scan runs on an RxJava IO thread, and the total is logged on the main thread.
 */
package com.b2w.droidwork.util

import android.content.Context
import android.util.Log
import java.io.File
import java.util.Date
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object CacheFoldersUtils {
    private const val STORAGE_TAG = "CACHE_CLEANUP"

    @JvmStatic
    fun clearCacheFolder(cacheFolder: File?, numDays: Int): Int {
        var deletedFiles = 0
        // A null folder, a non-directory, or a null listFiles() result gives 0.
        if (cacheFolder != null && cacheFolder.isDirectory) {
            try {
                cacheFolder.listFiles()?.let {
                    for (child in it) {
                        // Subdirectories are emptied first. A directory counts as one deleted
                        // entry only if it is old and delete() succeeds, which requires it to be
                        // empty.
                        if (child.isDirectory) deletedFiles += clearCacheFolder(child, numDays)
                        // Cutoff example: with numDays 7, anything last modified more than
                        // 604,800,000 ms before now is deleted.
                        if (child.lastModified() < Date().time - numDays * 24 * 60 * 60 * 1000L && child.delete()) deletedFiles++
                    }
                }
            } catch (e: Exception) {
                Log.e(STORAGE_TAG, String.format("Failed to clean the cache, error %s", e.message))
            }
        }
        return deletedFiles
    }

    @JvmStatic
    fun clearAppCacheFolders(context: Context, numDays: Int) {
        // defer delays the traversal until subscription, so it runs on the IO scheduler rather
        // than the calling thread.
        Observable.defer {
            Log.i(STORAGE_TAG, String.format("Starting cache prune, deleting files older than %d days", numDays))
            Observable.just(
                clearCacheFolder(context.cacheDir, numDays) +
                        clearCacheFolder(File(context.cacheDir.path + "/app_webview"), numDays)
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Log.i(STORAGE_TAG, String.format("Cache pruning completed, %d files deleted", it))
        }) { Log.e(STORAGE_TAG, "An error occurred while deleting cache folders") }
    }
}
