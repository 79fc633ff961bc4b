/*
 * Holds one roommate's details as six BaseStringModel wrappers, checks them with rules that depend
 * on nationality, and writes their values to JSON. The constructor makes every wrapper non-null,
 * so the null checks in isValid matter only after a setter puts null in place of one. Callers call
 * isValid, show errorMessage when it returns false, then send getJson.
 */
package pk.valletia.gov.pwdspu.utility.models;

import common.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TenantRoomMateModel {
    /**
     * Each field wraps one form value read through getValue; the JSON keys match these names
     * except relationName, which is sent as relation_name.
     */
    public BaseStringModel nationality, relation, cnic, name, relationName, phone;
    public String errorMessage;

    public TenantRoomMateModel(){
        nationality = new BaseStringModel();
        relation = new BaseStringModel();
        cnic = new BaseStringModel();
        name = new BaseStringModel();
        relationName = new BaseStringModel();
        phone = new BaseStringModel();
    }


    public BaseStringModel getCnic() {
        return cnic;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Values go in exactly as getValue returns them; a null value drops that key from the object.
     */
    public JSONObject getJson(){
        JSONObject object = new JSONObject();
        try {
            object.put("nationality", nationality.getValue());
            object.put("cnic", cnic.getValue());
            object.put("name", name.getValue());
            object.put("relation", relation.getValue());
            object.put("relation_name", relationName.getValue());
            object.put("phone", phone.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public BaseStringModel getName() {
        return name;
    }

    public BaseStringModel getNationality() {
        return nationality;
    }

    public BaseStringModel getPhone() {
        return phone;
    }

    public BaseStringModel getRelation() {
        return relation;
    }

    public BaseStringModel getRelationName() {
        return relationName;
    }

    /**
     * Stops at the first failing rule, in the order nationality, id number, name, relation,
     * relation name, phone, and records only that rule's message.
     */
    public boolean isValid(){
        if(nationality == null || nationality.getValue() == null || nationality.getValue().isEmpty()){
            errorMessage = "Please select nationality";
            return false;
        }

        // Nationality is trimmed and compared ignoring case, so " pakistani " takes this branch,
        // and the number must then pass AppUtils.isValidCnic.
        if(nationality.getValue().trim().equalsIgnoreCase("Pakistani")) {
            if (cnic == null || cnic.getValue() == null || !AppUtils.isValidCnic(cnic.getValue())) {
                errorMessage = "Please enter valid cnic";
                return false;
            }
        }
        else if(nationality.getValue().trim().equalsIgnoreCase("afghani")){
            // Any value whose trimmed length is at least four passes, so "12345" is accepted and
            // "12" rejected; the empty test is on the untrimmed value, so "  " reaches the length
            // check and fails there.
            if (cnic == null || cnic.getValue() == null || cnic.getValue().equalsIgnoreCase("")) {
                errorMessage = "Please enter cnic";
                return false;
            }
            else if(cnic.getValue().trim().length() < 4)
            {
                errorMessage = "Please enter valid cnic";
                return false;
            }
        }
        else{
            // Any other nationality treats the cnic field as a passport number and only needs it
            // non-empty, with no trimming, so spaces alone pass.
            if (cnic == null || cnic.getValue() == null || cnic.getValue().equalsIgnoreCase("")) {
                errorMessage = "Please enter valid passport";
                return false;
            }
        }

        // Name, relation and relation name only need to be non-empty without trimming, while the
        // phone format is left to AppUtils.isValidPhone.
        if(name == null || name.getValue() == null || name.getValue().isEmpty()){
            errorMessage = "Please enter name";
            return false;
        }
        if(relation == null || relation.getValue() == null || relation.getValue().isEmpty()){
            errorMessage = "Please select relation";
            return false;
        }
        if(relationName == null || relationName.getValue() == null || relationName.getValue().isEmpty()){
            errorMessage = "Please enter relation name";
            return false;
        }
        if(phone == null || phone.getValue() == null || !AppUtils.isValidPhone(phone.getValue())){
            errorMessage = "Please enter valid phone number";
            return false;
        }

        return true;
    }

    public void setCnic(BaseStringModel cnic) {
        this.cnic = cnic;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setName(BaseStringModel name) {
        this.name = name;
    }

    public void setNationality(BaseStringModel nationality) {
        this.nationality = nationality;
    }

    public void setPhone(BaseStringModel phone) {
        this.phone = phone;
    }

    public void setRelation(BaseStringModel relation) {
        this.relation = relation;
    }

    public void setRelationName(BaseStringModel relationName) {
        this.relationName = relationName;
    }
}
