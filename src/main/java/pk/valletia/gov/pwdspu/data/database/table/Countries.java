package pk.valletia.gov.pwdspu.data.database.table;

import java.io.Serializable;

import pk.valletia.gov.pwdspu.utility.models.BaseSpinnerModel;

/**
 * A country for table_countries. itemId and itemTitle come from BaseSpinnerModel and are stored as
 * columns of their own.
 */
public class Countries extends BaseSpinnerModel implements Serializable {

    private String countryId;
    private String countryName;

    public Countries() {
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
