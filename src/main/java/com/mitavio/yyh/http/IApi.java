/*
 * Declares the app's HTTP contract with its backend as a Retrofit service interface. Each abstract
 * method names one endpoint, its verb and its request fields, and Retrofit generates the
 * implementation. Nearly every call is a form-encoded POST whose Observable emits the response
 * parsed into a bean wrapped in BaseHttpData. Two upload calls are multipart, the report and
 * block-list calls are GETs with query parameters, and two calls return the whole raw body as a
 * String. Many endpoints can be reached through several overloads or renamed twins that send
 * different sets of fields to the same path. The interface holds no state and sets no call order
 * of its own, and no request leaves until the returned Observable is subscribed.
 */
package com.mitavio.yyh.http;

import com.mitavio.yyh.bean.AccidData;
import com.mitavio.yyh.bean.AddUserMeetingData;
import com.mitavio.yyh.bean.AttentionListData;
import com.mitavio.yyh.bean.BananaListData;
import com.mitavio.yyh.bean.BannerData;
import com.mitavio.yyh.bean.BbsCountData;
import com.mitavio.yyh.bean.BbsListData;
import com.mitavio.yyh.bean.BlockModel;
import com.mitavio.yyh.bean.BookDetail;
import com.mitavio.yyh.bean.CasesData;
import com.mitavio.yyh.bean.CategoryListData;
import com.mitavio.yyh.bean.Code;
import com.mitavio.yyh.bean.CommentListData;
import com.mitavio.yyh.bean.DoctorData;
import com.mitavio.yyh.bean.DownListData;
import com.mitavio.yyh.bean.FmzlData;
import com.mitavio.yyh.bean.FmzlListData;
import com.mitavio.yyh.bean.HistoryData;
import com.mitavio.yyh.bean.HospitalData;
import com.mitavio.yyh.bean.HotData;
import com.mitavio.yyh.bean.ImgData;
import com.mitavio.yyh.bean.JbListData;
import com.mitavio.yyh.bean.LibraryData;
import com.mitavio.yyh.bean.LikeData;
import com.mitavio.yyh.bean.LikeListData;
import com.mitavio.yyh.bean.MLList;
import com.mitavio.yyh.bean.MeetDetailData;
import com.mitavio.yyh.bean.MeetingCategoryListData;
import com.mitavio.yyh.bean.MeetingData;
import com.mitavio.yyh.bean.MeetingListData;
import com.mitavio.yyh.bean.MessageDetail;
import com.mitavio.yyh.bean.MessageDetailPl;
import com.mitavio.yyh.bean.MessageDetailTx;
import com.mitavio.yyh.bean.MessageDetailZ;
import com.mitavio.yyh.bean.MyCommentList;
import com.mitavio.yyh.bean.OtherDeailData;
import com.mitavio.yyh.bean.OtherInfoData;
import com.mitavio.yyh.bean.QzzxCategoryListData;
import com.mitavio.yyh.bean.ResourceData;
import com.mitavio.yyh.bean.RyData;
import com.mitavio.yyh.bean.RyListData;
import com.mitavio.yyh.bean.SearchDoctorListData;
import com.mitavio.yyh.bean.ShrzData;
import com.mitavio.yyh.bean.ShrzListData;
import com.mitavio.yyh.bean.SuResource;
import com.mitavio.yyh.bean.UnreadCountData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.bean.UserMeetingData;
import com.mitavio.yyh.bean.VideoClassData;
import com.mitavio.yyh.bean.WXPayData;
import com.mitavio.yyh.bean.WorkData;
import com.mitavio.yyh.bean.WorkListData;
import com.mitavio.yyh.bean.XlData;
import com.mitavio.yyh.bean.XlListData;
import com.mitavio.yyh.bean.XszzData;
import com.mitavio.yyh.bean.XszzListData;
import com.mitavio.yyh.bean.ZFBData;
import com.mitavio.yyh.bean.ZjComment;
import com.mitavio.yyh.bean.commit.CommentHxl;
import com.mitavio.yyh.bean.commit.CommitList;
import com.mitavio.yyh.bean.forum.DoctorTopicList;
import com.mitavio.yyh.bean.forum.DoctorVideoList;
import com.mitavio.yyh.bean.forum.HotTopicData;
import com.mitavio.yyh.bean.forum.TopicDetail;
import com.mitavio.yyh.bean.forum.TopicKeyWord;
import com.mitavio.yyh.bean.forum.TopicListData;
import com.mitavio.yyh.bean.index.UpdateData;
import com.mitavio.yyh.bean.live.LiveCommentData;
import com.mitavio.yyh.bean.live.LiveRoomData;
import com.mitavio.yyh.bean.live.LiveTypeData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Every method returns an RxJava 2 Observable from Retrofit's call adapter. The request runs when
 * the Observable is subscribed, so subscribing twice sends it twice, and network or HTTP failures
 * arrive through onError rather than being thrown at the call site. Paths without a leading slash
 * are appended to the base URL set on the Retrofit instance. A null String or boxed argument is
 * left out of the request, while a primitive int argument is always sent, so 0 goes out as "0".
 */
