// Stands in for RxCache 2 (io.rx_cache2), written from the app's callers.
package io.rx_cache2;

/** Raised when cached data cannot be used; the app only tests errors against this type. */
public class RxCacheException extends RuntimeException {
    public RxCacheException(String message) {
        super(message);
    }
}
