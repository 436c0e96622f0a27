// Stand-in for the Play services vision MultiProcessor (an on-device detector module): makes a tracker for each detected item; here none is detected.
package com.google.android.gms.vision;

public class MultiProcessor<T> implements Detector.Processor<T> {

    private MultiProcessor() {
    }

    @Override
    public void release() {
    }

    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    public static class Builder<T> {

        public Builder(Factory<T> factory) {
        }

        public MultiProcessor<T> build() {
            return new MultiProcessor<>();
        }
    }
}
