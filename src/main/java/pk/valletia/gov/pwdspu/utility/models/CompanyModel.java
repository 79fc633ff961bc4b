/*
 * Item built from a numeric id stored as its decimal string, with toString returning the title so
 * printing the object shows the title.
 */
package pk.valletia.gov.pwdspu.utility.models;

public class CompanyModel extends BaseSpinnerModel{
    public CompanyModel(int id, String title){
         this.itemId = id + "";
         this.itemTitle = title;
    }

    @Override
    public Object getId() {
        return itemId;
    }

    @Override
    public String getTitle() {
        return itemTitle;
    }

    @Override
    public String toString(){
        return itemTitle;
    }
}
