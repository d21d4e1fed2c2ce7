// Stands in for MVPArms (com.jess.arms), written from the app's callers.
package com.jess.arms.http.imageloader.glide;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/** The Glide strategy; the app's own code calls Glide itself. */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
}
