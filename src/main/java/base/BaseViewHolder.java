/*
 * Base row holder built from a view binding: the binding's root becomes the itemView, and the
 * binding is handed to setBinding during construction.
 */
package base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row held through its view binding.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public BaseViewHolder(Context context, ViewBinding binding) {
        super(binding.getRoot());
        this.context = context;
        // setBinding runs inside this constructor, before subclass field initialisers run, so an
        // initialiser can overwrite a field that setBinding has just assigned.
        setBinding(binding);
    }

    public abstract void setBinding(ViewBinding binding);

    public abstract void recycle();
}
