/*
 * Pairs a district id with its name, both as strings. The empty constructor and setters let a
 * database row or reply fill it one field at a time.
 */
package pk.valletia.gov.pwdspu.data.database.table;

import java.io.Serializable;

/**
 * A district for table_district.
 */
public class Districts implements Serializable {

    private String districtId;
    private String districtName;

    public Districts() {
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