public interface IApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path segments the base URL carries. The body comes back as a plain String, not
     * a BaseHttpData bean, so the Retrofit instance needs a converter that can produce String. The
     * granType argument is sent under the field name grant_type, and appid, secret and code keep
     * their own names.
     */
    @FormUrlEncoded
    @POST("/yyh-apisns/oauth2/access_token")
    Observable<String> access_token(@Field("appid") String appid, @Field("secret") String secret, @Field("code") String code, @Field("grant_type") String granType);

    /**
     * Plain registration sends mobile, code, loginPwd1 and loginPwd2. All three register overloads
     * take only Strings, so Java tells them apart purely by argument count. Adding or dropping one
     * argument at a call site therefore compiles silently and switches to a different field set.
     */
    @FormUrlEncoded
    @POST("base/reg.htm")
    Observable<BaseHttpData<UserData>> register(@Field("mobile") String mobile, @Field("code") String code, @Field("loginPwd1") String loginPwd1, @Field("loginPwd2") String loginPwd2);

    /**
     * Sends the same request as the four-argument register plus a wxUUid field, the field name
     * that wxLogin also sends. Passing five Strings selects this overload.
     */
    @FormUrlEncoded
    @POST("base/reg.htm")
    Observable<BaseHttpData<UserData>> register(@Field("mobile") String mobile, @Field("code") String code, @Field("loginPwd1") String loginPwd1, @Field("loginPwd2") String loginPwd2,@Field("wxUUid") String wxUUid);


    /**
     * Sends only mobile, loginPwd1 and wxUUid, with no code and no loginPwd2. The password comes
     * second here, whereas the five-argument form puts it after code and puts wxUUid last. A call
     * site copied between the two must reorder its arguments, because every parameter is a String
     * and the compiler will not catch a mix-up.
     */
    @FormUrlEncoded
    @POST("base/reg.htm")
    Observable<BaseHttpData<UserData>> register(@Field("mobile") String mobile,  @Field("loginPwd1") String loginPwd1,@Field("wxUUid") String wxUUid);
    /**
     * 获取验证码
     * * @param mobile  手机号码
     * * @param regTag  0注册、1登录
     */
    @FormUrlEncoded
    @POST("user/getSmsCode.htm")
    Observable<BaseHttpData<Code>> getSmsCode(@Field("mobile") String mobile, @Field("regTag") String regTag);

    /**
     * * @param mobile  手机号码
     * * @param loginIp  登录IP地址
     * * @param mobilePhoneModel  登录手机型号
     * * @param mobilePhoneVersion  手机系统版本号
     * * @param pwd  密码
     */
    @FormUrlEncoded
    @POST("user/login.htm")
    Observable<BaseHttpData<UserData>> login(@Field("mobile") String mobile, @Field("pwd") String pwd, @Field("loginIp") String loginIp, @Field("mobilePhoneModel") String mobilePhoneModel, @Field("mobilePhoneVersion") String mobilePhoneVersion);

    /**
     * Sends only the wxUUid field, the same one the three- and five-argument register overloads
     * carry. The user record comes back in the same UserData envelope as the password login.
     */
    @FormUrlEncoded
    @POST("base/wxLogin.htm")
    Observable<BaseHttpData<UserData>> wxLogin(@Field("wxUUid") String wxUUid);

    /**
     * 忘记密码
     * *mobile 手机号
     * *code 验证码
     * *loginPwd1密码
     * *loginPwd2确认密码
     */
    @FormUrlEncoded
    @POST("base/backPwd.htm")
    Observable<BaseHttpData<UserData>> backPwd(@Field("mobile") String mobile, @Field("code") String code, @Field("loginPwd1") String loginPwd1, @Field("loginPwd2") String loginPwd2);

    /**
     * 修改密码
     * *oldPwd 旧密码
     * *newPwd 新密码
     */
    @FormUrlEncoded
    @POST("user/setPwd.htm")
    Observable<BaseHttpData<Object>> setPwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /**
     * 完善信息
     * *realname 真实姓名
     * *sex 性别
     * *hospital 医院
     * *options 科室
     * *major 职称
     * *majorHui 曾用名
     */
    @FormUrlEncoded
    @POST("user/perfectInfo.htm")
    Observable<BaseHttpData<UserData>> perfectInfo(@Field("realname") String realname, @Field("sex") int sex, @Field("hospital") String hospital, @Field("options") String options, @Field("major") String major, @Field("majorHui") String majorHui);

    /**
     * 暂不完善
     * *realname 真实姓名
     * *sex 性别
     * *hospital 医院
     * *options 科室
     * *major 职称
     * *majorHui 曾用名
     * *hobby 兴趣
     */
    @FormUrlEncoded
    @POST("user/noSave.htm")
    Observable<BaseHttpData<UserData>> noSave(@Field("realname") String realname, @Field("sex") int sex, @Field("hospital") String hospital, @Field("options") String options, @Field("major") String major, @Field("majorHui") String majorHui, @Field("hobby") String hobby);

    /**
     * 完善其他信息
     * *lcTime 临床时间
     * *memo简介
     * *addressStr 地址（逗号拼接）
     */
    @FormUrlEncoded
    @POST("user/perfectOtherInfo.htm")
    Observable<BaseHttpData<Object>> perfectOtherInfo(@Field("lcTime") String lcTime, @Field("memo") String memo, @Field("addressStr") String addressStr);

    /**
     * 完善资质证书信息
     * *zyzNum 执业证书编号
     * *zyzImg1 执业证书图片1
     * *zyzImg2 执业证书图片2
     * *zgzNum 主管证书编号
     * *zgzImg1 主管证书图片1
     * *zgzImg2 主管证书图片2
     * *zczNum 主诊证书编号
     * *zczImg1 主诊证书图片1
     * *gzzNum 高资证书编号
     * *gzzImg1 高资证书图片1
     * *xwzNum 学位证书编号
     * *xwzImg1 学位证书图片1
     * *xlzNum 学历证书编号
     * *xlzImg1 学历证书图片1
     * *cardid 身份证编号
     * *cardidImg1 身份证图片1
     * *cardidImg2 身份证图片2
     */
    @FormUrlEncoded
    @POST("user/perfectCertificateInfo.htm")
    Observable<BaseHttpData<Object>> perfectCertificateInfo(@Field("zyzNum") String zyzNum, @Field("zyzImg1") String zyzImg1, @Field("zyzImg2") String zyzImg2, @Field("zgzNum") String zgzNum, @Field("zgzImg1") String zgzImg1, @Field("zgzImg2") String zgzImg2, @Field("zczNum") String zczNum, @Field("zczImg1") String zczImg1, @Field("gzzNum") String gzzNum, @Field("gzzImg1") String gzzImg1, @Field("xwzNum") String xwzNum, @Field("xwzImg1") String xwzImg1, @Field("xlzNum") String xlzNum, @Field("xlzImg1") String xlzImg1, @Field("cardid") String cardid, @Field("cardidImg1") String cardidImg1, @Field("cardidImg2") String cardidImg2);

    /**
     * 获取用户信息
     * * @param userId  用户id
     */
    @FormUrlEncoded
    @POST("user/getUser.htm")
    Observable<BaseHttpData<UserData>> getUser(@Field("userId") int userId);

    /**
     * 修改头像
     * * @param avatarImg  头像图片
     */
    @FormUrlEncoded
    @POST("user/avatarImg.htm")
    Observable<BaseHttpData<Object>> avatarImg(@Field("avatarImg") String avatarImg);

    /**
     * 修改用户信息
     * * @param realname  真实姓名
     * * @param sex  性别
     * * @param hospital  医院
     * * @param options  科室
     * * @param major  职称
     * * @param majorHui  曾用名
     * * @param hobby  兴趣
     */
    @FormUrlEncoded
    @POST("user/update.htm")
    Observable<BaseHttpData<UserData>> update(@Field("realname") String realname, @Field("sex") int sex, @Field("hospital") String hospital, @Field("options") String options, @Field("major") String major, @Field("majorHui") String majorHui, @Field("hobby") String hobby);

    /**
     * 收藏列表
     * * @param type  入参：0-读片，1-病例，， 2-会诊，3-讨论，5-心得，6-课件，7-直播,8-读书笔记
     */
    @FormUrlEncoded
    @POST("user/favorite/favoriteList.htm")
    Observable<BaseHttpData<LikeListData>> favoriteList(@Field("cType") int type);

    /**
     * 点赞列表
     * * @param type  入参：0-读片，1-病例，， 2-会诊，3-讨论，5-心得，6-课件，7-直播,8-读书笔记
     * * @param type1  入参：0-我的点赞,1-赞我
     */
    @FormUrlEncoded
    @POST("user/like/likeList.htm")
    Observable<BaseHttpData<LikeData>> likeList(@Field("cType") int type, @Field("type") int type1, @Field("pageNum") int pageNum);

    /**
     * 关注列表
     * * @param type  入参：0-我的关注,1-关注我
     */
    @FormUrlEncoded
    @POST("user/attention/attentionList.htm")
    Observable<BaseHttpData<AttentionListData>> attentionList(@Field("cType") int cType, @Field("type") int type1);

    /**
     * 关注列表（病例）
     */
    @FormUrlEncoded
    @POST("user/attention/attentionList.htm")
    Observable<BaseHttpData<ResourceData>> attentionListCase(@Field("cType") int cType, @Field("type") int type1);

    /**
     * 广场消息列表
     * * @param type  查询类型
     */
    @FormUrlEncoded
    @POST("user/bbs/bbsList.htm")
    Observable<BaseHttpData<BbsListData>> bbsList(@Field("type") int type, @Field("pageNum") int pageNum);

    /**
     * 广场消息未查看数量
     */
    @POST("user/bbs/bbsCount.htm")
    Observable<BaseHttpData<BbsCountData>> bbsCount();

    /**
     * 发布广场
     * * @param content  内容
     * * @param imgs  图片路径  逗号拼接   图片必需上传在删除临时图
     */
    @FormUrlEncoded
    @POST("user/bbs/addBbs.htm")
    Observable<BaseHttpData<Object>> addBbs(@Field("content") String content, @Field("imgs") String imgs);

    /**
     * 删除广场消息
     * * @param id  id
     */
    @FormUrlEncoded
    @POST("user/bbs/delBbs.htm")
    Observable<BaseHttpData<Object>> delBbs(@Field("id") int id);

    /**
     * 广场点赞
     * * @param resourceId  广场id
     */
    @FormUrlEncoded
    @POST("user/bbs/addBbsDz.htm")
    Observable<BaseHttpData<Object>> addBbsDz(@Field("resourceId") int resourceId);

    /**
     * 取消广场点赞
     * * @param resourceId  广场id
     */
    @FormUrlEncoded
    @POST("user/bbs/cancelBbsDz.htm")
    Observable<BaseHttpData<Object>> cancelBbsDz(@Field("resourceId") int resourceId);

    /**
     * 广场评论
     * * @param resourceId  广场id
     * * @param memo  评论内容
     */
    @FormUrlEncoded
    @POST("user/bbs/addBbsComment.htm")
    Observable<BaseHttpData<Object>> addBbsComment(@Field("resourceId") int resourceId, @Field("memo") String memo);

    /**
     * Adds an images field to the square comment. Its (int, String, String) signature differs from
     * the reply variant below only in the type of the second parameter. Passing an int second
     * argument therefore selects the commentId form instead.
     */
    @FormUrlEncoded
    @POST("user/bbs/addBbsComment.htm")
    Observable<BaseHttpData<Object>> addBbsComment(@Field("resourceId") int resourceId, @Field("memo") String memo, @Field("images") String images);

    @FormUrlEncoded
    @POST("user/bbs/addBbsComment.htm")
    Observable<BaseHttpData<Object>> addBbsComment(@Field("resourceId") int resourceId, @Field("commentId") int commentId, @Field("memo") String memo);
    /**
     * 广场评论列表
     * * @param type  查询类型
     * * @param resourceId  广场id
     */
    @FormUrlEncoded
    @POST("user/bbs/commentList.htm")
    Observable<BaseHttpData<CommitList>> bbsCommentList(@Field("type") int type, @Field("resourceId") int resourceId,@Field("pageNum") int pageNum);

    /**
     * 广场子评论列表
     * * @param commentId  评论id
     */
    @FormUrlEncoded
    @POST("user/bbs/sonCommentList.htm")
    Observable<BaseHttpData<CommentListData>> sonCommentList(@Field("commentId") int commentId, @Field("pageNum") int pageNum);

    /**
     * 热门话题
     */
    @POST("user/bbs/v2/hotTopic.htm")
    Observable<BaseHttpData<HotTopicData>> getHotTopic();

    /**
     * 话题关键词列表
     */
    @POST("user/bbs/v2/keywordList.htm")
    Observable<BaseHttpData<TopicKeyWord>> getKeyWord();

    /**
     * 话题详情
     * * @param bid  话题id
     */
    @FormUrlEncoded
    @POST("user/bbs/v2/topicDetail.htm")
    Observable<BaseHttpData<TopicDetail>> getTopicDetail(@Field("bid") String bid);

    @FormUrlEncoded
    @POST("user/bbs/v2/topicList.htm")
    Observable<BaseHttpData<TopicListData>> getTopicList(@Field("tid") String tid, @Field("pageNum") String pageNum);

    /**
     * 关注的话题列表
     */
    @FormUrlEncoded
    @POST("user/bbs/v2/followTopicList.htm")
    Observable<BaseHttpData<TopicListData>> getAttentionTopicList(@Field("pageNum") String pageNum);

    /**
     * 发布话题
     */
    @FormUrlEncoded
    @POST("user/bbs/v2/addBbs.htm")
    Observable<BaseHttpData<Object>> submitTopic(@Field("title") String title, @Field("content") String content, @Field("keys") String keys, @Field("imgs") String imgs);

    /**
     * 用户的话题列表
     */
    @FormUrlEncoded
    @POST("user/bbs/v2/all_topics.htm")
    Observable<BaseHttpData<DoctorTopicList>> getUserInfoTopicList(@Field("userId") String userId, @Field("pageNum") String pageNum);

    /**
     * 用户的视频列表
     */
    @FormUrlEncoded
    @POST("record/v2/videoList.htm")
    Observable<BaseHttpData<DoctorVideoList>> getUserInfoVideoList(@Field("userId") String userId, @Field("pageNum") String pageNum);

    /**
     * 添加反馈
     * * @param imgs  图片
     * * @param content  内容
     */
    @FormUrlEncoded
    @POST("user/feedback/addFeedback.htm")
    Observable<BaseHttpData<Object>> addFeedback(@Field("imgs") String imgs, @Field("content") String content);

    /**
     * 文献追踪列表
     */
    @POST("user/fmzl/fmzlList.htm")
    Observable<BaseHttpData<FmzlListData>> fmzlList();

    /**
     * 文献追踪详情
     * id id
     */
    @FormUrlEncoded
    @POST("user/fmzl/detailFmzl.htm")
    Observable<BaseHttpData<FmzlData>> detailFmzl(@Field("id") int id);

    /**
     * 添加文献追踪
     * zlmc 追踪名称
     * zlbh 父名称编号以,拼接
     * ggrq 公告日期
     * zcgj 专辑IP地址
     */
    @FormUrlEncoded
    @POST("user/fmzl/addFmzl.htm")
    Observable<BaseHttpData<Object>> addFmzl(@Field("zlmc") String zlmc, @Field("zlbh") String zlbh, @Field("ggrq") String ggrq, @Field("zcgj") String zcgj);

    /**
     * 修改文献追踪
     * id id
     * zlmc 追踪名称
     * zlbh 父名称编号以,拼接
     * ggrq 公告日期
     * zcgj 专辑IP地址
     */
    @FormUrlEncoded
    @POST("user/fmzl/updateFmzl.htm")
    Observable<BaseHttpData<Object>> updateFmzl(@Field("id") int id, @Field("zlmc") String zlmc, @Field("zlbh") String zlbh, @Field("ggrq") String ggrq, @Field("zcgj") String zcgj);

    /**
     * 删除文献追踪
     * id id
     */
    @FormUrlEncoded
    @POST("user/fmzl/delFmzl.htm")
    Observable<BaseHttpData<Object>> delFmzl(@Field("id") int id);

    /**
     * 删除研究内容
     * id id
     */
    @FormUrlEncoded
    @POST("user/ry/delRy.htm")
    Observable<BaseHttpData<Object>> delRy(@Field("id") int id);

    /**
     * 研究内容列表
     */
    @POST("user/ry/ryList.htm")
    Observable<BaseHttpData<RyListData>> ryList();

    /**
     * 研究内容详情
     * id id
     */
    @FormUrlEncoded
    @POST("user/ry/detailRy.htm")
    Observable<BaseHttpData<RyData>> detailRy(@Field("id") int id);

    /**
     * 更新研究内容
     * id id
     * ryjg 获奖项目标题
     * bfjg 投稿或发表期刊名称
     * bfsj 发布/会议时间申报
     */
    @FormUrlEncoded
    @POST("user/ry/updateRy.htm")
    Observable<BaseHttpData<Object>> updateRy(@Field("id") int id, @Field("ryjg") String ryjg, @Field("bfjg") String bfjg, @Field("bfsj") String bfsj);

    /**
     * 添加研究内容
     * ryjg 获奖项目标题
     * bfjg 投稿或发表期刊名称
     * bfsj 发布/会议时间申报
     */
    @FormUrlEncoded
    @POST("user/ry/addRy.htm")
    Observable<BaseHttpData<Object>> addRy(@Field("ryjg") String ryjg, @Field("bfjg") String bfjg, @Field("bfsj") String bfsj);

    /**
     * 删除手术经历
     * id id
     */
    @FormUrlEncoded
    @POST("user/scsj/delScsj.htm")
    Observable<BaseHttpData<Object>> delScsj(@Field("id") int id);

    /**
     * 手术经历
     * * @param ssmc 手术编号 id 拼接
     */
    @FormUrlEncoded
    @POST("user/scsj/addScsj.htm")
    Observable<BaseHttpData<Object>> addScsj(@Field("ssmc") String ssmc);

    /**
     * 手术列表
     */
    @POST("user/ss/ssList.htm")
    Observable<BaseHttpData<JbListData>> ssList();

    /**
     * 手术经历列表
     */
    @POST("user/scsj/scsjList.htm")
    Observable<BaseHttpData<JbListData>> scsjList();

    /**
     * 编辑收藏
     * * @param cType 0读片 1病例 2会诊3讨论 4行医笔记5心得6课件7直播
     * * @param resourceId 可填，可不填
     */
    @FormUrlEncoded
    @POST("user/favorite/addFavorite.htm")
    Observable<BaseHttpData<Object>> addFavorite(@Field("cType") int cType, @Field("resourceId") int reourceId);

    /**
     * 取消收藏
     * * @param id id
     */
    @FormUrlEncoded
    @POST("user/favorite/cancelFavorite.htm")
    Observable<BaseHttpData<Object>> cancelFavorite(@Field("id") int id);

    /**
     * 编辑点赞
     * * @param cType 0读片 1病例 2会诊3讨论 4行医笔记5心得6课件7直播
     * * @param resourceId 可填，可不填
     */
    @FormUrlEncoded
    @POST("user/like/addLike.htm")
    Observable<BaseHttpData<Object>> addLike(@Field("cType") int cType, @Field("gzUserId") int gzUserId);

    /**
     * Three-argument addLike that also sends resourceId. An int parameter cannot be null, so
     * leaving resourceId out takes the separate two-argument overload above. Passing 0 here still
     * sends the field.
     */
    @FormUrlEncoded
    @POST("user/like/addLike.htm")
    Observable<BaseHttpData<Object>> addLike(@Field("cType") int cType, @Field("gzUserId") int gzUserId, @Field("resourceId") int reourceId);
    /**
     * 取消点赞
     * * @param id id
     */
    @FormUrlEncoded
    @POST("user/like/cancelLike.htm")
    Observable<BaseHttpData<Object>> cancelLike(@Field("userLikeId") int id);

    /**
     * Submits a mobile number and SMS code to the validation path. The payload is untyped Object,
     * so a caller learns the outcome only from the BaseHttpData envelope or from onError. It uses
     * the same two field names as updateMobile below.
     */
    @FormUrlEncoded
    @POST("user/validationCode.htm")
    Observable<BaseHttpData<Object>> validationCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Sends the new mobile and its code in the same two fields as validationCode. The two calls
     * differ only in path, so swapping them at a call site compiles without complaint.
     */
    @FormUrlEncoded
    @POST("user/updateMobile.htm")
    Observable<BaseHttpData<Object>> updateMobile(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 删除账户
     */
    @POST("user/unregister.htm")
    Observable<BaseHttpData<Object>> deleteUser();

    /**
     * 添加报名参会
     * hyId 会议id
     * name 真实姓名
     * phone 手机号码
     * area 区域
     * company 单位
     * isMember 是否会员0否1是
     * other 其他
     */
    @FormUrlEncoded
    @POST("meeting/userMeetingJoin/addUserMeetingJoin.htm")
    Observable<BaseHttpData<AddUserMeetingData>> addUserMeetingJoin(@Field("hyId") int hyId, @Field("name") String name, @Field("phone") String phone, @Field("area") String area, @Field("company") String company, @Field("isMember") int isMember, @Field("other") String other);

    /**
     * 支付宝参会
     * hyId 会议id
     */
    @FormUrlEncoded
    @POST("meeting/suUserMeetingOrder/ZFBaddUserMeetingOrder.htm")
    Observable<BaseHttpData<ZFBData>> ZFBaddUserMeetingOrder(@Field("hyId") int hyId, @Field("joinId") String joinId);

    /**
     * 微信参会
     * hyId 会议id
     */
    @FormUrlEncoded
    @POST("meeting/suUserMeetingOrder/WECHATaddUserMeetingOrder.htm")
    Observable<BaseHttpData<WXPayData>> WECHATaddUserMeetingOrder(@Field("hyId") int hyId, @Field("joinId") String joinId);




    /**
     * 添加我的会议
     * hyId 会议id
     */
    @FormUrlEncoded
    @POST("meeting/userMeeting/addUserMeeting.htm")
    Observable<BaseHttpData<Object>> addUserMeeting(@Field("hyId") int hyId);

    /**
     * 取消参会
     * hyId 会议id
     */
    @FormUrlEncoded
    @POST("meeting/userMeeting/delUserMeetingByHyId.htm")
    Observable<BaseHttpData<Object>> delUserMeetingByHyId(@Field("hyId") int hyId);

    /**
     * userMeetingList
     * status 地位1我的会议2我的收藏
     */
    @FormUrlEncoded
    @POST("meeting/userMeeting/userMeetingList.htm")
    Observable<BaseHttpData<MeetingData>> userMeetingList(@Field("status") int status, @Field("pageNum") int pageNum);

    /**
     * 会议详情
     * hyId 会议id
     */
    @FormUrlEncoded
    @POST("meeting/detailMeeting.htm")
    Observable<BaseHttpData<MeetingListData.ListBean>> detailMeeting(@Field("hyId") int hyId);

    /**
     * 会议资料列表
     * hyId 会议id
     */
    @FormUrlEncoded
    @POST("meeting/meetingData/meetingDataList.htm")
    Observable<BaseHttpData<MeetDetailData>> meetingDataList(@Field("hyId") int hyId);

    /**
     * 参会列表
     * pageNum 页数
     */
    @FormUrlEncoded
    @POST("meeting/userMeetingJoin/userMeetingJoinList.htm")
    Observable<BaseHttpData<UserMeetingData>> userMeetingJoinList(@Field("pageNum") int pageNum);

    /**
     * 会议列表（搜索）
     * cType 板块
     * cateId 会议类型id
     * year 年
     * month 月份
     * status 地位1全部2我的会议3我的收藏
     * pageNum 页数
     */
    @FormUrlEncoded
    @POST("meeting/meetingList.htm")
    Observable<BaseHttpData<MeetingListData>> meetingList(@Field("cType") int cType, @Field("cateId") int cateId, @Field("year") String year, @Field("month") String month, @Field("status") int status, @Field("pageNum") int pageNum);

    /**
     * 会议列表
     * pageNum 页数
     */
    @FormUrlEncoded
    @POST("meeting/meetingList.htm")
    Observable<BaseHttpData<MeetingListData>> meetingList(@Field("pageNum") int pageNum);

    /**
     * The meetingList overloads share one path and differ only in which fields they send; this
     * (int, int) form sends cateId and pageNum. meetingListStatus and meetingListCateId need
     * separate names, because a second meetingList(int, int) would clash with this signature.
     */
    @FormUrlEncoded
    @POST("meeting/meetingList.htm")
    Observable<BaseHttpData<MeetingListData>> meetingList(@Field("cateId") int cateId, @Field("pageNum") int pageNum);

    /**
     * Sends year and pageNum only. A month-only query would need the same (String, int) signature,
     * so a month filter can be reached only through the form below, which also sends status.
     */
    @FormUrlEncoded
    @POST("meeting/meetingList.htm")
    Observable<BaseHttpData<MeetingListData>> meetingList(@Field("year") String year, @Field("pageNum") int pageNum);

    /**
     * Sends cateId, year and pageNum. Its (int, String, int) signature differs from the month
     * form's (String, int, int) only in parameter order, so swapping the first two arguments picks
     * the other overload and sends different fields.
     */
    @FormUrlEncoded
    @POST("meeting/meetingList.htm")
    Observable<BaseHttpData<MeetingListData>> meetingList(@Field("cateId") int cateId, @Field("year") String year, @Field("pageNum") int pageNum);

    /**
     * Sends month, status and pageNum, leaving year and cateId out of the body entirely. For the
     * full filter set including cType, use the six-argument meetingList.
     */
    @FormUrlEncoded
    @POST("meeting/meetingList.htm")
    Observable<BaseHttpData<MeetingListData>> meetingList(@Field("month") String month, @Field("status") int status, @Field("pageNum") int pageNum);

    /**
     * 会议列表
     * status 会议状态
     * pageNum 页数
     */

    @FormUrlEncoded
    @POST("meeting/meetingList.htm")
    Observable<BaseHttpData<MeetingListData>> meetingListStatus(@Field("status") int status, @Field("pageNum") int pageNum);

    /**
     * 会议列表
     * cateId 会议类型id
     * pageNum 页数
     */

    @FormUrlEncoded
    @POST("meeting/meetingList.htm")
    Observable<BaseHttpData<MeetingListData>> meetingListCateId(@Field("cateId") int cateId, @Field("pageNum") int pageNum);

    /**
     * 会议分类列表
     */
    @POST("meeting/meetingCategoryList.htm")
    Observable<BaseHttpData<MeetingCategoryListData>> meetingCategoryList();


    /**
     * 百科分类列表
     */
    @POST("wk/categoryList.htm")
    Observable<BaseHttpData<LibraryData>> wkCategoryList();

    /**
     * 百科首页列表
     * pageNum 页数
     */
    @FormUrlEncoded
    @POST("wk/indexDataList.htm")
    Observable<BaseHttpData<ResourceData>> indexDataList(@Field("pageNum") int pageNum);

    /**
     * 百科列表
     * categoryId 百科导航id
     * pageNum 页数
     */

    @FormUrlEncoded
    @POST("wk/dataList.htm")
    Observable<BaseHttpData<ResourceData>> wkDataList(@Field("categoryId") int categoryId, @Field("pageNum") int pageNum);

    /**
     * 百科列表
     * categoryId 百科导航id
     * zflType 文档类型
     * pageNum 页数
     */

    @FormUrlEncoded
    @POST("wk/dataList.htm")
    Observable<BaseHttpData<ResourceData>> wkDataList(@Field("categoryId") int categoryId, @Field("zflType") int zflType, @Field("pageNum") int pageNum);

    /**
     * 百科点赞、收藏
     * did id
     * operateType  1点赞 2收藏
     * memo 内容
     * images 多张图片
     */

    @FormUrlEncoded
    @POST("wk/operate.htm")
    Observable<BaseHttpData<Object>> wkOperate(@Field("did") int did, @Field("operateType") int operateType, @Field("memo") String memo, @Field("images") String images);

    /**
     * 百科 ml(文章列表)
     * mlId id
     * pageNum 页数
     */

    @FormUrlEncoded
    @POST("wk/book/ml/DataList.htm")
    Observable<BaseHttpData<MLList>> mlDataList(@Field("mlId") int mlId, @Field("pageNum") int pageNum);


    /**
     * 百科 书评理论列表
     * resourceId id
     */

    @FormUrlEncoded
    @POST("wk/book/DataList.htm")
    Observable<BaseHttpData<BookDetail>> DataList(@Field("resourceId") int resourceId);

    /**
     * 百科 专家录像列表
     * resourceId id
     * pageNum 页数
     */

    @FormUrlEncoded
    @POST("wk/tg/vDataList.htm")
    Observable<BaseHttpData<ResourceData>> vDataList(@Field("resourceId") int resourceId, @Field("pageNum") int pageNum);

    /**
     * 百科 指南详情
     * did id
     */

    @FormUrlEncoded
    @POST("wk/book/zj/comDataList.htm")
    Observable<BaseHttpData<ZjComment>> comDataList(@Field("did") int did, @Field("pageNum") int pageNum);

    /**
     * 百科 指南子评论
     * commentId id
     * pageNum 页数
     */

    @FormUrlEncoded
    @POST("wk/book/zj/comDataList/chList.htm")
    Observable<BaseHttpData<CommentListData>> chList(@Field("commentId") int commentId, @Field("pageNum") int pageNum);

    /**
     * 百科 操作 收藏点赞评论 指南操作
     * commentId id
     * operateType  1点赞 2收藏 3评论
     */

    @FormUrlEncoded
    @POST("wk/operate.htm")
    Observable<BaseHttpData<Object>> wkOperate1(@Field("commentId") int commentId, @Field("operateType") int operateType);


    @POST("base/zyjbList.htm")
    Observable<BaseHttpData<CasesData>> zyjbList();

    /**
     * 百科病犯列表
     * parentId 父级id
     */

    @FormUrlEncoded
    @POST("base/zyjbList.htm")
    Observable<BaseHttpData<CasesData>> zyjbList(@Field("parentId") long parentId);
    /**
     * Field-less POST like zyjbList(). It returns the same CasesData type from a different path.
     */
    @POST("base/allzyList.htm")
    Observable<BaseHttpData<CasesData>> allzyList();

    /**
     * mxh医院列表
     */
    @POST("mxh/mxyyList.htm")
    Observable<BaseHttpData<HospitalData>> mxyyList();

    /**
     * mxh共享病犯列表
     * hospitalId id
     * flType id
     */

    @FormUrlEncoded
    @POST("mxh/mxyyDataList.htm")
    Observable<BaseHttpData<ResourceData>> mxyyDataList(@Field("hospitalId") int hospitalId, @Field("flType") int flType);


    /**
     * Sends categoryId alone to bl/dataList.htm. The related methods on that path send categoryId
     * with isVip and zyjbid1, zyjbid1 with pageNum, or isVip with pageNum. Any field a variant
     * does not declare is absent from its request, not sent as 0.
     */
    @FormUrlEncoded
    @POST("bl/dataList.htm")
    Observable<BaseHttpData<ResourceData>> blDataList1(@Field("categoryId") int categoryId);

    /**
     * bl2级栏目讨论病例列表
     * categoryId id
     * isVip isVip
     * zyjbid1 id
     */

    @FormUrlEncoded
    @POST("bl/dataList.htm")
    Observable<BaseHttpData<ResourceData>> blDataList(@Field("categoryId") int categoryId, @Field("isVip") int isVip, @Field("zyjbid1") int zyjbid1);

    /**
     * bl1级栏目讨论病例列表
     * zyjbid1 id
     * pageNum 页数
     */

    @FormUrlEncoded
    @POST("bl/dataList.htm")
    Observable<BaseHttpData<ResourceData>> blDataList(@Field("zyjbid1") int zyjbid1, @Field("pageNum") int pageNum);

    /**
     * Sends isVip and pageNum. It needs its own name because blDataList(int zyjbid1, int pageNum)
     * already holds the (int, int) signature. Calling blDataList(1, 1) by mistake would send
     * zyjbid1=1 instead of isVip=1.
     */
    @FormUrlEncoded
    @POST("bl/dataList.htm")
    Observable<BaseHttpData<ResourceData>> blDataList2(@Field("isVip") int isVip, @Field("pageNum") int pageNum);

    /**
     * 筛选讨论病例列表
     * searchType 搜索类型
     * cType 板块
     * sortType 排序类型 0
     */
    @FormUrlEncoded
    @POST("resource/search.htm")
    Observable<BaseHttpData<ResourceData>> search(@Field("searchType") int searchType, @Field("cType") int cType, @Field("sortType") int sortType);

    /**
     * 筛选讨论病例列表
     * searchType 搜索类型
     * zyjbid2 zyjbid2
     * zyjbid1 zyjbid1
     * cType 板块
     * sortType 排序类型 0
     */
    @FormUrlEncoded
    @POST("resource/search.htm")
    Observable<BaseHttpData<ResourceData>> search(@Field("searchType") int searchType, @Field("zyjbid1") int zyjbid1, @Field("zyjbid2") int zyjbid2, @Field("cType") int cType, @Field("sortType") int sortType);

    /**
     * 搜索讨论病例列表
     * searchType 搜索类型
     * searchKey 搜索key
     * cType 板块
     * sortType 排序类型 0
     */
    @FormUrlEncoded
    @POST("resource/search.htm")
    Observable<BaseHttpData<ResourceData>> search(@Field("searchType") int searchType, @Field("searchKey") String searchKey, @Field("cType") int cType, @Field("sortType") int sortType);

    /**
     * 搜索讨论病例列表
     * searchType 搜索类型
     * searchKey 搜索key
     * zyjbid1 zyjbid1
     * zyjbid2 zyjbid2
     * cType 板块
     * sortType 排序类型 0
     */
    @FormUrlEncoded
    @POST("resource/search.htm")
    Observable<BaseHttpData<ResourceData>> search(@Field("searchType") int searchType, @Field("searchKey") String searchKey, @Field("zyjbid1") int zyjbid1, @Field("zyjbid2") int zyjbid2, @Field("cType") int cType, @Field("sortType") int sortType);


    /**
     * 搜索记录列表
     */
    @POST("resource/searchBar.htm")
    Observable<BaseHttpData<HistoryData>> searchBar();

    /**
     * 清除搜索记录
     * delId id
     */
    @FormUrlEncoded
    @POST("resource/searchBarDel.htm")
    Observable<BaseHttpData<Object>> searchBarDel(@Field("delId") String id);


    /**
     * 评论操作
     * operateType 操作类型
     * memo 评论内容
     * commentId 评论id
     */

    @FormUrlEncoded
    @POST("resource/operate.htm")
    Observable<BaseHttpData<CommentListData>> operate(@Field("operateType") int operateType, @Field("memo") String memo, @Field("commentId") int commentId);


    /**
     * 讨论病例操作
     * resourceId id
     * operateType 操作类型
     * memo 评论内容
     */

    @FormUrlEncoded
    @POST("resource/operate.htm")
    Observable<BaseHttpData<CommentListData>> operate(@Field("resourceId") int resourceId, @Field("operateType") int operateType, @Field("memo") String memo);

    /**
     * 讨论病例操作
     * resourceId id
     * operateType 操作类型
     * memo 评论内容
     * images 评论图片
     */

    @FormUrlEncoded
    @POST("resource/operate.htm")
    Observable<BaseHttpData<CommentListData>> operate(@Field("resourceId") int resourceId, @Field("operateType") int operateType, @Field("memo") String memo, @Field("images") String images);


    /**
     * 点赞
     * resourceId id
     * operateType 操作类型
     */

    @FormUrlEncoded
    @POST("resource/operate.htm")
    Observable<BaseHttpData<Object>> operate(@Field("resourceId") int resourceId, @Field("operateType") int operateType);

    /**
     * 评论操作
     * operateType 操作类型
     * commentId id
     */

    @FormUrlEncoded
    @POST("resource/operate.htm")
    Observable<BaseHttpData<Object>> operate1(@Field("operateType") int operateType, @Field("commentId") int commentId);

    /**
     * 评论
     * commentId id
     * memo 评论内容
     * images 评论图片
     */

    @FormUrlEncoded
    @POST("resource/operate.htm")
    Observable<BaseHttpData<Object>> operateList(@Field("commentId") int commentId, @Field("operateType") int operateType, @Field("memo") String memo, @Field("images") String images);


    /**
     * 讨论病例列表
     * stype 发布类型0 1
     */
    @FormUrlEncoded
    @POST("home/user/data.htm")
    Observable<BaseHttpData<ResourceData>> data(@Field("stype") int stype, @Field("pageNum") int pageNum);

    /**
     * 当前用户发布的讨论病例列表
     * stype 发布类型
     * userid 用户id
     */
    @FormUrlEncoded
    @POST("home/user/data.htm")
    Observable<BaseHttpData<ResourceData>> data(@Field("stype") int stype, @Field("pageNum") int pageNum, @Field("userId") int userid);

    /**
     * 点赞评论列表
     * productType 产品类型 0头条 1热点
     * isMy isMy
     */
    @FormUrlEncoded
    @POST("resource/plList.htm")
    Observable<BaseHttpData<CommentListData>> plList(@Field("type") int productType, @Field("isMy") int isMy, @Field("resourceId") int resourceId);

    /**
     * 点赞评论列表
     * productType 产品类型 0头条 1热点
     * isMy isMy
     */
    @FormUrlEncoded
    @POST("resource/plList.htm")
    Observable<BaseHttpData<CommentListData>> plList(@Field("type") int productType, @Field("isMy") int isMy);

    /**
     * Uses the same path and fields as plList(int, int, int) but parses the response into
     * CommentHxl instead of CommentListData. Java cannot overload on return type alone, so the
     * second parsing needs its own name.
     */
    @FormUrlEncoded
    @POST("resource/plList.htm")
    Observable<BaseHttpData<CommentHxl>> plList1(@Field("type") int productType, @Field("isMy") int isMy, @Field("resourceId") int resourceId);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("user/msg/msgList.htm")
    Observable<BaseHttpData<MessageDetail>> msgList(@Field("cType") int cType, @Field("pageNum") int pageNum);

    /**
     * Sends the same cType and pageNum request as msgList but parses the body into
     * MessageDetailPl. The server sees identical requests from all four msgList variants. Only the
     * bean the response is mapped into changes, so the caller picks the variant whose bean fits
     * the response for the cType it passes.
     */
    @FormUrlEncoded
    @POST("user/msg/msgList.htm")
    Observable<BaseHttpData<MessageDetailPl>> msgList2(@Field("cType") int cType, @Field("pageNum") int pageNum);

    /**
     * Third parsing of the message list, into MessageDetailTx. Its request fields and path are
     * identical to msgList.
     */
    @FormUrlEncoded
    @POST("user/msg/msgList.htm")
    Observable<BaseHttpData<MessageDetailTx>> msgList3(@Field("cType") int cType, @Field("pageNum") int pageNum);

    /**
     * Fourth parsing, into MessageDetailZ. Another response shape for this path would need yet
     * another renamed method, because these variants share the (int, int) signature.
     */
    @FormUrlEncoded
    @POST("user/msg/msgList.htm")
    Observable<BaseHttpData<MessageDetailZ>> msgList4(@Field("cType") int cType, @Field("pageNum") int pageNum);

    /**
     * 消息未读数量
     */
    @FormUrlEncoded
    @POST("user/msg/unreadCount.htm")
    Observable<BaseHttpData<UnreadCountData>> unreadCount(@Field("cType") int cType);

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("user/msg/del.htm")
    Observable<BaseHttpData<Object>> delCommentMine(@Field("id") int id);

    /**
     * 读片列表
     */
    @POST("dkjt/dataList.htm")
    Observable<BaseHttpData<ResourceData>> dataList();

    /**
     * 视频分类
     *
     */
    @POST("video/categoryList.htm")
    Observable<BaseHttpData<VideoClassData>> videoCategoryList();

    /**
     * 视频列表
     */
    @POST("video/dataList.htm")
    Observable<BaseHttpData<ResourceData>> videoDataList();

    /**
     * Sends its zyjbid parameter under the field name zyjbid1. videoDataList1 sends categoryId and
     * carries a different name, because a second videoDataList(int) would clash with this one.
     */
    @FormUrlEncoded
    @POST("video/dataList.htm")
    Observable<BaseHttpData<ResourceData>> videoDataList(@Field("zyjbid1") int zyjbid);

    /**
     * Sends categoryId and xlName. A null xlName is dropped from the body, leaving only
     * categoryId, which is the same request videoDataList1 makes.
     */
    @FormUrlEncoded
    @POST("video/dataList.htm")
    Observable<BaseHttpData<ResourceData>> videoDataList(@Field("categoryId") int categoryId,  @Field("xlName") String xlName);

    /**
     * Sends categoryId, zyjbid1 and xlName in that order. Both ints are always present, so an
     * unset 0 is transmitted rather than omitted.
     */
    @FormUrlEncoded
    @POST("video/dataList.htm")
    Observable<BaseHttpData<ResourceData>> videoDataList(@Field("categoryId") int categoryId, @Field("zyjbid1") int zyjbid, @Field("xlName") String xlName);

    /**
     * 视频列表
     * categoryId id
     *
     */

    @FormUrlEncoded
    @POST("video/dataList.htm")
    Observable<BaseHttpData<ResourceData>> videoDataList1(@Field("categoryId") int categoryId);

    /**
     * Creates a resource from 22 positional form fields. Most neighbouring parameters are Strings,
     * so swapping two of them, such as zs and xbs, still compiles and stores each value under the
     * other field. The seven ints (sex, atUserId, status, sysType, ownerType, cType, isVip) are
     * always sent, while null Strings are left out.
     */
    @FormUrlEncoded
    @POST("resource/addResource.htm")
    Observable<BaseHttpData<Object>> addResource(@Field("title") String title,
                                                 @Field("sex") int sex,
                                                 @Field("age") String age,
                                                 @Field("zs") String zs,
                                                 @Field("xbs") String xbs,
                                                 @Field("tgjc") String tgjc,
                                                 @Field("atUserId") int atUserId,
                                                 @Field("tl") String tl,
                                                 @Field("memo") String memo,
                                                 @Field("jws") String jws,
                                                 @Field("jzs") String jzs,
                                                 @Field("zd") String zd,
                                                 @Field("jbzd") String jbzd,
                                                 @Field("fzjc") String fzjc,
                                                 @Field("img1") String img1,
                                                 @Field("img2") String img2,
                                                 @Field("img3") String img3,
                                                 @Field("status") int status,
                                                 @Field("sysType") int sysType,
                                                 @Field("ownerType") int ownerType,
                                                 @Field("cType") int cType,
                                                 @Field("isVip") int isVip
    );

    /**
     * Extended form with 29 fields. It adds zyjbid1, zyjbid2 and actId between status and sysType,
     * and hospital, options, zk and phone after isVip. Only arity separates it from the 22-field
     * form, so a call with 28 arguments matches neither overload and fails to compile rather than
     * falling back.
     */
    @FormUrlEncoded
    @POST("resource/addResource.htm")
    Observable<BaseHttpData<Object>> addResource(@Field("title") String title,
                                                 @Field("sex") int sex,
                                                 @Field("age") String age,
                                                 @Field("zs") String zs,
                                                 @Field("xbs") String xbs,
                                                 @Field("tgjc") String tgjc,
                                                 @Field("atUserId") int atUserId,
                                                 @Field("tl") String tl,
                                                 @Field("memo") String memo,
                                                 @Field("jws") String jws,
                                                 @Field("jzs") String jzs,
                                                 @Field("zd") String zd,
                                                 @Field("jbzd") String jbzd,
                                                 @Field("fzjc") String fzjc,
                                                 @Field("img1") String img1,
                                                 @Field("img2") String img2,
                                                 @Field("img3") String img3,
                                                 @Field("status") int status,
                                                 @Field("zyjbid1") int zyjbid1,
                                                 @Field("zyjbid2") int zyjbid2,
                                                 @Field("actId") int actId,
                                                 @Field("sysType") int sysType,
                                                 @Field("ownerType") int ownerType,
                                                 @Field("cType") int cType,
                                                 @Field("isVip") int isVip,
                                                 @Field("hospital") String hospital,
                                                 @Field("options") String options,
                                                 @Field("zk") String zk,
                                                 @Field("phone") String phone
    );

    /**
     * 草稿列表
     * pageNum 页数
     */
    @FormUrlEncoded
    @POST("resource/resourceDraftList.htm")
    Observable<BaseHttpData<ResourceData>> resourceDraftList(@Field("pageNum") int pageNum);

    /**
     * 删除草稿
     * resourceId id
     */
    @FormUrlEncoded
    @POST("resource/delResourceDraft.htm")
    Observable<BaseHttpData<Object>> delResourceDraft(@Field("resourceId") int resourceId);

    /**
     * Paged request that leaves isUse out of the body entirely; the overload below adds it.
     */
    @FormUrlEncoded
    @POST("resource/resourceMcList.htm")
    Observable<BaseHttpData<ResourceData>> resourceMcList(@Field("pageNum") int pageNum);

    /**
     * Sends isUse and then pageNum. Both are ints, so argument order at the call site is the only
     * guard against sending the page number as isUse.
     */
    @FormUrlEncoded
    @POST("resource/resourceMcList.htm")
    Observable<BaseHttpData<ResourceData>> resourceMcList(@Field("isUse") int isUse, @Field("pageNum") int pageNum);

    /**
     * 我的评论列表
     */
    @POST("user/comment/commentList.htm")
    Observable<BaseHttpData<MyCommentList>> commentList();

    /**
     * 删除评论
     * id id
     */
    @FormUrlEncoded
    @POST("user/comment/delComment.htm")
    Observable<BaseHttpData<Object>> delComment(@Field("id") int id);


    /**
     * 议题讨论列表菜单
     * pageNum 页数
     */
    @FormUrlEncoded
    @POST("resource/mc/plList.htm")
    Observable<BaseHttpData<CommentListData>> mcPlList(@Field("pageNum") int pageNum);


    /**
     * 视频列表
     * categoryId id
     * pageNum 页数
     */
    @FormUrlEncoded
    @POST("record/dataList.htm")
    Observable<BaseHttpData<ResourceData>> recordDataList(@Field("flId") int categoryId, @Field("pageNum") int pageNum);

    /**
     * 热点首页
     */
    @POST("base/banner.htm")
    Observable<BaseHttpData<BananaListData>> baseBanner();

    /**
     * 已解封便列表
     */
    @POST("base/myList.htm")
    Observable<BaseHttpData<DoctorData>> myList();


    /**
     * 上传图片
     * * @param file  图片路径
     */
    @FormUrlEncoded
    @POST("base/picture/upload.htm")
    Observable<BaseHttpData<ImgData>> upload(@Field("pictures") String file);

    /**
     * 上传图片
     * * @param file     服务器会自动接收到一个名字为 file 的图片文件,因此后台接收时的参数名也要为 file ,否则接收不到。
     */
    @Multipart
    @POST("base/picture/upload.htm")
    Observable<BaseHttpData<Object>> uploadFiles(@Part MultipartBody.Part file);

    @Multipart
    @POST("base/picture/uploadLog.htm")
    Observable<BaseHttpData<Object>> uploadLog(@PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part file);


    /**
     * 搜索医生列表
     * reName 名字
     */
    @FormUrlEncoded
    @POST("base/searchDoctorList.htm")
    Observable<BaseHttpData<SearchDoctorListData>> searchDoctorList(@Field("reName") String reName);

    /**
     * 我的粉丝列表
     * zyjbid1 专题id
     * zyjbid2 专题id
     */
    @FormUrlEncoded
    @POST("mxh/myfcList.htm")
    Observable<BaseHttpData<DoctorData>> myfcList(@Field("zyjbid1") int zyjbid1, @Field("zyjbid2") int zyjbid2);

    /**
     * 我的粉丝列表
     * zyjbid2 专题id
     */
    @FormUrlEncoded
    @POST("mxh/myfcList.htm")
    Observable<BaseHttpData<DoctorData>> myfcList(@Field("zyjbid2") int zyjbid2);

    /**
     * 我的粉丝列表
     * myId id
     */
    @FormUrlEncoded
    @POST("mxh/myfcList.htm")
    Observable<BaseHttpData<DoctorData>> myfcListId(@Field("myId") int myId);

    /**
     * Banner
     * type type
     */

    @FormUrlEncoded
    @POST("base/home/banner.htm")
    Observable<BaseHttpData<BannerData>> banner(@Field("type") int type);

    /**
     * 病例分类列表
     */
    @POST("bl/categoryList.htm")
    Observable<BaseHttpData<CategoryListData>> categoryList();

    /**
     * Fetches one resource by resourceId from a meeting path. It parses the result into SuResource
     * rather than the ResourceData list type used by the other resource calls.
     */
    @FormUrlEncoded
    @POST("meeting/getResourceById.htm")
    Observable<BaseHttpData<SuResource>> getResourceById(@Field("resourceId") int resourceId);

    /**
     * 取消关注
     *  attentionId id
     */

    @FormUrlEncoded
    @POST("user/attention/cancelAttention.htm")
    Observable<BaseHttpData<Object>> cancelAttention(@Field("attentionId") int attentionId);

    /**
     * 关注
     * cType 板块
     * resourceId 资源id
     */

    @FormUrlEncoded
    @POST("user/attention/addAttention.htm")
    Observable<BaseHttpData<Object>> addAttention(@Field("cType") int cType, @Field("resourceId") int resourceId);

    /**
     * 关注
     *cType
     * gzUserId
     * resourceId
     */

    @FormUrlEncoded
    @POST("user/attention/addAttention.htm")
    Observable<BaseHttpData<Object>> addAttention(@Field("cType") int cType, @Field("gzUserId") int gzUserId, @Field("resourceId") int resourceId);

    /**
     * 关注个人
     * type 0
     */

    @FormUrlEncoded
    @POST("user/attention/addAttention.htm")
    Observable<BaseHttpData<Object>> addAttentionMan(@Field("cType") int type, @Field("gzUserId") int gzUserId);

    /**
     * 通过资源类型搜索资料
     */
    @FormUrlEncoded
    @POST("hot/list.htm")
    Observable<BaseHttpData<HotData>> hotList(@Field("cType") int ctype);


    /**
     *dataList
     *
     */
    @FormUrlEncoded
    @POST("hot/list/data.htm")
    Observable<BaseHttpData<ResourceData>> hotListData(@Field("ownerType") int onwertype);


    /**
     *dataList
     * activityId 活动id
     * ctype 板块
     * ownerType ownerType
     */
    @FormUrlEncoded
    @POST("hot/list/data.htm")
    Observable<BaseHttpData<ResourceData>> hotListData(@Field("activityId") int activityId, @Field("ctype") int ctype, @Field("ownerType") int ownwerType);

    /**
     * qzzx/dataList
     */
    @POST("qzzx/dataList.htm")
    Observable<BaseHttpData<ResourceData>> qzzxDataList();

    /**
     * qzzx/dataList
     * categoryId
     */
    @FormUrlEncoded
    @POST("qzzx/dataList.htm")
    Observable<BaseHttpData<ResourceData>> qzzxDataList(@Field("categoryId") int interTypeId);


    @POST("qzzx/categoryList.htm")
    Observable<BaseHttpData<QzzxCategoryListData>> qzzxCategoryList();

    /**
     * 直播间列表
     *
     */
    @POST("broadcast/room_list.htm")
    Observable<BaseHttpData<LiveRoomData>> liveRoomList();

    /**
     * 直播分类列表
     *
     */
    @FormUrlEncoded
    @POST("broadcast/type_list.htm")
    Observable<BaseHttpData<List<LiveTypeData>>> liveTypeList(@Field("token") String token);

    /**
     * 直播间详情
     *
     */
    @FormUrlEncoded
    @POST("broadcast/room.htm")
    Observable<BaseHttpData<LiveRoomData.RoomListBean>> getRoom(@Field("roomId") Long roomId);

    /**
     * 保存用户accid
     *
     */
    @FormUrlEncoded
    @POST("broadcast/saveUserAccid.htm")
    Observable<BaseHttpData<AccidData>> saveUserAccid(@Field("token") String token, @Field("userId") int userId);

    /**
     * 反馈接口
     *
     */
    @FormUrlEncoded
    @POST("broadcast/addFeedback.htm")
    Observable<BaseHttpData<Object>> liveAddFeedback(@Field("userId") String userId, @Field("broadcastRoomId") String broadcastRoomId,
                                                     @Field("broadcastRoomName") String broadcastRoomName, @Field("content") String content);
    /**
     * 反馈列表
     *
     */
    @FormUrlEncoded
    @POST("broadcast/getFeedbackList.htm")
    Observable<BaseHttpData<LiveCommentData>> getFeedbackList(@Field("id") String userId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 推流直播间信息
     *
     */
    @FormUrlEncoded
    @POST("broadcast/pushRoom.htm")
    Observable<BaseHttpData<LiveRoomData.RoomListBean>> pushRoomInfo(@Field("roomId") Long roomId);

    /**
     * 版本更新
     *
     */
    @FormUrlEncoded
    @POST("version/getVersion.htm")
    Observable<BaseHttpData<UpdateData>> updateVersion(@Field("platform") String platform);

    /**
     * Field-less POST whose payload is a String inside the BaseHttpData envelope. This differs
     * from access_token and register11, which return the whole body as a String with no envelope.
     */
    @POST("broadcast/chenduurl.htm")
    Observable<BaseHttpData<String>> getChenDuURL();



    /**
     * As with access_token, the leading slash resolves this path from the host root of the base
     * URL rather than under its path. The body arrives as a raw String with no BaseHttpData
     * parsing. Its fields are phone and password, not the mobile and loginPwd1 names the register
     * overloads use.
     */
    @FormUrlEncoded
    @POST("/index.php/index/register")
    Observable<String> register11(@Field("phone") String phone, @Field("password") String password,@Field("code") String code);

    /**
     * Field-less list of shrz entries. The shrz, xl, work and xszz groups below share one pattern:
     * a list, an add, a detail by id, an update that takes the id plus the add fields, and a
     * delete by id.
     */
    @POST("user/shrz/shrzList.htm")
    Observable<BaseHttpData<ShrzListData>> shrzList();

    /**
     * Adds an entry from jgmc, zwmc and the rzStartTime/rzEndTime range. The dates travel as
     * Strings exactly as passed, so the caller alone decides their format.
     */
    @FormUrlEncoded
    @POST("user/shrz/addShrz.htm")
    Observable<BaseHttpData<Object>> addShrz(@Field("jgmc") String jgmc, @Field("zwmc") String zwmc,@Field("rzStartTime") String rzStartTime,@Field("rzEndTime") String rzEndTime);

    /**
     * Returns one entry as ShrzData. The int id is always sent, so an unset 0 still reaches the
     * server.
     */
    @FormUrlEncoded
    @POST("user/shrz/detailShrz.htm")
    Observable<BaseHttpData<ShrzData>> detailShrz(@Field("id") int id);

    /**
     * Sends id followed by addShrz's four fields in the same order. A call site moves from add to
     * update by putting the id first.
     */
    @FormUrlEncoded
    @POST("user/shrz/updateShrz.htm")
    Observable<BaseHttpData<Object>> updateShrz(@Field("id") int id,
                                                @Field("jgmc") String jgmc,
                                                @Field("zwmc") String zwmc,
                                                @Field("rzStartTime") String rzStartTime,
                                                @Field("rzEndTime") String rzEndTime);

    /**
     * Deletes by the int id field; only the envelope comes back.
     */
    @FormUrlEncoded
    @POST("user/shrz/delShrz.htm")
    Observable<BaseHttpData<Object>> delShrz(@Field("id") int id);

    @POST("user/xl/xlList.htm")
    Observable<BaseHttpData<XlListData>> xlList();

    /**
     * Deletes an xl entry by the int id form field.
     */
    @FormUrlEncoded
    @POST("user/xl/delXl.htm")
    Observable<BaseHttpData<Object>> delXl(@Field("id") int id);

    /**
     * Adds an xl entry from six positional String fields. The compiler cannot catch a swapped pair
     * such as xxmc and sxzy, and null values are omitted from the body.
     */
    @FormUrlEncoded
    @POST("user/xl/addXl.htm")
    Observable<BaseHttpData<Object>> addXl(@Field("jdcs") String jdcs,
                                           @Field("xxmc") String xxmc,
                                           @Field("sxzy") String sxzy,
                                           @Field("hdxl") String hdxl,
                                           @Field("rzStartTime") String rzStartTime,
                                           @Field("rzEndTime") String rzEndTime);
    /**
     * Returns a single xl entry as XlData for the given id.
     */
    @FormUrlEncoded
    @POST("user/xl/detailXl.htm")
    Observable<BaseHttpData<XlData>> detailXl(@Field("id") int id);

    /**
     * Sends a leading id and then addXl's six fields in the same order.
     */
    @FormUrlEncoded
    @POST("user/xl/updateXl.htm")
    Observable<BaseHttpData<Object>> updateXl(@Field("id") int id,
                               @Field("jdcs") String jdcs,
                               @Field("xxmc") String xxmc,
                               @Field("sxzy") String sxzy,
                               @Field("hdxl") String hdxl,
                               @Field("rzStartTime") String rzStartTime,
                               @Field("rzEndTime") String rzEndTime);

    /**
     * Field-less list of work entries, parsed into WorkListData.
     */
    @POST("user/work/workList.htm")
    Observable<BaseHttpData<WorkListData>> workList();
    /**
     * Deletes a work entry by id.
     */
    @FormUrlEncoded
    @POST("user/work/delWork.htm")
    Observable<BaseHttpData<Object>> delWork(@Field("id") int id);

    /**
     * Adds a work entry from dd, dw, ks, zc and the rzStartTime/rzEndTime range. These are the
     * same date field names shrz and xl use, also sent as plain Strings.
     */
    @FormUrlEncoded
    @POST("user/work/addWork.htm")
    Observable<BaseHttpData<Object>> addWork(@Field("dd") String dd,
                                           @Field("dw") String dw,
                                           @Field("ks") String ks,
                                           @Field("zc") String zc,
                                           @Field("rzStartTime") String rzStartTime,
                                           @Field("rzEndTime") String rzEndTime);
    /**
     * Returns one work entry as WorkData.
     */
    @FormUrlEncoded
    @POST("user/work/detailWork.htm")
    Observable<BaseHttpData<WorkData>> detailWork(@Field("id") int id);

    /**
     * Sends id followed by addWork's six fields in the same order.
     */
    @FormUrlEncoded
    @POST("user/work/updateWork.htm")
    Observable<BaseHttpData<Object>> updateWork(@Field("id") int id,
                                                @Field("dd") String dd,
                                                @Field("dw") String dw,
                                                @Field("ks") String ks,
                                                @Field("zc") String zc,
                                                @Field("rzStartTime") String rzStartTime,
                                                @Field("rzEndTime") String rzEndTime);

    /**
     * Field-less list of xszz entries.
     */
    @POST("user/xszz/xszzList.htm")
    Observable<BaseHttpData<XszzListData>> xszzList();

    /**
     * Deletes an xszz entry by id.
     */
    @FormUrlEncoded
    @POST("user/xszz/delXszz.htm")
    Observable<BaseHttpData<Object>> delXszz(@Field("id") int id);

    /**
     * Returns one xszz entry as XszzData.
     */
    @FormUrlEncoded
    @POST("user/xszz/detailXszz.htm")
    Observable<BaseHttpData<XszzData>> detailXszz(@Field("id") int id);

    /**
     * Adds an xszz entry from five String fields. Unlike shrz, xl and work, it has no
     * rzStartTime/rzEndTime pair; its date-like values travel in cbsj and yysj.
     */
    @FormUrlEncoded
    @POST("user/xszz/addXszz.htm")
    Observable<BaseHttpData<Object>> addXszz(@Field("xsbt") String xsbt,
                                             @Field("zzsf") String zzsf,
                                             @Field("cbjg") String cbjg,
                                             @Field("cbsj") String cbsj,
                                             @Field("yysj") String yysj);

    /**
     * Sends id and then addXszz's five fields in the same order.
     */
    @FormUrlEncoded
    @POST("user/xszz/updateXszz.htm")
    Observable<BaseHttpData<Object>> updateXszz(@Field("id") int id,
                                 @Field("xsbt") String xsbt,
                                 @Field("zzsf") String zzsf,
                                 @Field("cbjg") String cbjg,
                                 @Field("cbsj") String cbsj,
                                 @Field("yysj") String yysj);

    /**
     * 下载列表
     * pageNum 页数
     */
    @FormUrlEncoded
    @POST("user/down/downList.htm")
    Observable<BaseHttpData<DownListData>> downList(@Field("pageNum") int pageNum);

    /**
     * Deletes a download record by id.
     */
    @FormUrlEncoded
    @POST("user/down/delDown.htm")
    Observable<BaseHttpData<Object>> delDown(@Field("id") int id);

    /**
     * Sends only the record id and no status value, so the resulting status is whatever the server
     * applies for this path.
     */
    @FormUrlEncoded
    @POST("user/down/updateDownStatus.htm")
    Observable<BaseHttpData<Object>> updateDownStatus(@Field("id") int id);

   /**
    * Fetches OtherInfoData for the given id field.
    */
   @FormUrlEncoded
    @POST("user/otherInfo.htm")
    Observable<BaseHttpData<OtherInfoData>> otherInfo(@Field("id") int id);

    /**
     * Sends the same single id field as otherInfo but to a different path, parsing the result into
     * OtherDeailData.
     */
    @FormUrlEncoded
    @POST("user/otherDeail.htm")
    Observable<BaseHttpData<OtherDeailData>> otherDeail(@Field("id") int id);
    /**
     * A GET, so reportUserId, title and content travel URL-encoded in the query string rather than
     * a form body. Long content lengthens the URL accordingly. A null title or content is dropped
     * from the query, while reportUserId is always present.
     */
    @GET("user/report/add.htm")
    Observable<BaseHttpData<Object>> report(@Query("reportUserId") int reportUserId,@Query("title") String title,@Query("content") String content);

    /**
     * Field-less list parsed into JbListData, the same type ssList, scsjList and szjbList return.
     */
    @POST("user/jb/jbList.htm")
    Observable<BaseHttpData<JbListData>> jbList();

    /**
     * Field-less list of szjb entries, also parsed into JbListData.
     */
    @POST("user/szjb/szjbList.htm")
    Observable<BaseHttpData<JbListData>> szjbList();

    /**
     * Sends jbmcs as a single String, exactly as passed. Joining several values into it is up to
     * the call site.
     */
    @FormUrlEncoded
    @POST("user/szjb/addSzjb.htm")
    Observable<BaseHttpData<Object>> addSzjb(@Field("jbmcs") String jbmcs);

    /**
     * Deletes one szjb entry by id.
     */
    @FormUrlEncoded
    @POST("user/szjb/delSzjb.htm")
    Observable<BaseHttpData<Object>> delSzjb(@Field("id") int id);

    /**
     * GET list paged with pageNo and pageSize, the pair getFeedbackList uses, rather than the
     * pageNum field of most lists here. For example, pageNo=1 and pageSize=20 go out as
     * ?pageNo=1&pageSize=20 after the path.
     */
    @GET("user/pull_black/list.htm")
    Observable<BaseHttpData<BlockModel>> blockList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * GET with pullBlackUserId in the query string, the same parameter block sends. A caller
     * undoing a block passes the same user id.
     */
    @GET("user/pull_black/cancel.htm")
    Observable<BaseHttpData<Object>> cancelBlock(@Query("pullBlackUserId") int pullBlackUserId);

    /**
     * GET with pullBlackUserId in the query string. The int is always present in the URL, so an
     * unset 0 is sent rather than omitted.
     */
    @GET("user/pull_black/add.htm")
    Observable<BaseHttpData<Object>> block(@Query("pullBlackUserId") int pullBlackUserId);

}
