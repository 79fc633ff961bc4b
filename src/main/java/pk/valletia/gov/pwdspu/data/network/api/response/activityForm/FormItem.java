/*
 * Describes one form field parsed from JSON, with a nested Pivot of ids. A local selection flag
 * and the file size can both change after parsing.
 */
package pk.valletia.gov.pwdspu.data.network.api.response.activityForm;

import com.google.gson.annotations.SerializedName;

public class FormItem {

	@SerializedName("default_value")
	private String defaultValue;

	/**
	 * Parsed as a double and overwritable through setFileSize, so the value read later may differ
	 * from the one the server sent.
	 */
	@SerializedName("file_size")
	private double fileSize;

	@SerializedName("id")
	private int id;

	@SerializedName("name")
	private String name;

	@SerializedName("pivot")
	private Pivot pivot;

	@SerializedName("title")
	private String title;

	@SerializedName("type")
	private String type;

	/**
	 * Transient, so Gson neither reads nor writes it; it starts false after every parse, and only
	 * setSelected changes it.
	 */
	private transient boolean isSelected = false;

	public String getDefaultValue() {
		return defaultValue;
	}

	public double getFileSize() {
		return fileSize;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Pivot getPivot() {
		return pivot;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setFileSize(double fileSize) {
		this.fileSize = fileSize;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}
