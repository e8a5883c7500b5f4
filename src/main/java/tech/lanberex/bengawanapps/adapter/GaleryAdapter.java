/*
 * Binds GaleryModel items with the image-only row layout and, unlike the other adapters here,
 * declares no narrowed click listener type.
 */
package tech.lanberex.bengawanapps.adapter;

import android.content.Context;

import java.util.List;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.model.GaleryModel;

public class GaleryAdapter extends ImageAdapter<GaleryModel> {

    public GaleryAdapter(Context context, List<GaleryModel> items) {
        super(context, items, R.layout.item_image);
    }
}
