/*
 * Shows a list of DataItem entries as rows, each titled with its activity's name trimmed of
 * surrounding whitespace. Rows are inflated through the view binding and wrapped in
 * AdvertisementViewHolder. Binding a row also attaches an AdvertisementClickListener holding this
 * adapter and the row position, so a click reads its item back from the same list.
 */
package advertisement;

import app.binding.RowAdvertisementChannelBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pk.valletia.gov.pwdspu.data.network.api.response.activites.DataItem;

public class AdvertisementAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read by the click listener, which casts it to the list screen.
     */
    public ListHost host;
    public List<DataItem> items;

    public interface ListHost {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<DataItem> list = this.items;
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AdvertisementViewHolder) holder).binding.titleView.setText(this.items.get(position).getActivity().getName().trim());
        // A new listener is set on every bind, replacing the one from the row's previous position.
        holder.itemView.setOnClickListener(new AdvertisementClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdvertisementViewHolder(this.context, RowAdvertisementChannelBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    public AdvertisementAdapter(Context context, List<DataItem> items) {
        this.context = context;
        this.items = items;
    }
}
