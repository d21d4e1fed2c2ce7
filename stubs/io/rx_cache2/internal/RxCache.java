// Stands in for RxCache 2 (io.rx_cache2.internal), written from the app's callers.
package io.rx_cache2.internal;

/**
 * The cache the app's rxCacheConfiguration is handed a builder for. The app obtains no cache
 * service, so only the builder's setting is kept.
 */
public final class RxCache {
    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** Whether expired data may be served when the loader fails. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
