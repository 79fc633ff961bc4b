/*
 * Country DAO: adds deleting every row and reading all rows to the shared operations.
 */
package pk.valletia.gov.pwdspu.data.database.dao;

import java.util.List;

import pk.valletia.gov.pwdspu.data.database.table.Countries;

public abstract class CountriesDao extends BaseDao<Countries> {

    public abstract void deleteAll();

    public abstract List<Countries> getCountries();
}
