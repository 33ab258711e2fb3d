/*
 * Carries one flat record of ids, counters, int flags, timestamps and display strings, with a
 * getter and setter per field and Java serialization support. getAvatarImg is the one accessor
 * that alters a value: it turns a null avatar into an empty string. Every other getter returns the
 * field exactly as last set, or its Java default. Every field is an int, long or String, so an
 * instance serializes without extra handling.
 */
package com.mitavio.yyh.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping any field makes bytes written by the earlier shape fail to deserialize with
 * InvalidClassException. Equality is inherited identity, so a deserialized copy never equals its
 * source.
 */
public class ListBean implements Serializable {
	private int age;

	private int atUserId;

	private int wkFlType;

	private int wkFlTypeTwo;
	
	private String avatarImg; // 用户头像地址

	private int browseSum; // 浏览量

	private int cType; // 分类

	private String content; // 内容

	private long createDateTime; // *创建时间*

	private int dzSum; // 点赞数量

	private String ffy;

	private String fy;

	private String fzjc; // 辅助检查

	private int gzSum;

	private String hospital;

	private int id;

	private String img1; // 首图（或 第一张图）

	private String img2; // 第二张图

	private String img3; // 第三张图

	/**
	 * Flags such as invalid, isDz, isGz, isSc and isVip are ints. Their setters accept any value,
	 * and a new instance reads 0 for each until set.
	 */
	private int invalid; // 是否有效 1有效

	private int isDz; // 是否点赞,1 点赞

	private int isGz; // 是否关注 1关注

	private int isSc; // 是否收藏 1 收藏

	private int isVip; // 0：非 VIP 1:VIP

	private String jbzd; // *疾病诊断*

	private String jws; // *既往史*

	private String jzs; // *家族史*

	private String memo; // 备注

	private String options;

	private int ownerType;

	private int plSum;

	/**
	 * The accessors are getRealname and setRealname with a lowercase n. Code written against
	 * LikeData.ListBean's getRealName does not compile against this class.
	 */
	private String realname; // *上传用户*

	private int scSum; // *收藏数量*

	private int sex;

	private int status;

	private int sysType;// 系统类型

	private String tgjc;

	private String title; // 标题

	private String tl;

	private long updateTime;

	private int userId;

	private String userName;

	private String vImg;

	private String vMemo;

	private String vTitle;

	private String vUrl;

	private String wkImg;

	private String wkMemo;

	private String wkName;

	private String wkTitle;

	private String wkUrl;

	private String xbs; // *现病史*

	private String zd; // *诊断*

	private String zs; // *主诉*

	private int zyjbid1;

	private int zyjbid2;

	private String zzmc;

	/**
	 * Defaults to 0 when never set, which callers cannot tell apart from an explicit 0.
	 */
	private int canDownload; // 是否可下载

	public int getCanDownload() {
		return canDownload;
	}

	public void setCanDownload(int canDownload) {
		this.canDownload = canDownload;
	}

	/**
	 * Held as a String, unlike the long createDateTime and updateTime. No parsing happens here, so
	 * its format is whatever the setter received, and comparing it with those timestamps needs a
	 * conversion in the caller.
	 */
	private String recordVideoStartTime; // 开始录像的时间

	public String getRecordVideoStartTime() {
		return recordVideoStartTime;
	}

	public void setRecordVideoStartTime(String recordVideoStartTime) {
		this.recordVideoStartTime = recordVideoStartTime;
	}

	/**
	 * The only getter that replaces null: an unset or null avatar comes back as an empty string.
	 * Callers can therefore use string methods on the result without a null check, but cannot tell
	 * never set from set to empty. The field itself still holds null, and serialization writes
	 * that null.
	 */
	public String getAvatarImg() {
		return avatarImg == null? "" : avatarImg;
	}

	/**
	 * Stores null as given. The mapping to an empty string happens only when getAvatarImg reads
	 * it.
	 */
	public void setAvatarImg(String avatarImg) {
		this.avatarImg = avatarImg;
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

	public String getOptions() {
		return options;
	}

	public void setOptions(String options) {
		this.options = options;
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

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public int getScSum() {
		return scSum;
	}

	public void setScSum(int scSum) {
		this.scSum = scSum;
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

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getAtUserId() {
		return atUserId;
	}

	public void setAtUserId(int atUserId) {
		this.atUserId = atUserId;
	}

	public int getWkFlType() {
		return wkFlType;
	}

	public void setWkFlType(int wkFlType) {
		this.wkFlType = wkFlType;
	}

	public int getWkFlTypeTwo() {
		return wkFlTypeTwo;
	}

	public void setWkFlTypeTwo(int wkFlTypeTwo) {
		this.wkFlTypeTwo = wkFlTypeTwo;
	}

}
