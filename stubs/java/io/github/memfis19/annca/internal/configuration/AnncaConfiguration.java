// Stand-in for io.github.memfis19.annca.internal.configuration.AnncaConfiguration (Annca camera,
// not served): which activity asks, with which request code, at which media quality.
package io.github.memfis19.annca.internal.configuration;

import android.app.Activity;

public final class AnncaConfiguration {
    public final Activity activity;
    public final int requestCode;
    public final int mediaQuality;

    private AnncaConfiguration(Builder b) {
        activity = b.activity;
        requestCode = b.requestCode;
        mediaQuality = b.mediaQuality;
    }

    public static class Builder {
        private final Activity activity;
        private final int requestCode;
        private int mediaQuality;

        public Builder(Activity activity, int requestCode) {
            this.activity = activity;
            this.requestCode = requestCode;
        }

        public Builder setMediaQuality(int mediaQuality) {
            this.mediaQuality = mediaQuality;
            return this;
        }

        public AnncaConfiguration build() {
            return new AnncaConfiguration(this);
        }
    }
}
