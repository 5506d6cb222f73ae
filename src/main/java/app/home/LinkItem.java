/*
 * Mutable holder of a nullable Long user id, a title string, a url string and an int sort value,
 * with a plain getter and setter for each.
 */
package app.home;

public class LinkItem {

	private Long userId;
	private String title;
	private String url;
	private int sortOrder;

	/**
	 * title and url are both Strings bound by position, so swapping them compiles unnoticed.
	 */
	public LinkItem(Long userId, String title, String url, int sortOrder) {
		super();
		this.userId = userId;
		this.title = title;
		this.url = url;
		this.sortOrder = sortOrder;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public Long getUserId() {
		return userId;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public LinkItem() {
		super();
	}

}
