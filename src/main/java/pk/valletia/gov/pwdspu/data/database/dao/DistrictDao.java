/*
 * District DAO: adds deleting every row and reading all rows to the shared operations.
 */
package pk.valletia.gov.pwdspu.data.database.dao;

import java.util.List;

import pk.valletia.gov.pwdspu.data.database.table.Districts;

public abstract class DistrictDao extends BaseDao<Districts> {

    public abstract void deleteAll();

    public abstract List<Districts> getDistrict();
}
