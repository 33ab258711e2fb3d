/*
 * Holds the app's HTTP settings as compile-time constants: two absolute base URLs, three timeout
 * values and a long list of endpoint paths grouped by feature. Most paths have no leading slash
 * and end in .htm; resolved against BASE_URL, which ends in a slash, a path such as user/login.htm
 * becomes .../yyh-api/user/login.htm. Only the public members can be read outside
 * com.mitavio.yyh.http. Each field is a static final literal, so Java inlines its value into every
 * class that reads it, and those classes must be recompiled after a change.
 */
package com.mitavio.yyh.http;

public class HttpConfig {

    /**
     * "Base URL"
     */
    public static final String BASE_URL = "https://medapp.example/yyh-api/";

    /**
     * The three timeouts share the value 15; the constants carry no unit, so the unit comes from
     * the call that receives them.
     */
    public static final int HTTP_CONNECT_TIME_OUT = 15;
    public static final int HTTP_READ_TIME = 15;
    public static final int HTTP_WRITE_TIME = 15;

    /**
     * 文章
     */
    public static final String BASE_URL_PRE = "";
    /**
     * Public, like BASE_URL and the timeouts, so code in other packages can read the article data
     * path; most section paths below are package-private.
     */
    public static final String DATA = "home/user/data.htm"; // 文章

    /**
     * 直播间
     */
    static final String live_type_list = "broadcast/type_list.htm";//直播间栏目
    /**
     * Live-room paths sit under broadcast/; the feedback paths here are separate from
     * ADD_FEED_BACK, which is under user/feedback/.
     */
    static final String live_room_list = "broadcast/room_list.htm";//直播间列表
    static final String push_room_url = "broadcast/pushRoom.htm";//直播间链接
    static final String live_feed_back_list = "broadcast/getFeedbackList.htm";//获取意见反馈
    static final String live_add_feed_back_list = "broadcast/addFeedback.htm";//提交意见反馈

    /**
     * 游戏
     */

    public static final String g_base_url = "https://medapp.example/";
    /**
     * These broadcast/ paths are still relative; being declared after g_base_url does not tie them
     * to it, so the base they resolve against is whichever one the caller supplies.
     */
    static final String GET_CHENDU_URL = "broadcast/chenduurl.htm";//获取陈独链接
    static final String SAVE_USER_ACCID = "broadcast/saveUserAccid.htm";//保存用户id
    static final String room = "broadcast/room.htm";//跳转直播间路由
    /**
     * Unlike its neighbours this path starts with '/' and has no .htm suffix; under standard URL
     * resolution a leading slash replaces the base's whole path, keeping only scheme and host, so
     * against BASE_URL it would drop yyh-api/. ACCESS_TOKEN starts with '/' too and resolves the
     * same way.
     */
    static final String register = "/index.php/index/register";//注册返回token

    /**
     * *************************************以下为外部模块 Market ************************************
     */

    static final String UPDATE_VERSION = "version/getVersion.htm";//版本升级

    /**
     * *************************************以下为话题************************************
     */

    static final String GET_HOT_TOPIC = "user/bbs/v2/hotTopic.htm";//热门话题
    /**
     * All seven topic paths share the user/bbs/v2/ prefix; GET_TOPIC_LIST and
     * GET_USERINFO_TOPIC_LIST are both topic lists but name different files.
     */
    static final String GET_ATENTIONTOPIC_LIST = "user/bbs/v2/followTopicList.htm";//关注话题列表
    static final String GET_KEY_WORD = "user/bbs/v2/keywordList.htm";//热门搜索
    static final String SUBMIT_TOPIC = "user/bbs/v2/addBbs.htm";//提交
    static final String GET_TOPIC_LIST = "user/bbs/v2/topicList.htm";//话题列表
    static final String GET_TOPIC_DETAIL = "user/bbs/v2/topicDetail.htm";//话题详情
    static final String GET_USERINFO_TOPIC_LIST = "user/bbs/v2/all_topics.htm";//话题列表


