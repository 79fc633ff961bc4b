/*
 * Base adapter for rows with a title and a subtitle. Subclasses supply the layout and the two
 * texts for each item, and a row tap reports the position, the item and RV_PARENT_CLICK to the
 * optional listener. The items list is read in place, so the caller must notify the adapter after
 * changing it.
 */
package base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.FormAction;
import pk.valletia.gov.pwdspu.R;

/**
 * A list whose rows show a title and a subtitle (tvTitle, tvSubtitle in the row layout); a tap on
 * a row goes to the click listener with RV_PARENT_CLICK.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.RowHolder> {
    public final Context context;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    public List<T> items;
    public OnItemClickListener<T> listener;
    private final int layout;

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public RowHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            subtitle = view.findViewById(R.id.tvSubtitle);
        }
    }

    public TextRowAdapter(Context context, List<T> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    public abstract String title(T item);

    public abstract String subtitle(T item);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and the layout given to the constructor; that layout
        // must contain tvTitle and tvSubtitle, or binding fails at setText.
        return new RowHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        T item = items.get(position);
        holder.title.setText(title(item));
        holder.subtitle.setText(subtitle(item));
        // The listener is read at tap time, not at bind time, so setting it after rows are shown
        // still works, and with none set a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(holder.getAdapterPosition(), item, FormAction.RV_PARENT_CLICK);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
