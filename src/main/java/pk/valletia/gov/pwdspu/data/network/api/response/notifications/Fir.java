/*
 * Carries one Fir record read from JSON: an id, a token id, a PDF link and two dates kept as raw
 * strings. Gson fills it through the no-argument constructor and field reflection. The
 * five-argument constructor and the setters let other code build or change an instance directly.
 * It is Serializable so it can be written out with Java serialization.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Fir implements Serializable {

    /**
     * Keep this value fixed so that serialized Fir objects stay readable; changing it makes
     * earlier serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -436511454150486562L;

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("token_id")
    @Expose
    private String tokenId;

    @SerializedName("pdf_link")
    @Expose
    private String pdfLink;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("current_date")
    @Expose
    private String currentDate;

    public Fir() {
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Sets all five fields in one step, so no field is left null unless null is passed.
     */
    public Fir(Integer id, String tokenId, String pdfLink, String date, String currentDate) {
        this.id = id;
        this.tokenId = tokenId;
        this.pdfLink = pdfLink;
        this.date = date;
        this.currentDate = currentDate;
    }
}