    /**
     * *************************************以下为讨论************************************
     */

    static final String BBS_LIST = "user/bbs/bbsList.htm";//讨论列表
    /**
     * Unversioned user/bbs/ paths; ADD_BBS here and SUBMIT_TOPIC above both end in addBbs.htm and
     * differ only by the v2/ segment, so editing one does not move the other.
     */
    static final String BBS_COUNT = "user/bbs/bbsCount.htm";//讨论列表数目
    static final String ADD_BBS = "user/bbs/addBbs.htm";//添加讨论
    static final String DEL_BBS = "user/bbs/delBbs.htm";//删除讨论
    static final String BBS_COMMENT_LIST = "user/bbs/commentList.htm";//讨论评论列表
    static final String SON_COMMENT_LIST = "user/bbs/sonCommentList.htm";//讨论子评论列表
    static final String ADD_BBS_COMMENT = "user/bbs/addBbsComment.htm";//添加讨论评论
    static final String ADD_BBS_DZ = "user/bbs/addBbsDz.htm";//讨论赞
    static final String CANCEL_ADD_BBS_DZ = "user/bbs/cancelBbsDz.htm";//取消讨论赞

    /**
     * *****************************################-----相关基础-----############****************************
     */

    static final String HOT_LIST = "hot/list.htm";//首页导航栏目列表
    /**
     * HOT_LIST_DATA is HOT_LIST's path with .htm replaced by /data.htm.
     */
    static final String HOT_LIST_DATA = "hot/list/data.htm";//热点数据列表
    static final String INDEX_DATA_LIST = "wk/indexDataList.htm";//文库首页数据源
    static final String WK_CATEGORY_LIST = "wk/categoryList.htm";//取文库分类列表
    static final String WK_DATA_LIST = "wk/dataList.htm";//文库数据列表
    static final String WK_OPERATE = "wk/operate.htm";//文库收藏浏览等操作
    static final String MEETING_LIST = "meeting/meetingList.htm";//会议列表
    static final String GET_SMS_CODE = "user/getSmsCode.htm";//获取验证码
    /**
     * BANNER and BASE_BANNER differ only by the home/ segment and name separate endpoints.
     */
    static final String BANNER = "base/home/banner.htm";//首页横幅
    static final String BASE_BANNER = "base/banner.htm";//横幅
    static final String NO_SAVE = "user/noSave.htm";//取是否有未保存的发布WIKI数据
    static final String ADD_USER_MEETING = "meeting/userMeeting/addUserMeeting.htm";//添加用户（或嘉宾）参会
    static final String USER_MEETING_LIST = "meeting/userMeeting/userMeetingList.htm";//用户参会列表
    static final String USER_MEETING_JOIN_LIST = "meeting/userMeetingJoin/userMeetingJoinList.htm";//用户参会人员列表

    /**
     * ************************************会议***************************
     */

    static final String MEETING_CATEGORY_LIST = "meeting/meetingCategoryList.htm";//取会议类别
    /**
     * Meeting paths mix two layouts: some sit directly under meeting/, others in a sub-folder such
     * as meetingData/ or userMeeting/, so the folder is part of each constant.
     */
    static final String MEETING_DATA_LIST = "meeting/meetingData/meetingDataList.htm";//取会议数据
    static final String DEL_USER_MEETING_BY_HY_ID = "meeting/userMeeting/delUserMeetingByHyId.htm";//删除参会
    static final String DETAIL_MEETING = "meeting/detailMeeting.htm";//取单个会议数据
    static final String GET_RESOURCE_BY_ID = "meeting/getResourceById.htm";//取项目数据
    static final String ADD_USER_MEETING_JOIN = "meeting/userMeetingJoin/addUserMeetingJoin.htm";//添加用户（或嘉宾）参会人员
    /**
     * The upper-case WECHAT and ZFB prefixes are part of the file names; URL paths are
     * case-sensitive, so the spelling has to stay exactly as written.
     */
    static final String WECHAT_ADD_USER_MEETING_ORDER = "meeting/suUserMeetingOrder/WECHATaddUserMeetingOrder.htm";//微信添加用户会议订单
    static final String ZFB_ADD_USER_MEETING_ORDER = "meeting/suUserMeetingOrder/ZFBaddUserMeetingOrder.htm";//支付宝添加用户会议订单


