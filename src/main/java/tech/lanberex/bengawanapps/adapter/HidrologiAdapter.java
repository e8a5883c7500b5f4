/*
 * Binds HidrologiModel items through the titled row layout; OnItemClickListener only fixes the
 * generic Listener to HidrologiModel so callers need no type argument.
 */
package tech.lanberex.bengawanapps.adapter;

import android.content.Context;

import java.util.List;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.model.HidrologiModel;

public class HidrologiAdapter extends ImageAdapter<HidrologiModel> {

    public interface OnItemClickListener extends Listener<HidrologiModel> {
    }

    public HidrologiAdapter(Context context, List<HidrologiModel> items) {
        super(context, items, R.layout.item_title);
    }
}
