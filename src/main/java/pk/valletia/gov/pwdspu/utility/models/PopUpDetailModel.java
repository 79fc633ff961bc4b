/*
 * Builds a small model from a JSON object, reading its title, and holds a title plus a list of
 * description lines set through the setter.
 */
package pk.valletia.gov.pwdspu.utility.models;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PopUpDetailModel {
    private String title;
    private List<String> description;

    public PopUpDetailModel(JSONObject detailObject) throws JSONException {

        // Reading only when the key exists leaves a missing title as null instead of letting
        // getString throw JSONException.
        if(detailObject.has("title"))
            title = detailObject.getString("title");

        if(detailObject.has("description")){
        }
    }

    public List<String> getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
