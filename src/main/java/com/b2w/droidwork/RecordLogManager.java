/*
 * Starts and stops capturing this app's logcat output into a file under the app files directory,
 * with a toast at each end. startThread runs a command built from string resources on a worker
 * thread and keeps the thread and the process in static fields. stopThread later joins that thread
 * and destroys that process; without a prior start it does nothing.
 */
package com.b2w.droidwork;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

public class RecordLogManager {

    private static Process mProcess;
    private static Thread mThread;

    public static void startThread(Context context) {
        Toast.makeText(context, "Registro de logs iniciado", Toast.LENGTH_LONG).show();

        mThread = new Thread(
                () -> {
                    try {
                        String logFilePath = context.getString(R.string.logs_path, context.getFilesDir());
                        int appProcessId = android.os.Process.myPid();
                        String logcatCommand = context.getString(R.string.logs_logcat_command, logFilePath, appProcessId);
                        // exec returns once the process has started, so the worker ends right away
                        // while the process runs until stopThread destroys it.
                        mProcess = Runtime.getRuntime().exec(logcatCommand);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
        );

        mThread.start();
    }

    public static void stopThread(Context context) {
        if (mThread != null) {
            mThread.interrupt();
            try {
                mThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The worker has ended after the join, so the process is missing only if exec failed
            if (mProcess != null) {
                mProcess.destroy();
            }
            Toast.makeText(context, "Registro de logs finalizado", Toast.LENGTH_LONG).show();
        }
    }

}
