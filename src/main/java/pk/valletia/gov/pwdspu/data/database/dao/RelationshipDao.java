/*
 * Declares a read and a clear of the relationship table, on top of the write methods inherited
 * from BaseDao.
 */
package pk.valletia.gov.pwdspu.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import pk.valletia.gov.pwdspu.data.database.table.Relation;

@Dao
public abstract class RelationshipDao extends BaseDao<Relation> {

    @Query("select * from table_relationship")
    public abstract List<Relation> getRelation();


    @Query("Delete FROM table_relationship")
    public abstract void deleteAll();

}
