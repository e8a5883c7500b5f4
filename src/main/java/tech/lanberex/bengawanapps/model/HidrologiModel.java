/*
 * An image item with a title, adding nothing beyond ImageModel.
 */
package tech.lanberex.bengawanapps.model;

import android.graphics.drawable.Drawable;

public class HidrologiModel extends ImageModel {
    public HidrologiModel(String title, Drawable image) {
        super(title, image);
    }
}
