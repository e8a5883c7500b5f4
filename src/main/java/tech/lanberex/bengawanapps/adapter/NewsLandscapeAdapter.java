/*
 * Binds NewsModel items with the same image-only layout as NewsAdapter, so the two render alike
 * and differ only in class and listener type.
 */
package tech.lanberex.bengawanapps.adapter;

import android.content.Context;

import java.util.List;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.model.NewsModel;

public class NewsLandscapeAdapter extends ImageAdapter<NewsModel> {

    public interface OnItemClickListener extends Listener<NewsModel> {
    }

    public NewsLandscapeAdapter(Context context, List<NewsModel> items) {
        super(context, items, R.layout.item_image);
    }
}
