// Stand-in for the Play services vision Detector (an on-device detector module): hands what it detects to its processor; here no frame arrives.
package com.google.android.gms.vision;

public abstract class Detector<T> {
    private Processor<T> mProcessor;

    public void setProcessor(Processor<T> processor) {
        mProcessor = processor;
    }

    public void release() {
        if (mProcessor != null) {
            mProcessor.release();
            mProcessor = null;
        }
    }

    public interface Processor<T> {
        void release();
    }

    public static class Detections<T> {
    }
}
