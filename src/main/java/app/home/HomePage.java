/*
 * Gathers what one page needs into a single mutable object: a nullable Long user id, an int page
 * number, six strings, and nine references to imported bean types, five of them as lists. Callers
 * build it either with the seventeen-argument constructor or with the empty one and the setters,
 * then read parts back with the getters. No field is derived from another and nothing is checked.
 * Bean and list fields keep the references they were given, so the object shares state with
 * whoever supplied them.
 */
package app.home;

import com.solrito.commons.bean.homebean.CmptInfoBean;
import com.solrito.commons.bean.homebean.ConsultBean;
import com.solrito.commons.bean.homebean.GardenBean;
import com.solrito.commons.bean.homebean.HomeTopBean;
import com.solrito.commons.bean.homebean.MemberBean;
import com.solrito.commons.bean.homebean.ProductBean;
import com.solrito.commons.bean.homebean.TabListBean;
import com.solrito.commons.bean.member.BaseInfoVO;
import com.solrito.commons.bean.member.GoodCategory;

import java.util.List;

public class HomePage {

	private Long userId;
	private String nickname;
	/**
	 * A plain int with no range check; after the empty constructor it reads 0.
	 */
	private int pageNo;
	private String headline;
	private String footerText;
	private String bannerUrl;
	private String avatarUrl;
	private String coverUrl;
	/**
	 * Stores the passed object reference as is; null is accepted and returned unchanged by its
	 * getter.
	 */
	private CmptInfoBean companyInfo;
	/**
	 * The list fields products, consults, gardens, tabs and categories are stored without copying.
	 * Adding to or clearing a list obtained from a getter therefore changes what this page holds.
	 */
	private List<ProductBean> products;
	private MemberBean member;
	private List<ConsultBean> consults;
	private List<GardenBean> gardens;
	private List<TabListBean> tabs;
	private HomeTopBean topBanner;
	private BaseInfoVO baseInfo;
	private List<GoodCategory> categories;

	/**
	 * Arguments bind by position, and the five consecutive Strings from headline to coverUrl
	 * differ only by order. Swapping two of them, such as bannerUrl and avatarUrl, compiles and
	 * stores each in the other's field.
	 */
	public HomePage(Long userId, String nickname, int pageNo, String headline, String footerText, String bannerUrl,
			String avatarUrl, String coverUrl, CmptInfoBean companyInfo, List<ProductBean> products, MemberBean member,
			List<ConsultBean> consults, List<GardenBean> gardens, List<TabListBean> tabs, HomeTopBean topBanner,
			BaseInfoVO baseInfo, List<GoodCategory> categories) {
		super();
		this.userId = userId;
		this.nickname = nickname;
		this.pageNo = pageNo;
		this.headline = headline;
		this.footerText = footerText;
		this.bannerUrl = bannerUrl;
		this.avatarUrl = avatarUrl;
		this.coverUrl = coverUrl;
		this.companyInfo = companyInfo;
		this.products = products;
		this.member = member;
		this.consults = consults;
		this.gardens = gardens;
		this.tabs = tabs;
		this.topBanner = topBanner;
		this.baseInfo = baseInfo;
		this.categories = categories;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public void setFooterText(String footerText) {
		this.footerText = footerText;
	}

	public void setProducts(List<ProductBean> products) {
		this.products = products;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public void setCategories(List<GoodCategory> categories) {
		this.categories = categories;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setTabs(List<TabListBean> tabs) {
		this.tabs = tabs;
	}

	public String getNickname() {
		return nickname;
	}

	public CmptInfoBean getCompanyInfo() {
		return companyInfo;
	}

	public String getHeadline() {
		return headline;
	}

	public List<ConsultBean> getConsults() {
		return consults;
	}

	public List<GardenBean> getGardens() {
		return gardens;
	}

	public HomeTopBean getTopBanner() {
		return topBanner;
	}

	public Long getUserId() {
		return userId;
	}

	public MemberBean getMember() {
		return member;
	}

	public BaseInfoVO getBaseInfo() {
		return baseInfo;
	}

	public String getBannerUrl() {
		return bannerUrl;
	}

	public String getFooterText() {
		return footerText;
	}

	public List<ProductBean> getProducts() {
		return products;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getCoverUrl() {
		return coverUrl;
	}

	public List<GoodCategory> getCategories() {
		return categories;
	}

	public int getPageNo() {
		return pageNo;
	}

	public List<TabListBean> getTabs() {
		return tabs;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setCompanyInfo(CmptInfoBean companyInfo) {
		this.companyInfo = companyInfo;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public void setConsults(List<ConsultBean> consults) {
		this.consults = consults;
	}

	public void setGardens(List<GardenBean> gardens) {
		this.gardens = gardens;
	}

	public void setTopBanner(HomeTopBean topBanner) {
		this.topBanner = topBanner;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setMember(MemberBean member) {
		this.member = member;
	}

	public void setBaseInfo(BaseInfoVO baseInfo) {
		this.baseInfo = baseInfo;
	}

	/**
	 * Leaves pageNo at 0 and the other sixteen fields null.
	 */
	public HomePage() {
		super();
	}

}
