/*
 * Holds a list of flat records, each made of ids, int flags, long timestamps and display strings,
 * plus two nested objects for a post-style item and a richer resource item. Values go in only
 * through setters and come out only through getters. No method computes, checks or converts
 * anything, so each value is exactly what was last set or the Java default: 0 for numbers, null
 * for strings, lists and nested objects. A record reaches its nested parts only through getBbs and
 * getResource.
 */
package com.mitavio.yyh.bean;

import java.util.List;

/**
 * The list starts null, so a caller iterating getList must handle null when setList was never
 * called.
 */
public class LikeData {
	/**
	 * In this file ListBean resolves to the nested LikeData.ListBean declared below, not to the
	 * top-level ListBean in the same package, because a member type shadows a same-package type
	 * with the same simple name. Entries of the two types are not interchangeable.
	 */
	private List<ListBean> list;

	/**
	 * Returns the stored reference itself, so adding to or removing from the returned list changes
	 * what this holder contains.
	 */
	public List<ListBean> getList() {
		return list;
	}

	/**
	 * Stores the caller's list reference as given. Later changes the caller makes to that list
	 * show through getList, and passing null makes getList return null.
	 */
	public void setList(List<ListBean> list) {
		this.list = list;
	}


	/**
	 * Static, so it can be built without a LikeData instance. It inherits Object's identity
	 * equality, so two records with identical fields still compare unequal and duplicates in the
	 * list stay distinct.
	 */
	public static class ListBean {

		private int id;
		/**
		 * Exposed through getCType and setCType. Under JavaBeans naming those accessors name a
		 * property CType, so a mapper working by accessor and one working by field may use
		 * different keys for this value.
		 */
		private int cType;
		private int ownerType;
		private int resourceId;
		private int gzUserId;
		private int sysType;
		private int status;
		private String memo;
		/**
		 * Both timestamps are longs with no unit or epoch fixed here. Nothing in this class
		 * converts them, so any formatting is left to the caller.
		 */
		private long updateTime;
		private long createDateTime;
		/**
		 * Both nested objects start null and change only through setBbs and setResource. A record
		 * may carry either, both or neither, and the getter of a part never set returns null.
		 */
		private BbsBean bbs;
		private ResourceBean resource;
		private int userId; // 用户id
		/**
		 * Stored as an int, so the setter accepts any value and nothing here limits it to the two
		 * listed ones.
		 */
		private int isDz; // 是否点赞1点赞  0取消点赞
		private int invalid; // 有效性

		private String avatarImg; // 头像

		/**
		 * Spelled realName with getRealName and setRealName, whereas the top-level ListBean uses
		 * realname with getRealname. A mapper matching by name therefore treats them as different
		 * keys.
		 */
		private String realName; // 姓名

		private String hospital; // 医院

		private String options;

		/**
		 * Unlike the top-level ListBean getter of the same name, this one returns null when no
		 * avatar was set instead of an empty string.
		 */
		public String getAvatarImg() {
			return avatarImg;
		}

		public void setAvatarImg(String avatarImg) {
			this.avatarImg = avatarImg;
		}

		public BbsBean getBbs() {
			return bbs;
		}

		public void setBbs(BbsBean bbs) {
			this.bbs = bbs;
		}

		public int getCType() {
			return cType;
		}

		public void setCType(int cType) {
			this.cType = cType;
		}

		public long getCreateDateTime() {
			return createDateTime;
		}

		public void setCreateDateTime(long createDateTime) {
			this.createDateTime = createDateTime;
		}

		public int getGzUserId() {
			return gzUserId;
		}

		public void setGzUserId(int gzUserId) {
			this.gzUserId = gzUserId;
		}

		public String getHospital() {
			return hospital;
		}