    /**
     * *******************************************用户资料***************************************
     */
    static final String UNREAD_COUNT = "user/msg/unreadCount.htm";//取未读信息


    /**
     * The honours paths follow user/<code>/<verb><Code>.htm with list, del, add, detail and update
     * verbs; the work, fmzl, xl, xszz and shrz groups below repeat the pattern.
     */
    static final String RY_LIST = "user/ry/ryList.htm";//所有获奖荣誉
    static final String DEL_RY = "user/ry/delRy.htm";//删除获奖荣誉
    static final String ADD_RY = "user/ry/addRy.htm";//添加获奖荣誉
    static final String DETAIL_RY = "user/ry/detailRy.htm";//获奖荣誉详情
    static final String UPDATE_RY = "user/ry/updateRy.htm";//更新获奖荣誉


    static final String SET_PWD = "user/setPwd.htm";//设置密码
    static final String UPDATE_MOBILE = "user/updateMobile.htm";//更换手机

    static final String CATEGORY_LIST = "bl/categoryList.htm";//获取病例列表
    static final String BL_DATA_LIST = "bl/dataList.htm";//病例文章
    static final String WORK_LIST = "user/work/workList.htm";//我的论文列表
    static final String DEL_WORK = "user/work/delWork.htm";//删除论文
    static final String ADD_WORK = "user/work/addWork.htm";//添加论文
    static final String UPDATE_WORK = "user/work/updateWork.htm";//修改论文
    static final String DETAIL_WORK = "user/work/detailWork.htm";//论文详情
    static final String FMZL_LIST = "user/fmzl/fmzlList.htm";//友邻会议列表
    static final String ADD_FMZL = "user/fmzl/addFmzl.htm";//添加友邻会议
    static final String DEL_FMZL = "user/fmzl/delFmzl.htm";//删除友邻会议
    static final String UPDATE_FMZL = "user/fmzl/updateFmzl.htm";//修改友邻会议
    static final String DETAIL_FMZL = "user/fmzl/detailFmzl.htm";//友邻会议详情
    static final String XL_LIST = "user/xl/xlList.htm";//学历列表
    static final String ADD_XL = "user/xl/addXl.htm";//添加学历
    static final String UPDATE_XL = "user/xl/updateXl.htm";//修改学历
    static final String DETAIL_XL = "user/xl/detailXl.htm";//学历详情
    static final String DEL_XL = "user/xl/delXl.htm";//删除学历
    static final String XSZZ_LIST = "user/xszz/xszzList.htm";//学术组织列表
    static final String ADD_XSZZ = "user/xszz/addXszz.htm";//添加学术组织
    static final String UPDATE_XSZZ = "user/xszz/updateXszz.htm";//修改学术组织
    static final String DEL_XSZZ = "user/xszz/delXszz.htm";//删除学术组织
    static final String DETAIL_XSZZ = "user/xszz/detailXszz.htm";//学术组织详情

