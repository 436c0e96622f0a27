// Stand-in for the Datadog 1.x OkHttp event listener (a cloud monitoring service): measures nothing.
package com.datadog.android;

import okhttp3.Call;
import okhttp3.EventListener;

public class DatadogEventListener extends EventListener {

    public static class Factory implements EventListener.Factory {

        @Override
        public EventListener create(Call call) {
            return new DatadogEventListener();
        }
    }
}
