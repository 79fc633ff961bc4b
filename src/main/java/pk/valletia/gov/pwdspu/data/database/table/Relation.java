/*
 * Adapts a relationship entry, read by Gson from relationship_id and relation, to
 * BaseSpinnerModel, whose getId and getTitle it overrides.
 */
package pk.valletia.gov.pwdspu.data.database.table;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pk.valletia.gov.pwdspu.utility.models.BaseSpinnerModel;

public class Relation extends BaseSpinnerModel implements Serializable {

    private static final long serialVersionUID = 8090016846125259974L;

    @SerializedName("relationship_id")
    @Expose
    private int relationshipId;

    @SerializedName("relation")
    @Expose
    private String relation;

    public Relation() {
    }

    public Relation(String relation) {
        this.relation = relation;
    }

    /**
     * Returns the relation text, not relationshipId, so two entries with the same text share one
     * id. An entry built with the one-argument constructor, whose relationshipId stays 0, still
     * has a usable id.
     */
    @Override
    public Object getId() {
        return relation;
    }

    public String getRelation() {
        return relation;
    }

    public int getRelationshipId() {
        return relationshipId;
    }

    @Override
    public String getTitle() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setRelationshipId(int relationshipId) {
        this.relationshipId = relationshipId;
    }

    @Override
    public String toString() {
        return relation;
    }
}
