/*
 * Holds one stored store address as a plain bean: eleven fields, each with a getter and a setter,
 * and two constructors. The full constructor fills every field at once; the empty one leaves them
 * all null for filling through setters. Nothing is checked or derived, and each accessor only
 * reads or writes its own field.
 */
package app.home;

/**
 * The store address last chosen on home, kept by AddressPODao (table ADDRESS_PO). All fields are
 * plain strings as the server gives them; distance too.
 */
public class AddressPO {

	/**
	 * Boxed Long, so the id can be null, which a primitive long could not.
	 */
	private Long id;
	private String storeCode;
	private String storeName;
	private String address;
	private String cityCode;
	private String cityName;
	/**
	 * Kept as text, so comparing or sorting by distance needs parsing first; as strings, "10"
	 * sorts before "9".
	 */
	private String distance;
	private String areaName;
	private String areaCode;
	private String couponActivityUrl;
	private String area;

	/**
	 * Every parameter after id is a String, so swapping two of them still compiles; arguments must
	 * follow the field order exactly.
	 */
	public AddressPO(Long id, String storeCode, String storeName, String address, String cityCode, String cityName,
			String distance, String areaName, String areaCode, String couponActivityUrl, String area) {
		super();
		this.id = id;
		this.storeCode = storeCode;
		this.storeName = storeName;
		this.address = address;
		this.cityCode = cityCode;
		this.cityName = cityName;
		this.distance = distance;
		this.areaName = areaName;
		this.areaCode = areaCode;
		this.couponActivityUrl = couponActivityUrl;
		this.area = area;
	}

	public AddressPO() {
		super();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getCouponActivityUrl() {
		return couponActivityUrl;
	}

	public void setCouponActivityUrl(String couponActivityUrl) {
		this.couponActivityUrl = couponActivityUrl;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

}
