/*
 * Mutable holder of fifteen fields: a nullable Long user id, seven strings, six ints and a list of
 * Integer tag ids, each with a plain getter and setter. It is built either through the constructor
 * that takes every field or through the empty constructor and setters. No value is derived,
 * bounded or checked against another.
 */
package app.home;

import java.util.List;

public class OrderRecord {

	private Long userId;
	private int level;
	private String address;
	private String phone;
	private String email;
	private int score;
	private String brand;
	private String model;
	/**
	 * stockCount and count are independent ints; nothing here relates one to the other or stops
	 * either from going negative.
	 */
	private int stockCount;

	private String statusText;
	private int count;
	private int rating;
	private String note;
	/**
	 * Stored and returned as the same list reference the caller supplied, so outside changes to
	 * that list show through getTagIds.
	 */
	private List<Integer> tagIds;
	private int weight;

	/**
	 * Ints and Strings alternate in runs here, such as score before brand and model, and each is
	 * bound by position alone. Two neighbouring arguments of the same type, for instance count and
	 * rating, can therefore be swapped without a compile error.
	 */
	public OrderRecord(Long userId, int level, String address, String phone, String email, int score, String brand,
			String model, int stockCount, String statusText, int count, int rating, String note, List<Integer> tagIds,
			int weight) {
		super();
		this.userId = userId;
		this.level = level;
		this.address = address;
		this.phone = phone;
		this.email = email;
		this.score = score;
		this.brand = brand;
		this.model = model;
		this.stockCount = stockCount;
		this.statusText = statusText;
		this.count = count;
		this.rating = rating;
		this.note = note;
		this.tagIds = tagIds;
		this.weight = weight;
	}

	public String getBrand() {
		return brand;
	}

	public String getModel() {
		return model;
	}

	public int getStockCount() {
		return stockCount;
	}

	public int getLevel() {
		return level;
	}

	public Long getUserId() {
		return userId;
	}

	public List<Integer> getTagIds() {
		return tagIds;
	}

	public String getNote() {
		return note;
	}

	public int getRating() {
		return rating;
	}

	public int getCount() {
		return count;
	}

	public String getStatusText() {
		return statusText;
	}

	public int getWeight() {
		return weight;
	}

	public String getAddress() {
		return address;
	}

	public int getScore() {
		return score;
	}

	public String getEmail() {
		return email;
	}

	public String getPhone() {
		return phone;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setStockCount(int stockCount) {
		this.stockCount = stockCount;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setTagIds(List<Integer> tagIds) {
		this.tagIds = tagIds;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Leaves the six ints at 0 and the other nine fields null.
	 */
	public OrderRecord() {
		super();
	}

}
