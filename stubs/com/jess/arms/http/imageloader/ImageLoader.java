// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.http.imageloader;

/** Carries the configured loading strategy; the app injects it but calls nothing on it. */
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }
}
