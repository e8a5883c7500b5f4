/*
 * A generic RecyclerView adapter whose subclasses choose only the row layout. onCreateViewHolder
 * inflates that layout, ViewHolder looks up the image and title views once, and onBindViewHolder
 * copies each item's drawable and title into them. Clicks go to a single listener field that is
 * read at tap time, so it can be set or replaced after binding. The list is kept by reference, not
 * copied, so callers that change it must notify the adapter themselves.
 */
package tech.lanberex.bengawanapps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tech.lanberex.bengawanapps.R;
import tech.lanberex.bengawanapps.model.ImageModel;

/**
 * Shows each item's image, and its title where the item layout has one. A tap hands the item and
 * its position to the listener, if one is set.
 */
public class ImageAdapter<T extends ImageModel> extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    Context context;
    List<T> items;
    /**
     * Layout resource inflated for every row; it must contain a view with id image, because
     * binding sets the image unconditionally.
     */
    int layout;
    Listener<T> listener;

    public interface Listener<T> {
        void onItemClick(View view, T obj, int position);
    }

    /**
     * Package-private, so only adapters in this package can create one and pick the layout.
     */
    ImageAdapter(Context context, List<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    public void setOnItemClickListener(Listener<T> listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            // This is null when the layout has no title view, and binding then skips the title.
            title = view.findViewById(R.id.title);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final T item = items.get(position);
        holder.image.setImageDrawable(item.image);
        if (holder.title != null) {
            holder.title.setText(item.title);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it follows later moves; it can be RecyclerView.NO_POSITION (-1) while a
                    // layout is pending.
                    listener.onItemClick(view, item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
