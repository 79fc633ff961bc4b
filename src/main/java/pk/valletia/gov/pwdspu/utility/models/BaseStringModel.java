package pk.valletia.gov.pwdspu.utility.models;

import java.io.Serializable;

/**
 * A text value of a form model.
 */
public class BaseStringModel implements Serializable {
    public String value = "";

    public String getValue() {
        return value;
    }
}
