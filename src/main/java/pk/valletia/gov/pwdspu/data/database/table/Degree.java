/*
 * Holds one degree record as a plain serializable bean whose fields Gson fills from, or writes to,
 * the JSON keys id, name, form_type, created_at and updated_at. Either build it empty and use the
 * setters, or pass all five values to the full constructor. Timestamps stay raw strings, with no
 * parsing or checking anywhere in the class.
 */
package pk.valletia.gov.pwdspu.data.database.table;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Degree implements Serializable {

    private static final long serialVersionUID = 1020544658200980588L;

    public Degree() {
    }

    public Degree(Integer id, String name, String formType, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.formType = formType;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Integer wrapper, so id is null, not zero, when the key is absent or the empty constructor
     * was used.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("form_type")
    @Expose
    private String formType;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFormType() {
        return formType;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns only the name, which may be null, so string concatenation or any list that shows
     * items by toString displays the degree name alone.
     */
    @Override
    public String toString() {
        return name;
    }
}
