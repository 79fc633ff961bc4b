package pk.valletia.gov.pwdspu.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import pk.valletia.gov.pwdspu.data.database.table.UnSent;

@Dao
public abstract class UnSentDao
        extends BaseDao<UnSent> {

    /**
     * Returns every row, with no filter and no ordering.
     */
    @Query("select * from table_unsent")
    public abstract List<UnSent> getUnSentList();

    /**
     * The drafts saved for one activity; module is the activity id stored in activity_id. A null
     * module binds NULL, and "activity_id = NULL" is never true in SQL, so it returns an empty list.
     */
    @Query("select * from table_unsent where activity_id = :module")
    public abstract List<UnSent> getUnSentList(Integer module);

    /**
     * A null id deletes nothing, because "id = NULL" matches no row.
     */
    @Query("Delete FROM table_unsent where id = :id")
    public abstract void deleteUnSent(Integer id);

    @Query("Delete FROM table_unsent")
    public abstract void deleteAll();

}
