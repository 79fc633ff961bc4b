/*
 * Holds the device and sign-up details found under the "data" key of VerifyCodeResponse, all kept
 * as Strings.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.changePassword;

import com.google.gson.annotations.SerializedName;

public class Data {

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("device_type")
	private String deviceType;

	@SerializedName("imei")
	private String imei;

	/**
	 * Gson writes a JSON number as its text into these String fields, so a latitude of 31.5
	 * arrives as "31.5" and must be parsed before any arithmetic.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("signup_type")
	private String signupType;

	@SerializedName("username")
	private String username;

	@SerializedName("vender_id")
	private String venderId;

	public String getCreatedAt(){
		return createdAt;
	}

	public String getDeviceType(){
		return deviceType;
	}

	public String getImei(){
		return imei;
	}

	public String getLatitude(){
		return latitude;
	}

	public String getLongitude(){
		return longitude;
	}

	public String getSignupType(){
		return signupType;
	}

	public String getUsername(){
		return username;
	}

	public String getVenderId(){
		return venderId;
	}
}