    static final String SHRZ_LIST = "user/shrz/shrzList.htm";//社会认证列表
    static final String ADD_SHRZ = "user/shrz/addShrz.htm";//添加社会认证
    static final String DEL_SHRZ = "user/shrz/delShrz.htm";//删除社会认证
    static final String UPDATE_SHRZ = "user/shrz/updateShrz.htm";//修改社会认证
    static final String DETAIL_SHRZ = "user/shrz/detailShrz.htm";//社会认证详情
    /**
     * The szjb and scsj groups stop at list, add and del, with no detail or update paths.
     */
    static final String SZJB_LIST = "user/szjb/szjbList.htm";//伤指级别列表
    static final String ADD_SZJB = "user/szjb/addSzjb.htm";//添加伤指级别
    static final String DEL_SZJB = "user/szjb/delSzjb.htm";//删除伤指级别
    static final String SCSJ_LIST = "user/scsj/scsjList.htm";//伤指事件列表
    static final String ADD_SCSJ = "user/scsj/addScsj.htm";//添加伤指事件
    static final String DEL_SCSJ = "user/scsj/delScsj.htm";//删除伤指事件
    /**
     * Follows the same user/<code>/<code>List.htm pattern and is the only path in this block with
     * no inline note.
     */
    static final String JB_LIST = "user/jb/jbList.htm";

    /**
     * ***************************************************************************以下为原所在模块 user***********************************************
     */
    static final String ACCESS_TOKEN = "/yyh-apisns/oauth2/access_token";//取token
    /**
     * UPLOADFILE holds the same string as UPLOAD further down; to keep the two equal, a path
     * change has to be made in both constants.
     */
    static final String UPLOADFILE = "base/picture/upload.htm";//上传文件
    static final String ATTENTION_LIST = "user/attention/attentionList.htm";//关注列表
    static final String ADD_ATTENTION = "user/attention/addAttention.htm";//添加关注
    static final String CANCEL_ATTENTION = "user/attention/cancelAttention.htm";//取消关注
    static final String USER_DELETE = "user/unregister.htm";
    /**
     * REPORT and GET_USER are public, unlike the other user paths here, so they are reachable from
     * other packages.
     */
    public static final String REPORT = "user/report/add.htm";//举报删除用户
    public static final String GET_USER = "user/getUser.htm";//获取他人信息
    static final String ADD_FEED_BACK = "user/feedback/addFeedback.htm";//提交意见反馈
    static final String ADD_RESOURCE = "resource/addResource.htm";//发布数据源
    static final String DEL_RESOURCE_DRAFT = "resource/delResourceDraft.htm";//删除数据源发布草稿
    static final String SEARCH_BAR = "resource/searchBar.htm";//取搜索框
    static final String SEARCH_BAR_DEL = "resource/searchBarDel.htm";//删除搜索框
    static final String SEARCH_DOCTOR_LIST = "base/searchDoctorList.htm";//搜索医生列表

    static final String PL_LIST = "resource/plList.htm";//取数据源评论列表
    static final String MC_PL_LIST = "resource/mc/plList.htm";//系统推荐评论列表
    static final String UPDATE_LOG = "base/picture/uploadLog.htm";//图片日志
    static final String V_DATA_LIST = "wk/tg/vDataList.htm";//趣图片语音视频列表
    /**
     * Login-related paths are split between prefixes: LOGIN and VALIDATION_CODE sit under user/,
     * while REG, WX_LOGIN and BACK_PWD sit under base/.
     */
    static final String LOGIN = "user/login.htm";
    static final String REG = "base/reg.htm";
    static final String WX_LOGIN = "base/wxLogin.htm";
    static final String VALIDATION_CODE = "user/validationCode.htm";
    static final String BACK_PWD = "base/backPwd.htm";
    static final String OTHER_INFO = "user/otherInfo.htm";
    static final String OTHER_DEAIL = "user/otherDeail.htm";
    static final String PERFECT_INFO = "user/perfectInfo.htm";
    static final String PERFECT_OTHER_INFO = "user/perfectOtherInfo.htm";
    static final String PERFECT_CERTIFICATE_INFO = "user/perfectCertificateInfo.htm";
    static final String UPLOAD = "base/picture/upload.htm";
    static final String LIKE_LIST = "user/like/likeList.htm";
    static final String ADD_LIKE = "user/like/addLike.htm";
    static final String CANCEL_LIKE = "user/like/cancelLike.htm";
    static final String FAVORITE_LIST = "user/favorite/favoriteList.htm";
    static final String ADD_FAVORITE = "user/favorite/addFavorite.htm";
    static final String CANCEL_FAVORITE = "user/favorite/cancelFavorite.htm";

