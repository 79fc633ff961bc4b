/*
 * Abstract base keeping an item's id and title as strings; getId returns the id typed as Object so
 * subclasses can override it.
 */
package pk.valletia.gov.pwdspu.utility.models;

public abstract class BaseSpinnerModel {
    public String itemId, itemTitle;

    public Object getId() {
        return itemId;
    }

    public String getTitle() {
        return itemTitle;
    }

    public void setId(String id) {
        this.itemId = id;
    }

    public void setTitle(String title) {
        this.itemTitle = title;
    }
}
