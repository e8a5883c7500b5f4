/*
 * An image-only item whose title is always passed as null.
 */
package tech.lanberex.bengawanapps.model;

import android.graphics.drawable.Drawable;

public class NewsModel extends ImageModel {
    public NewsModel(Drawable image) {
        super(null, image);
    }
}
