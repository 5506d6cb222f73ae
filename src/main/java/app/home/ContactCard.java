/*
 * Mutable record of contact-style details: a nullable Long user id, eleven strings and two int
 * counters, each with a getter and a setter and no validation. Values are filled either all at
 * once through the long constructor or one by one after the empty constructor, and each getter
 * returns exactly what was last stored.
 */
package app.home;

public class ContactCard {
	private Long userId;
	private String name;
	private String mobile;
	private String email;
	private String address;
	private String company;
	private String jobTitle;
	private String website;
	private String wechat;
	private String fax;
	private String remark;
	private String avatarUrl;
	/**
	 * Unlike the Long id, these two ints cannot be null. After the empty constructor they read as
	 * 0, which cannot be told apart from a stored 0.
	 */
	private int age;
	private int visitCount;

	/**
	 * Eleven String arguments sit between the id and the two ints and are matched by position
	 * only. An out-of-order call, for instance with mobile and email swapped, compiles and stores
	 * the wrong text in each field.
	 */
	public ContactCard(Long userId, String name, String mobile, String email, String address, String company,
			String jobTitle, String website, String wechat, String fax, String remark, String avatarUrl, int age,
			int visitCount) {
		super();
		this.userId = userId;
		this.name = name;
		this.mobile = mobile;
		this.email = email;
		this.address = address;
		this.company = company;
		this.jobTitle = jobTitle;
		this.website = website;
		this.wechat = wechat;
		this.fax = fax;
		this.remark = remark;
		this.avatarUrl = avatarUrl;
		this.age = age;
		this.visitCount = visitCount;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public int getAge() {
		return age;
	}

	public String getCompany() {
		return company;
	}

	public Long getUserId() {
		return userId;
	}

	public String getWebsite() {
		return website;
	}

	public int getVisitCount() {
		return visitCount;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getAddress() {
		return address;
	}

	public String getEmail() {
		return email;
	}

	public String getName() {
		return name;
	}

	public String getMobile() {
		return mobile;
	}

	public String getFax() {
		return fax;
	}

	public String getRemark() {
		return remark;
	}

	public String getWechat() {
		return wechat;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public void setVisitCount(int visitCount) {
		this.visitCount = visitCount;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public ContactCard() {
		super();
	}

}
