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
     * A null module binds NULL, and "module = NULL" is never true in SQL, so it returns an empty
     * list.
     */
    @Query("select * from table_unsent where module = :module")
    public abstract List<UnSent> getUnSentList(Integer module);

    /**
     * A null id deletes nothing, because "index_id = NULL" matches no row.
     */
    @Query("Delete FROM table_unsent where index_id = :id")
    public abstract void deleteUnSent(Integer id);

    @Query("Delete FROM table_unsent")
    public abstract void deleteAll();

}