		public void setHospital(String hospital) {
			this.hospital = hospital;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getInvalid() {
			return invalid;
		}

		public void setInvalid(int invalid) {
			this.invalid = invalid;
		}

		public int getIsDz() {
			return isDz;
		}

		public void setIsDz(int isDz) {
			this.isDz = isDz;
		}

		public String getOptions() {
			return options;
		}

		public void setOptions(String options) {
			this.options = options;
		}

		public String getRealName() {
			return realName;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public int getResourceId() {
			return resourceId;
		}

		public void setResourceId(int resourceId) {
			this.resourceId = resourceId;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public long getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(long updateTime) {
			this.updateTime = updateTime;
		}

		public int getUserId() {
			return userId;
		}

		public void setUserId(int userId) {
			this.userId = userId;
		}

		public ResourceBean getResource() {
			return resource;
		}

		public void setResource(ResourceBean resource) {
			this.resource = resource;
		}

		/**
		 * Its counters use the Num suffix (getDzNum, getPlNum), while ResourceBean uses Sum
		 * (getDzSum, getPlSum). Code reading both shapes must call different getters.
		 */
		public static class BbsBean {
			private String content;
			private long createDateTime;
			private int dzNum;
			private int id;
			/**
			 * A single string rather than the separate img1 to img3 slots of ResourceBean. This
			 * class does not split or parse it, so any separator handling happens in the caller.
			 */
			private String imgs;
			private int invalid;
			/**
			 * Independent of the enclosing record's isDz. Setting one does not update the other,
			 * so the two can disagree.
			 */
			private int isDz;
			private int plNum;
			private int status;
			private long updateTime;
			private int userId;

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public long getCreateDateTime() {
				return createDateTime;
			}

			public void setCreateDateTime(long createDateTime) {
				this.createDateTime = createDateTime;
			}

			/**
			 * Returns the stored count as is. Changing isDz leaves this count untouched, since
			 * nothing here links them.
			 */
			public int getDzNum() {
				return dzNum;
			}

			public void setDzNum(int dzNum) {
				this.dzNum = dzNum;
			}

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getImgs() {
				return imgs;
			}

			public void setImgs(String imgs) {
				this.imgs = imgs;
			}

			public int getInvalid() {
				return invalid;
			}

			public void setInvalid(int invalid) {
				this.invalid = invalid;
			}

			public int getIsDz() {
				return isDz;
			}

			public void setIsDz(int isDz) {
				this.isDz = isDz;
			}

			public int getPlNum() {
				return plNum;
			}

			public void setPlNum(int plNum) {
				this.plNum = plNum;
			}

			public int getStatus() {
				return status;
			}

			public void setStatus(int status) {
				this.status = status;
			}

			public long getUpdateTime() {
				return updateTime;
			}

			public void setUpdateTime(long updateTime) {
				this.updateTime = updateTime;
			}

			public int getUserId() {
				return userId;
			}

			public void setUserId(int userId) {
				this.userId = userId;
			}
		}

		/**
		 * Every field here except actId also exists on the top-level ListBean, which adds its own
		 * avatar, hospital, name, download and recording fields. This class is not Serializable,
		 * and there is no conversion between the two types, so moving data across means copying
		 * field by field.
		 */
		public static class ResourceBean {

			private int actId;  // 微课 文档 视频 id

			private int age;

			private int atUserId;

			private int browseSum; // 浏览数

			private int cType; // 分类id

			private String content; // 内容

			private long createDateTime; // 创建时间

			private int dzSum; // 点赞数

			private String ffy;

			private String fy;

			private String fzjc; // 辅助检查

			private int gzSum; // 关注数

			private int id;

			private String img1; // 图片

			private String img2;

			private String img3;

			

			private int invalid; // 有效性

			/**
			 * These four int flags are not tied to the dzSum, gzSum and scSum counters. Changing a
			 * flag leaves its matching count unchanged.
			 */
			private int isDz; // 是否点赞 1点赞
			private int isGz; // 是否关注 1关注
			private int isSc; // 是否收藏 1收藏
			private int isVip; // 是否vip 1vip

			private String jbzd; // 疾病诊断
			private String jws;
			private String jzs;
			private String memo;

			private int ownerType;

			private int plSum;

			private int scSum;

			private int sex;

			private int status;

			private int sysType;

			private String tgjc;

			private String title; // 标题

			private String tl;

			private long updateTime;

			private int userId; // 发布人id

			private String userName;

			/**
			 * The v* and wk* groups exist side by side on every instance, and nothing enforces
			 * that only one group is filled. Either group, both or neither may be null.
			 */
			private String vImg; // 视频图片

			private String vMemo; // 视频备注

			private String vTitle; // 视频标题

			private String vUrl; // 视频地址

			private String wkImg; // 微课图片

			private String wkMemo; // 微课备注

			private String wkName; // 微课标题

			private String wkTitle; // 微课类型标题

			private String wkUrl; // 微课地址

			private String xbs;

			private String zd; // 诊断

			private String zs;

			private int zyjbid1;

			private int zyjbid2;

			private String zzmc;

			public int getActId() {
				return actId;
			}

			public void setActId(int actId) {
				this.actId = actId;
			}

			public int getAge() {
				return age;
			}

			public void setAge(int age) {
				this.age = age;
			}

			public int getAtUserId() {
				return atUserId;
			}

			public void setAtUserId(int atUserId) {
				this.atUserId = atUserId;
			}

			public int getBrowseSum() {
				return browseSum;
			}

			public void setBrowseSum(int browseSum) {
				this.browseSum = browseSum;
			}

			public int getCType() {
				return cType;
			}

			public void setCType(int cType) {
				this.cType = cType;
			}

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public long getCreateDateTime() {
				return createDateTime;
			}

			public void setCreateDateTime(long createDateTime) {
				this.createDateTime = createDateTime;
			}

			public int getDzSum() {
				return dzSum;
			}

			public void setDzSum(int dzSum) {
				this.dzSum = dzSum;
			}

			public String getFfy() {
				return ffy;
			}

			public void setFfy(String ffy) {
				this.ffy = ffy;
			}

			public String getFy() {
				return fy;
			}

			public void setFy(String fy) {
				this.fy = fy;
			}

			public String getFzjc() {
				return fzjc;
			}

			public void setFzjc(String fzjc) {
				this.fzjc = fzjc;
			}

			public int getGzSum() {
				return gzSum;
			}

			public void setGzSum(int gzSum) {
				this.gzSum = gzSum;
			}

			public int getId() {
				return id;
			}

			public void setId(int id) {
				this.id = id;
			}

			public String getImg1() {
				return img1;
			}

			public void setImg1(String img1) {
				this.img1 = img1;
			}

			public String getImg2() {
				return img2;
			}

			public void setImg2(String img2) {
				this.img2 = img2;
			}

			public String getImg3() {
				return img3;
			}

			public void setImg3(String img3) {
				this.img3 = img3;
			}

			public int getInvalid() {
				return invalid;
			}

			public void setInvalid(int invalid) {
				this.invalid = invalid;
			}

			public int getIsDz() {
				return isDz;
			}

			public void setIsDz(int isDz) {
				this.isDz = isDz;
			}

			public int getIsGz() {
				return isGz;
			}

			public void setIsGz(int isGz) {
				this.isGz = isGz;
			}

			public int getIsSc() {
				return isSc;
			}

			public void setIsSc(int isSc) {
				this.isSc = isSc;
			}

			public int getIsVip() {
				return isVip;
			}

			public void setIsVip(int isVip) {
				this.isVip = isVip;
			}

			public String getJbzd() {
				return jbzd;
			}

			public void setJbzd(String jbzd) {
				this.jbzd = jbzd;
			}

			public String getJws() {
				return jws;
			}

			public void setJws(String jws) {
				this.jws = jws;
			}

			public String getJzs() {
				return jzs;
			}

			public void setJzs(String jzs) {
				this.jzs = jzs;
			}

			public String getMemo() {
				return memo;
			}

			public void setMemo(String memo) {
				this.memo = memo;
			}

			public int getOwnerType() {
				return ownerType;
			}

			public void setOwnerType(int ownerType) {
				this.ownerType = ownerType;
			}

			public int getPlSum() {
				return plSum;
			}

			public void setPlSum(int plSum) {
				this.plSum = plSum;
			}

			public int getScSum() {
				return scSum;
			}

			public void setScSum(int scSum) {
				this.scSum = scSum;
			}

			public int getSex() {
				return sex;
			}

			public void setSex(int sex) {
				this.sex = sex;
			}

			public int getStatus() {
				return status;
			}

			public void setStatus(int status) {
				this.status = status;
			}

			public int getSysType() {
				return sysType;
			}

			public void setSysType(int sysType) {
				this.sysType = sysType;
			}

			public String getTgjc() {
				return tgjc;
			}

			public void setTgjc(String tgjc) {
				this.tgjc = tgjc;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getTl() {
				return tl;
			}

			public void setTl(String tl) {
				this.tl = tl;
			}

			public long getUpdateTime() {
				return updateTime;
			}

			public void setUpdateTime(long updateTime) {
				this.updateTime = updateTime;
			}

			public int getUserId() {
				return userId;
			}

			public void setUserId(int userId) {
				this.userId = userId;
			}

			public String getUserName() {
				return userName;
			}

			public void setUserName(String userName) {
				this.userName = userName;
			}

			public String getVImg() {
				return vImg;
			}

			public void setVImg(String vImg) {
				this.vImg = vImg;
			}

			public String getVMemo() {
				return vMemo;
			}

			public void setVMemo(String vMemo) {
				this.vMemo = vMemo;
			}

			public String getVTitle() {
				return vTitle;
			}

			public void setVTitle(String vTitle) {
				this.vTitle = vTitle;
			}

			public String getVUrl() {
				return vUrl;
			}

			public void setVUrl(String vUrl) {
				this.vUrl = vUrl;
			}

			public String getWkImg() {
				return wkImg;
			}

			public void setWkImg(String wkImg) {
				this.wkImg = wkImg;
			}

			public String getWkMemo() {
				return wkMemo;
			}

			public void setWkMemo(String wkMemo) {
				this.wkMemo = wkMemo;
			}

			public String getWkName() {
				return wkName;
			}

			public void setWkName(String wkName) {
				this.wkName = wkName;
			}

			public String getWkTitle() {
				return wkTitle;
			}

			public void setWkTitle(String wkTitle) {
				this.wkTitle = wkTitle;
			}

			public String getWkUrl() {
				return wkUrl;
			}

			public void setWkUrl(String wkUrl) {
				this.wkUrl = wkUrl;
			}

			public String getXbs() {
				return xbs;
			}

			public void setXbs(String xbs) {
				this.xbs = xbs;
			}

			public String getZd() {
				return zd;
			}

			public void setZd(String zd) {
				this.zd = zd;
			}

			public String getZs() {
				return zs;
			}

			public void setZs(String zs) {
				this.zs = zs;
			}

			public int getZyjbid1() {
				return zyjbid1;
			}

			public void setZyjbid1(int zyjbid1) {
				this.zyjbid1 = zyjbid1;
			}

			public int getZyjbid2() {
				return zyjbid2;
			}

			public void setZyjbid2(int zyjbid2) {
				this.zyjbid2 = zyjbid2;
			}

			public String getZzmc() {
				return zzmc;
			}

			public void setZzmc(String zzmc) {
				this.zzmc = zzmc;
			}
		}
	}
}
