/*
 * Read-only district record that Gson fills through its @SerializedName keys. It has no setters,
 * and its int fields read 0 when their keys are absent.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.activites;

import com.google.gson.annotations.SerializedName;

public class District {

	/**
	 * Typed as Object, so the timestamps accept any JSON value, including null, and callers must
	 * check the runtime type before using them.
	 */
	@SerializedName("created_at")
	private Object createdAt;

	@SerializedName("franchising_phase_no")
	private int franchisingPhaseNo;

	@SerializedName("franchising_status")
	private int franchisingStatus;

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("order_no")
	private int orderNo;

	@SerializedName("status")
	private int status;

	@SerializedName("updated_at")
	private Object updatedAt;

	public Object getCreatedAt(){
		return createdAt;
	}

	public int getFranchisingPhaseNo(){
		return franchisingPhaseNo;
	}

	public int getFranchisingStatus(){
		return franchisingStatus;
	}

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public int getOrderNo(){
		return orderNo;
	}

	public int getStatus(){
		return status;
	}

	public Object getUpdatedAt(){
		return updatedAt;
	}
}
