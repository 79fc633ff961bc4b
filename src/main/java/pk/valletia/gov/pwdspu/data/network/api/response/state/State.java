/*
 * Represents a state or province with its id, name and country id, all held as strings from JSON.
 * As a BaseSpinnerModel it answers getId and getTitle. Both getTitle and toString return the name,
 * so any text shown for a State is its name.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.state;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pk.valletia.gov.pwdspu.utility.models.BaseSpinnerModel;

public class State extends BaseSpinnerModel implements Serializable {

    private static final long serialVersionUID = 1488279705097186791L;


    @SerializedName("state_id")
    @Expose
    private String stateId;


    @SerializedName("name")
    @Expose
    private String name;


    @SerializedName("country_id")
    @Expose
    private String countryId;


    public State() {

    }

    public State(String stateId, String name, String countryId) {
        this.stateId = stateId;
        this.name = name;
        this.countryId = countryId;
    }

    public String getCountryId() {
        return countryId;
    }

    @Override
    public Object getId() {
        // Parses the string id on every call, so "12" yields the Integer 12. A null or non-numeric
        // stateId throws NumberFormatException here, not when the JSON is read.
        return Integer.parseInt(stateId);
    }

    public String getName() {
        return name;
    }

    public String getStateId() {
        return stateId;
    }

    @Override
    public String getTitle() {
        return name;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    @Override
    public String toString() {
        return name;
    }
}
