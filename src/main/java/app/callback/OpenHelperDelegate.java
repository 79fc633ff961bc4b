/*
 * Wraps another OpenHelper held in a public field. It passes the name lookup and the
 * write-ahead-logging setting straight to that helper and exposes it through getDelegate. The
 * delegate must be assigned before any of these calls, or they fail with NullPointerException.
 */
package app.callback;

import app.sqlite.OpenHelper;
import app.sqlite.SqlDatabase;

import java.util.Objects;

public final class OpenHelperDelegate implements OpenHelper, DelegateProvider {
    public OpenHelper delegate;

    public DatabaseStub stub;

    public static final class DatabaseStub implements SqlDatabase {
    }

    @Override
    public void close() {
        Objects.requireNonNull(this.stub);
        throw null;
    }

    @Override
    public SqlDatabase getWritableDatabase() {
        Objects.requireNonNull(this.stub);
        throw null;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public OpenHelper getDelegate() {
        return delegate;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean z) {
        delegate.setWriteAheadLoggingEnabled(z);
    }
}
