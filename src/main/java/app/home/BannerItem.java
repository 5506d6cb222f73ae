/*
 * Holds one banner-style entry as eleven mutable fields: a nullable Long id, six strings, three
 * ints and a list of Integer tag ids, each read and written through a plain getter and setter.
 * Construction goes either through the full constructor or through the empty one plus setters, and
 * no field is checked or derived from another.
 */
package app.home;

import java.util.List;

public class BannerItem {

	private Long userId;
	private String title;
	/**
	 * A plain int with no bounds, so the value is stored as given, negative numbers included;
	 * nothing in this class sorts by it.
	 */
	private int sortOrder;
	private String linkUrl;
	private int status;

	private String subtitle;
	private String imageUrl;
	private String badge;
	private String label;
	private int type;
	/**
	 * Holds the caller's list reference itself, since the constructor, getter and setter neither
	 * copy nor wrap it. Changes made through any of them show up in every holder of that list.
	 */
	private List<Integer> tagIds;

	public BannerItem(
			Long userId, 
			String title,
			int sortOrder, 
			String linkUrl,
			int status,
			
			String subtitle,
			String imageUrl,
			String badge,
			String label,
			int type,
			List<Integer> tagIds) {
		super();
		this.userId = userId;
		this.title = title;
		this.sortOrder = sortOrder;
		this.linkUrl = linkUrl;
		this.status = status;
		this.subtitle = subtitle;
		this.imageUrl = imageUrl;
		this.badge = badge;
		this.label = label;
		this.type = type;
		this.tagIds = tagIds;
	}

	public String getLabel() {
		return label;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public Long getUserId() {
		return userId;
	}

	public List<Integer> getTagIds() {
		return tagIds;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public String getBadge() {
		return badge;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getStatus() {
		return status;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setTagIds(List<Integer> tagIds) {
		this.tagIds = tagIds;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setBadge(String badge) {
		this.badge = badge;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public BannerItem() {
		super();
	}

}