    /**
     * Block-list paths use the pull_black/ folder with bare add, cancel and list names instead of
     * the camelCase file names used elsewhere.
     */
    static final String BLOCK = "user/pull_black/add.htm";
    static final String CANCEL_BLOCK = "user/pull_black/cancel.htm";
    static final String BLOCK_LIST = "user/pull_black/list.htm";
    static final String MSG_LIST = "user/msg/msgList.htm";
    static final String COMMENT_LIST = "user/comment/commentList.htm";
    static final String DEL_COMMENT = "user/comment/delComment.htm";
    /**
     * DEL_COMMENT_MINE lives under user/msg/ beside MSG_LIST, not under user/comment/ like
     * DEL_COMMENT.
     */
    static final String DEL_COMMENT_MINE = "user/msg/del.htm";

    static final String MXYY_LIST = "mxh/mxyyList.htm";//一人一方
    static final String MXYY_DATA_LIST = "mxh/mxyyDataList.htm";
    static final String MYFC_LIST = "mxh/myfcList.htm";
    static final String SEARCH = "resource/search.htm";//取数据源
    /**
     * CH_LIST is COM_DATA_LIST's path with .htm replaced by /chList.htm, so the chapter list sits
     * below the combined feed's path.
     */
    static final String COM_DATA_LIST = "wk/book/zj/comDataList.htm";//章节自动接龙综合
    static final String CH_LIST = "wk/book/zj/comDataList/chList.htm";//章节自动接龙章节列表
    /**
     * Keep the capital D here and in ML_DATA_LIST; as with the WECHAT and ZFB names, path case
     * matters.
     */
    static final String DATA_LIST = "wk/book/DataList.htm";//章节自动接龙杂志

    static final String SS_LIST = "user/ss/ssList.htm";//搜索
    static final String DEL_DOWN = "user/down/delDown.htm";//删除下载记录
    static final String DOWN_LIST = "user/down/downList.htm";
    static final String UPDATE_DOWN_STATUS = "user/down/updateDownStatus.htm";
    static final String UPDATE = "user/update.htm";
    static final String MY_LIST = "base/myList.htm";
    static final String ZYJB_LIST = "base/zyjbList.htm";
    static final String ALL_ZY_LIST = "base/allzyList.htm";
    static final String ML_DATA_LIST = "wk/book/ml/DataList.htm";

    static final String RESOURCE_MC_LIST = "resource/resourceMcList.htm";//推荐请求源
    static final String RESOURCE_DRAFT_LIST = "resource/resourceDraftList.htm";//取帖子草稿
    static final String OPERATE = "resource/operate.htm";
    static final String AVATAR_IMG = "user/avatarImg.htm";

    /**
     * These sections pair a categoryList.htm with a dataList.htm under their own prefix, as wk/
     * and bl/ do above; RECORD_DATA_LIST and DKJT_DATA_LIST have no category path.
     */
    static final String QZZX_CATEGORY_LIST = "qzzx/categoryList.htm";
    static final String QZZX_DATA_LIST = "qzzx/dataList.htm";
    static final String RECORD_DATA_LIST = "record/dataList.htm";
    static final String VIDEO_CATEGORY_LIST = "video/categoryList.htm";
    static final String VIDEO_DATA_LIST = "video/dataList.htm";
    static final String DKJT_DATA_LIST = "dkjt/dataList.htm";
    /**
     * Like the topic paths, the user video list uses a v2/ segment, here under record/.
     */
    static final String GET_USERINFO_VIDEO_LIST = "record/v2/videoList.htm";//视频列表

}
