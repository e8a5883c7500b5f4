/*
 * Binds ServiceModel items through the titled row layout, so each row shows a title;
 * OnItemClickListener narrows the listener to ServiceModel.
 */
package tech.lanberex.bengawanapps.adapter;

import android.content.Context;

import java.util.List;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.model.ServiceModel;

public class ServiceAdapter extends ImageAdapter<ServiceModel> {

    public interface OnItemClickListener extends Listener<ServiceModel> {
    }

    public ServiceAdapter(Context context, List<ServiceModel> items) {
        super(context, items, R.layout.item_title);
    }
}
