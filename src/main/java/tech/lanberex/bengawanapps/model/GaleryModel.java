/*
 * An image-only item whose title is always passed as null.
 */
package tech.lanberex.bengawanapps.model;

import android.graphics.drawable.Drawable;

public class GaleryModel extends ImageModel {
    public GaleryModel(Drawable image) {
        super(null, image);
    }
}
