/*
 * Declares the insert, update and delete operations each table DAO supplies and builds upsert from
 * them: insert is tried first, and any row reported with id -1 is updated instead.
 */
package pk.valletia.gov.pwdspu.data.database.dao;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao<T> {
    public abstract long insert(T obj);

    public abstract List<Long> insert(List<T> objList);

    /*----------------- Update -----------------*/
    public abstract void update(T obj);

    public abstract void update(List<T> objList);

    /*----------------- Delete -----------------*/
    public abstract void delete(T obj);

    /*----------------- Upsert -----------------*/
    public void upsert(T obj) {
        long id = insert(obj);
        if (id == -1) {
            update(obj);
        }
    }

    public void upsert(List<T> objList) {
        List<Long> insertResult = insert(objList);
        ArrayList<T> updateList = new ArrayList<>();
        // Result i is paired with element i, so insert(List) must return one id per element in
        // list order; only the -1 rows go to one batched update.
        for (int i = 0; i < insertResult.size(); i++) {
            if (insertResult.get(i) == -1) {
                updateList.add(objList.get(i));
            }
        }

        if (!updateList.isEmpty()) {
            update(updateList);
        }
    }
}
