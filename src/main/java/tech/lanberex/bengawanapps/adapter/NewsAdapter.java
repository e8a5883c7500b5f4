/*
 * Binds NewsModel items with the image-only row layout; OnItemClickListener narrows the generic
 * listener to NewsModel.
 */
package tech.lanberex.bengawanapps.adapter;

import android.content.Context;

import java.util.List;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.model.NewsModel;

public class NewsAdapter extends ImageAdapter<NewsModel> {

    public interface OnItemClickListener extends Listener<NewsModel> {
    }

    public NewsAdapter(Context context, List<NewsModel> items) {
        super(context, items, R.layout.item_image);
    }
}
