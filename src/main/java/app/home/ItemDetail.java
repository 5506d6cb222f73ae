/*
 * Mutable holder for one item-like record: a nullable Long user id, six strings, four ints and a
 * list of Integer tag ids, each with a getter and setter and none validated. It is filled through
 * the full constructor or through the empty constructor and setters, and the getters hand back
 * exactly what was stored.
 */
package app.home;

import java.util.List;

public class ItemDetail {
	private Long userId;
	private String name;
	private String code;
	/**
	 * quantity and stock are separate ints that nothing here keeps in step, so either can be
	 * negative or exceed the other.
	 */
	private int quantity;
	private int priority;
	private String summary;
	private String remark;
	private String thumbUrl;
	private int rank;
	private String unit;
	private int stock;
	/**
	 * The list reference is shared with the caller rather than copied, so later edits to that list
	 * are visible through getTagIds.
	 */
	private List<Integer> tagIds;

	/**
	 * The ints quantity and priority sit next to each other and bind by position alone, so passing
	 * them in swapped order compiles without complaint, as do swapped String pairs such as summary
	 * and remark.
	 */
	public ItemDetail(Long userId, String name, String code, int quantity, int priority, String summary, String remark,
			String thumbUrl, int rank, String unit, int stock, List<Integer> tagIds) {
		super();
		this.userId = userId;
		this.name = name;
		this.code = code;
		this.quantity = quantity;
		this.priority = priority;
		this.summary = summary;
		this.remark = remark;
		this.thumbUrl = thumbUrl;
		this.rank = rank;
		this.unit = unit;
		this.stock = stock;
		this.tagIds = tagIds;
	}

	public int getRank() {
		return rank;
	}

	public String getName() {
		return name;
	}

	public Long getUserId() {
		return userId;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public List<Integer> getTagIds() {
		return tagIds;
	}

	public String getSummary() {
		return summary;
	}

	public int getPriority() {
		return priority;
	}

	public int getQuantity() {
		return quantity;
	}

	public String getUnit() {
		return unit;
	}

	public int getStock() {
		return stock;
	}

	public String getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public void setTagIds(List<Integer> tagIds) {
		this.tagIds = tagIds;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public ItemDetail() {
		super();
	}

}
