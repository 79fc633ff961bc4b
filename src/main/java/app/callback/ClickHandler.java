package app.callback;

import android.view.View;

/**
 * Click listener the bindings set on their clickable views. It hands the click on to the binding
 * with sourceId, which tells the binding which view was clicked.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback listener;
    final int sourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
