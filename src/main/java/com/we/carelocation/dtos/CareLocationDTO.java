/*
 * Carries one care location's details as plain text values, with a getter and setter pair for each
 * field and no logic beyond storing and returning what it is given.
 */
package com.we.carelocation.dtos;

public class CareLocationDTO {
	/**
	 * Every field starts as an empty string, so a new instance returns "" rather than null from
	 * each getter until it is set; passing null to a setter replaces that default with null.
	 */
	private String sl_no="";
	private String division ="";
	private String location ="";
	private String care_type ="";
	private String office_address ="";
	private String office_number ="";
	/**
	 * Coordinates are stored as text with no parsing or range check, so a caller that needs
	 * numbers must convert them and handle malformed input itself.
	 */
	private String latitude ="";
	private String longitude ="";
	private String weeklyhollyday ="";
	private String service_level ="";
	private String doadap ="";
	
	
	public String getCare_type() {
		return care_type;
	}
	/**
	 * Setters assign their argument unchanged, with no trimming or validation.
	 */
	public void setCare_type(String care_type) {
		this.care_type = care_type;
	}
	public String getOffice_address() {
		return office_address;
	}
	public void setOffice_address(String office_address) {
		this.office_address = office_address;
	}
	public String getOffice_number() {
		return office_number;
	}
	public void setOffice_number(String office_number) {
		this.office_number = office_number;
	}
	public String getLatitude() {
		return latitude;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public String getWeeklyhollyday() {
		return weeklyhollyday;
	}
	public void setWeeklyhollyday(String weeklyhollyday) {
		this.weeklyhollyday = weeklyhollyday;
	}
	public String getService_level() {
		return service_level;
	}
	public void setService_level(String service_level) {
		this.service_level = service_level;
	}
	public String getDoadap() {
		return doadap;
	}
	public void setDoadap(String doadap) {
		this.doadap = doadap;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getSl_no() {
		return sl_no;
	}
	public void setSl_no(String sl_no) {
		this.sl_no = sl_no;
	}
	public String getDivision() {
		return division;
	}
	public void setDivision(String division) {
		this.division = division;
	}
}
