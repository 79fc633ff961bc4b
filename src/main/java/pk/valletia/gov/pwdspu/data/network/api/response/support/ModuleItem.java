/*
 * Pairs a module title with an integer id. toString returns the title, so the item reads as that
 * title wherever it is turned into text. A null title makes toString return null.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.support;

import com.google.gson.annotations.SerializedName;

public class ModuleItem {

    @SerializedName("moduleTitle")
    private String moduleTitle;

    @SerializedName("id")
    private int id;

    public ModuleItem(String moduleTitle, int id) {
        this.moduleTitle = moduleTitle;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    @Override
    public String toString() {
        return getModuleTitle();
    }
}
