/*
 * Holds one article-like record as fourteen mutable fields: a nullable Long user id and thirteen
 * strings, with a getter and a setter for each. Values go in either through the all-fields
 * constructor or through the no-argument constructor followed by setters. Nothing is computed,
 * checked or normalised on the way in or out, so a getter returns exactly the last value stored.
 */
package app.home;

public class ArticleDetail {
	/**
	 * A boxed Long rather than a long, so it can hold null, which is what the no-argument
	 * constructor leaves here.
	 */
	private Long userId;
	private String title;
	private String author;
	private String source;
	/**
	 * Kept as a plain String, so no date format is enforced; any text, including an empty or null
	 * value, is stored as given.
	 */
	private String publishedAt;
	private String category;
	private String keywords;
	private String summary;
	private String content;
	private String digest;
	private String thumbnail;
	private String subtitle;
	private String editor;
	private String reference;

	/**
	 * Arguments map to fields strictly by position, and thirteen of them are Strings in a row.
	 * Swapping two of them, such as title and author, still compiles and silently stores each in
	 * the other's field.
	 */
	public ArticleDetail(Long userId, String title, String author, String source, String publishedAt, String category,
			String keywords, String summary, String content, String digest, String thumbnail, String subtitle,
			String editor, String reference) {
		super();
		this.userId = userId;
		this.title = title;
		this.author = author;
		this.source = source;
		this.publishedAt = publishedAt;
		this.category = category;
		this.keywords = keywords;
		this.summary = summary;
		this.content = content;
		this.digest = digest;
		this.thumbnail = thumbnail;
		this.subtitle = subtitle;
		this.editor = editor;
		this.reference = reference;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getAuthor() {
		return author;
	}

	public String getPublishedAt() {
		return publishedAt;
	}

	public String getContent() {
		return content;
	}

	public Long getUserId() {
		return userId;
	}

	public String getSummary() {
		return summary;
	}

	public String getReference() {
		return reference;
	}

	public String getEditor() {
		return editor;
	}

	public String getCategory() {
		return category;
	}

	public String getDigest() {
		return digest;
	}

	public String getSource() {
		return source;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getTitle() {
		return title;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setPublishedAt(String publishedAt) {
		this.publishedAt = publishedAt;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	/**
	 * Leaves all fourteen fields null until the setters fill them.
	 */
	public ArticleDetail() {
		super();
	}

}
