/*
 * Holds plain mutable public fields that ImageAdapter reads directly while binding; the image-only
 * subclasses leave title null.
 */
package tech.lanberex.bengawanapps.model;

import android.graphics.drawable.Drawable;

/**
 * An item of the app's lists: an image, with a title where the list shows one.
 */
public class ImageModel {
    public String title;
    public Drawable image;

    public ImageModel(String title, Drawable image) {
        this.title = title;
        this.image = image;
    }
}
