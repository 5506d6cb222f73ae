/*
 * Mutable holder of a nullable Long user id and four strings, each with a plain getter and setter
 * and no check on any value.
 */
package app.home;

public class Badge {

	private Long userId;
	private String name;
	private String code;
	private String note;
	private String color;

	/**
	 * The four String arguments after the id are taken by position, so passing name and code in
	 * swapped order compiles and stores them swapped.
	 */
	public Badge(Long userId, String name, String code, String note, String color) {
		super();
		this.userId = userId;
		this.name = name;
		this.code = code;
		this.note = note;
		this.color = color;
	}

	public Long getUserId() {
		return userId;
	}

	public String getCode() {
		return code;
	}

	public String getColor() {
		return color;
	}

	public String getName() {
		return name;
	}

	public String getNote() {
		return note;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Badge() {
		super();
	}

}
