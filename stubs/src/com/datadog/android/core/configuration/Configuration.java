// Stand-in for the Datadog 1.x configuration (a cloud monitoring service): nothing is sent, so nothing is kept.
package com.datadog.android.core.configuration;

import com.datadog.android.DatadogSite;
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy;

public class Configuration {

    public static class Builder {

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
        }

        public Builder useSite(DatadogSite site) {
            return this;
        }

        public Builder trackInteractions() {
            return this;
        }

        public Builder trackLongTasks() {
            return this;
        }

        public Builder useViewTrackingStrategy(MixedViewTrackingStrategy strategy) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
