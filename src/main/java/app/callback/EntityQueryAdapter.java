/*
 * Runs one shared prepared statement for a single entity or a batch. Each call acquires the
 * statement, lets the subclass bind an entity's values, executes the update, and releases the
 * statement in finally, so it is returned even when binding or execution throws.
 */
package app.callback;

import app.sqlite.SqlStatement;

public abstract class EntityQueryAdapter<T> extends SharedStatement {
    public EntityQueryAdapter(BaseDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T entity);

    @Override
    public abstract String createQuery();

    public final int handle(T entity) {
        SqlStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeUpdate();
        } finally {
            release(stmt);
        }
    }

    /**
     * The statement is reused for every entity, so bind must overwrite every argument each time.
     * The per-entity update counts are summed.
     */
    public final int handleMultiple(Iterable<? extends T> entities) {
        SqlStatement stmt = acquire();
        try {
            int result = 0;
            for (T entity : entities) {
                bind(stmt, entity);
                // Example: three entities that each change one row give 3. An empty iterable gives
                // 0.
                result += stmt.executeUpdate();
            }
            return result;
        } finally {
            release(stmt);
        }
    }

    public final int handleMultiple(T[] entities) {
        SqlStatement stmt = acquire();
        try {
            int total = 0;
            for (T entity : entities) {
                bind(stmt, entity);
                total += stmt.executeUpdate();
            }
            return total;
        } finally {
            release(stmt);
        }
    }
}
