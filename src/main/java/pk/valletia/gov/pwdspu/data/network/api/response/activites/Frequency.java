/*
 * A frequency option whose id and name Gson sets from the reply. An absent id stays 0.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.activites;

import com.google.gson.annotations.SerializedName;

public class Frequency {

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
