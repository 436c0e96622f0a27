// Stand-in for the Play services vision CameraSource (a camera device): starts and stops, but no camera frame reaches the detector.
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;

    private final Detector<?> mDetector;

    private CameraSource(Detector<?> detector) {
        mDetector = detector;
    }

    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        return this;
    }

    public void stop() {
    }

    public void release() {
        stop();
        mDetector.release();
    }

    public static class Builder {
        private final Detector<?> mDetector;

        public Builder(Context context, Detector<?> detector) {
            mDetector = detector;
        }

        public Builder setFacing(int facing) {
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            return this;
        }

        public Builder setRequestedFps(float fps) {
            return this;
        }

        public CameraSource build() {
            return new CameraSource(mDetector);
        }
    }
}
