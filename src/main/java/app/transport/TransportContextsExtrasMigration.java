/*
 * Schema migration step that adds a BLOB extras column to transport_contexts and replaces the
 * backend/priority index with a unique index that also covers extras. The new index is created
 * before the old one is dropped.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;

import app.transport.z;

public final class TransportContextsExtrasMigration implements z.a_2 {
  public static final TransportContextsExtrasMigration INSTANCE = new TransportContextsExtrasMigration();

  @Override
  public final void a(SQLiteDatabase database) {
    final String sql = z.p;
    database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
    database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
    database.execSQL("DROP INDEX contexts_backend_priority");
  }
}
