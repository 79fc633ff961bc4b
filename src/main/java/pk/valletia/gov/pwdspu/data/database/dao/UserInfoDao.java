package pk.valletia.gov.pwdspu.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import pk.valletia.gov.pwdspu.data.database.table.UserInfo;

@Dao
public abstract class UserInfoDao extends BaseDao<UserInfo> {

    /**
     * Returns the stored user, or null when nobody is signed in.
     */
    @Query("select * from table_user_info limit 1")
    public abstract UserInfo getUser();

    @Query("Delete FROM table_user_info")
    public abstract void deleteAll();

}
