/*
 * Holds one address entry and its date range, checks that the required parts are filled, and turns
 * it into JSON. Callers fill it through the setters, call isValid, read errorMessage when it
 * returns false, then send the object from getJson.
 */
package pk.valletia.gov.pwdspu.utility.models;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressModel {

    /**
     * All fields are public and start null except title and type; only isValid or its setter sets
     * errorMessage.
     */
    public String title, fromDate, toDate, address, type, errorMessage;

    public AddressModel(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFromDate() {
        return fromDate;
    }

    public JSONObject getJson(){
        JSONObject obj = new JSONObject();
        // Every value here is a String or null, and put with a null value removes the key, so
        // unset fields are left out of the object.
        try {
            obj.put("from_date", fromDate);
            obj.put("to_date", toDate);
            obj.put("address_type", type);
            obj.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getTitle() {
        return title;
    }

    public String getToDate() {
        return toDate;
    }

    public String getType() {
        return type;
    }

    public boolean isValid(){
        // Checks run in the order address, from date, to date, and stop at the first gap, so only
        // one message is recorded; empty strings fail like null, but whitespace passes.
        if(address == null || address.isEmpty()){
            errorMessage = "Please enter " + type + " address";
            return  false;
        }
        if(fromDate == null || fromDate.isEmpty()){
            errorMessage = "Please select from date for " + type + " address";
            return  false;
        }
        if(toDate == null || toDate.isEmpty()){
            errorMessage = "Please select to date for " + type + " address";
            return  false;
        }
        return true;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
