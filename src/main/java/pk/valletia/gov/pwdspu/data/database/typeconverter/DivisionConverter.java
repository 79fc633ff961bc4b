/*
 * Empty class body with only Java's implicit default constructor.
 */
package pk.valletia.gov.pwdspu.data.database.typeconverter;

public class DivisionConverter {
}
