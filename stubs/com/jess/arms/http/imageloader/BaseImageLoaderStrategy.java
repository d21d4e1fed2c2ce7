// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.http.imageloader;

/** How images are loaded. The app chooses one but loads its images with Glide directly. */
public interface BaseImageLoaderStrategy {
}
