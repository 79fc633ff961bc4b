/*
 * Binds each offline draft to a row_unsent row showing its title and save date. The row's Send and
 * Delete views report the chosen FormAction, the draft and the row's current position to the
 * listener. The adapter reads the given list in place, so whoever changes that list must also
 * notify the adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.FormAction;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.database.table.UnSent;

/**
 * The drafts saved offline, each with Send and Delete.
 */
public class UnSentAdapter extends RecyclerView.Adapter<UnSentAdapter.Holder> {

    public interface ResultListener {
        /**
         * action is SENT or DELETE. position is the adapter position at tap time, and it can be
         * RecyclerView.NO_POSITION (-1) while the row is being removed.
         */
        void onStatusChanged(FormAction action, UnSent unSent, int position);
    }

    public final List<UnSent> items;
    public final ResultListener listener;

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final View send;
        public final View delete;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.tvTitle);
            subtitle = view.findViewById(R.id.tvSubtitle);
            send = view.findViewById(R.id.tvSend);
            delete = view.findViewById(R.id.tvDelete);
        }
    }

    public UnSentAdapter(List<UnSent> items, ResultListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unsent, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        UnSent item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getDate());
        // The position is read when the view is clicked rather than captured at bind time, so it
        // stays correct after earlier rows are removed without a rebind.
        holder.send.setOnClickListener(v -> listener.onStatusChanged(FormAction.SENT, item, holder.getAdapterPosition()));
        holder.delete.setOnClickListener(v -> listener.onStatusChanged(FormAction.DELETE, item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
