/*
 * Lets a wrapper hand out the OpenHelper it wraps.
 */
package app.callback;

import app.sqlite.OpenHelper;

public interface DelegateProvider {
    OpenHelper getDelegate();
}
