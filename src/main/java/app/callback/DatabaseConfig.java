/*
 * Holds the settings a database instance is built with: context, name, schema version, open-helper
 * callback, migration container and separate executors for queries and transactions. It also holds
 * two lists of type converters and auto-migration specs that are never null.
 */
package app.callback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.migration.MigrationSpec;
import app.sqlite.OpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
    public final List<Object> typeConverters;

    public final List<MigrationSpec> autoMigrationSpecs;

    public final Context context;

    public final String name;

    public final int version;

    public final OpenHelper.Callback openHelperCallback;

    public final boolean multiInstanceInvalidation;

    public final BaseDatabase.MigrationContainer migrationContainer;

    public final Executor queryExecutor;
    public final Executor transactionExecutor;

    /**
     * The lint suppression lets the functional Callable parameter sit before the two trailing list
     * parameters.
     */
    @SuppressLint("LambdaLast")
    public DatabaseConfig(Context context, String name,
                          OpenHelper.Callback openHelperCallback, BaseDatabase.MigrationContainer migrationContainer,
                          List callbacks, boolean allowDestructiveMigrationOnDowngrade,
                          int version, Executor queryExecutor, Executor transactionExecutor,
                          Intent multiInstanceInvalidationIntent,
                          boolean inMemory, boolean journalTruncate, Set migrationNotRequiredFrom,
                          String copyFromAssetPath, File copyFromFile,
                          Callable copyFromInputStream,
                          List typeConverters,
                          List autoMigrationSpecs) {
        this.openHelperCallback = openHelperCallback;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // Multi-instance invalidation is on exactly when an invalidation Intent is passed. The
        // Intent itself is not kept.
        this.multiInstanceInvalidation = multiInstanceInvalidationIntent != null;

        // A null list becomes an immutable empty list, so readers can iterate without null checks.
        // A non-null list is stored as given, so later changes by the caller show through here.
        this.typeConverters = typeConverters == null ? Collections.emptyList() : typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs == null ? Collections.emptyList() : autoMigrationSpecs;
    }

    /**
     * Returns true whatever the two versions are.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        return true;
    }
}
