/*
 * Room DAO for table_api_logs: the entity operations come from BaseDao, and deleteAll empties the
 * whole table.
 */
package logs;

import androidx.room.Dao;
import androidx.room.Query;

import pk.valletia.gov.pwdspu.data.database.dao.BaseDao;
import pk.valletia.gov.pwdspu.data.network.logs.ApiLogModel;

@Dao
public abstract class ApiLogDao extends BaseDao<ApiLogModel> {

    @Query("Delete FROM table_api_logs")
    public abstract void deleteAll();

}
