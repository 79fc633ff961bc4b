/*
 * Row holder for the advertisement list, keeping the binding the adapter uses to set each row's
 * title.
 */
package advertisement;

import app.binding.RowAdvertisementChannelBinding;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import base.BaseViewHolder;

public class AdvertisementViewHolder extends BaseViewHolder {
    public RowAdvertisementChannelBinding binding;

    @Override // base.BaseViewHolder
    public void recycle() {
    }

    @Override // base.BaseViewHolder
    public void setBinding(ViewBinding binding) {
        // The cast requires a RowAdvertisementChannelBinding, as onCreateViewHolder supplies.
        this.binding = (RowAdvertisementChannelBinding) binding;
    }

    public AdvertisementViewHolder(Context context, ViewBinding binding) {
        super(context, binding);
    }
}
