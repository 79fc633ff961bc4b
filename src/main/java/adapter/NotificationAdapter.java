/*
 * Lists stored push notifications in row_notification rows, each with its title above its message,
 * in the order of the list it is given.
 */
package adapter;

import android.content.Context;

import java.util.List;

import base.TextRowAdapter;
import pk.valletia.gov.pwdspu.R;
import pk.valletia.gov.pwdspu.data.database.table.Notifications;

/**
 * The push notifications received, newest as stored.
 */
public class NotificationAdapter extends TextRowAdapter<Notifications> {

    /**
     * The argument order is reversed from the other adapters, and the list is raw, so it must hold
     * only Notifications.
     */
    public NotificationAdapter(List items, Context context) {
        super(context, items, R.layout.row_notification);
    }

    @Override
    public String title(Notifications item) {
        return item.getTitle();
    }

    @Override
    public String subtitle(Notifications item) {
        return item.getMessage();
    }
}
