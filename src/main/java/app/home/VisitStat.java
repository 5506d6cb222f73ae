/*
 * Mutable holder of a nullable Long user id and two int counters, each with a plain getter and
 * setter.
 */
package app.home;

public class VisitStat {
	private Long userId;
	private int viewCount;
	private int likeCount;

	/**
	 * viewCount and likeCount are both ints bound by position, so swapping them compiles.
	 */
	public VisitStat(Long userId, int viewCount, int likeCount) {
		super();
		this.userId = userId;
		this.viewCount = viewCount;
		this.likeCount = likeCount;
	}

	public int getViewCount() {
		return viewCount;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public Long getUserId() {
		return userId;
	}

	public void setViewCount(int viewCount) {
		this.viewCount = viewCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public VisitStat() {
		super();
	}

}
