/*
 * Schema migration step that, when run through the z.a_2 interface with an open database, adds a
 * text payload_encoding column to the events table.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;

import app.transport.z;

public final class EventPayloadEncodingMigration implements z.a_2 {
  public static final EventPayloadEncodingMigration INSTANCE = new EventPayloadEncodingMigration();

  @Override
  public final void a(SQLiteDatabase database) {
    final String sql = z.p;
    database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
  }
}
