/*
 * Degree DAO: adds deleting every row and reading all rows to the shared operations.
 */
package pk.valletia.gov.pwdspu.data.database.dao;

import java.util.List;

import pk.valletia.gov.pwdspu.data.database.table.Degree;

public abstract class DegreeDao extends BaseDao<Degree> {

    public abstract void deleteAll();

    public abstract List<Degree> getAll();
}
