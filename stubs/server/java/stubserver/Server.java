/*
 * Stand-in for the app's server (the real one cannot be had here): a small working replacement on an
 * HTTP/1.1 server of its own (which writes header names as real servers do, "Content-Length") with Gson.
 * It answers the IApi paths and the direct OkHttp calls of the app under
 * <origin>/yyh-api/ (and the two root paths), keeps its state in memory and starts from seed.json
 * (catalogue content that only an editor could create). Answers use the app's envelope
 * {"success","message","token","result"}. Start: Server.start(port) (0 = a free port), or main(port).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class Server {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String API = "/yyh-api/";
    private static final Pattern INT = Pattern.compile("0|-?[1-9]\\d{0,8}");
    private static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject o) -> gl(o, "createDateTime")).reversed();
    private static final Comparator<JsonObject> SEED_ORDER = Comparator.comparingInt(o -> gi(o, "id"));

    interface Op { Object run(Req r) throws Fail; }

    static final class Fail extends Exception { Fail(String m) { super(m); } }

    /** A body sent as it is (the two calls that IApi reads as a plain String). */
    static final class Raw { final String body; Raw(String b) { body = b; } }

    static final class Req {
        String token, origin;
        JsonObject me;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        boolean has(String k) { return !s(k).isEmpty(); }
        int i(String k) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; } }
        int uid() { return gi(me, "id"); }
    }

    private final Map<String, Op> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private ServerSocket socket;
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    private Thread acceptor;

    // ------------------------------------------------------------------ start / stop / test hooks

    public static Server start(int port) throws IOException {
        Server s = new Server();
        s.load(seedPath());
        s.routes();
        s.socket = new ServerSocket();
        s.socket.setReuseAddress(true);
        s.socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        s.acceptor = new Thread(s::accept, "stub-server");
        s.acceptor.setDaemon(true);
        s.acceptor.start();
        System.out.println("[stub-server] listening on " + s.origin());
        return s;
    }

    /** Started alone, it serves until the process is stopped (the accept thread is a daemon, for the tests). */
    public static void main(String[] args) throws IOException, InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8123).acceptor.join();
    }

    public int port() { return socket.getLocalPort(); }

    public String origin() { return "http://127.0.0.1:" + port(); }

    /** Stops listening (the port is free on return) and closes the open connections, so that no client reaches this instance again. */
    public void stop() {
        try {
            socket.close();
            acceptor.join();
            for (Socket c : connections) c.close();
        } catch (IOException | InterruptedException ignored) { }
    }

    /** The payment provider's confirmation, which only a test can give: marks the order and its sign-up paid. */
    public synchronized boolean markPaid(int orderId) {
        JsonObject o = byId("orders", orderId);
        if (o == null) return false;
        o.addProperty("status", 1);
        JsonObject join = byId("meetingJoins", gi(o, "joinId"));
        if (join != null) join.addProperty("isPay", 1);
        return true;
    }

    /** The last SMS code issued to a mobile (the stand-in writes it to its log instead of sending it). */
    public synchronized String smsCode(String mobile) { return sms.get(mobile); }

    /** An editor's review of a doctor's certification (0 未申请, 1 申请中, 2 已通过, -1 重新申请中, -2 不通过). */
    public synchronized boolean setStatus(String mobile, int status) {
        JsonObject u = userByMobile(mobile);
        if (u == null) return false;
        u.addProperty("status", status);
        return true;
    }

    /** An editor's release of a new app version for a platform ("ANDROID"): what version/getVersion.htm answers from now on. */
    public synchronized void release(String platform, int version, String versionName) {
        for (JsonObject v : t("versions")) {
            if (platform.equals(gs(v, "platform"))) { v.addProperty("maxVersion", version); v.addProperty("maxVersionName", versionName); }
        }
    }

    /** Copies of the stored records of one table (e.g. "feedback", "reports", "uploads", "orders"). */
    public synchronized List<JsonObject> records(String table) {
        return t(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------ seed

    private static Path seedPath() {
        String prop = System.getProperty("yyh.seed");
        if (prop != null) return Paths.get(prop);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path p = d.resolve("stubs/server/seed.json");
            if (Files.exists(p)) return p;
        }
        throw new IllegalStateException("stubs/server/seed.json not found (set -Dyyh.seed)");
    }

    private void load(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = t(e.getKey());
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject o = el.getAsJsonObject();
                rows.add(o);
                nextId = Math.max(nextId, gi(o, "id") + 1);
            }
        }
        for (JsonObject u : t("users")) credentials(u);
        // times given in days from today ("startDays", "endDays") keep the seed's past and coming events where they are
        for (List<JsonObject> rows : db.values())
            for (JsonObject o : rows)
                for (String f : new String[]{"start", "end"})
                    if (o.has(f + "Days")) o.addProperty(f + "Time", startOfDay() + gl(o, f + "Days") * 86400000L + 9 * 3600000L);
    }

    // ------------------------------------------------------------------ routing table

    private void routes() {
        // accounts
        pub("user/getSmsCode.htm", this::smsSend);
        pub("base/reg.htm", this::register);
        pub("/index.php/index/register", r -> { r.p.put("mobile", r.s("phone")); r.p.put("loginPwd1", r.s("password")); r.p.put("loginPwd2", r.s("password"));
            try { JsonObject res = (JsonObject) register(r); return new Raw(envelope(true, "注册成功", r.token, res).toString()); }
            catch (Fail f) { return new Raw(envelope(false, f.getMessage(), "", null).toString()); } });
        pub("user/login.htm", this::login);
        pub("base/wxLogin.htm", this::wxLogin);
        pub("base/backPwd.htm", this::backPwd);
        pub("/yyh-apisns/oauth2/access_token", this::wxAccessToken);
        pub("version/getVersion.htm", r -> first(where(t("versions"), r, "platform")));
        on("user/getUser.htm", r -> { JsonObject u = r.has("userId") ? user(r.i("userId")) : r.me; if (u == null) throw new Fail("用户不存在"); return userData(u, r.me); });
        on("user/setPwd.htm", r -> { if (!r.s("oldPwd").equals(gs(r.me, "loginPwd"))) throw new Fail("原密码错误");
            need(r, "newPwd", "新密码不能为空"); r.me.addProperty("loginPwd", r.s("newPwd")); return ok(); });
        on("user/validationCode.htm", r -> { checkCode(r.s("mobile"), r.s("code"), false); return ok(); });
        on("user/updateMobile.htm", r -> { checkCode(r.s("mobile"), r.s("code"), true);
            if (userByMobile(r.s("mobile")) != null) throw new Fail("该手机号已注册");
            r.me.addProperty("mobile", r.s("mobile")); return ok(); });
        on("user/unregister.htm", r -> { t("users").remove(r.me); sessions.values().removeIf(v -> v == r.uid()); return ok(); });
        on("user/perfectInfo.htm", r -> { put(r.me, r, "realname,sex,hospital,options,major,majorHui"); r.me.addProperty("status", 1); return userData(r.me, r.me); });
        on("user/noSave.htm", r -> { put(r.me, r, "realname,sex,hospital,options,major,majorHui,hobby"); return userData(r.me, r.me); });
        on("user/update.htm", r -> { put(r.me, r, "realname,sex,hospital,options,major,majorHui,hobby"); r.me.addProperty("status", -1); return userData(r.me, r.me); });
        on("user/perfectCertificateInfo.htm", r -> { put(r.me, r, "zyzNum,zyzImg1,zyzImg2,zgzNum,zgzImg1,zgzImg2,zczNum,zczImg1,gzzNum,gzzImg1,xwzNum,xwzImg1,xlzNum,xlzImg1,cardid,cardidImg1,cardidImg2");
            if (gi(r.me, "status") == 0) r.me.addProperty("status", 1); return ok(); });
        on("user/avatarImg.htm", r -> { need(r, "avatarImg", "头像不能为空"); r.me.addProperty("avatarImg", r.s("avatarImg")); return ok(); });
        on("user/otherInfo.htm", r -> obj("suUserOther", pick(r.has("id") ? user(r.i("id")) : r.me, "lcTime,memo,addressStr")));
        on("user/otherDeail.htm", r -> obj("data", pick(r.has("id") ? user(r.i("id")) : r.me, "lcTime,memo,addressStr")));
        on("user/perfectOtherInfo.htm", r -> { put(r.me, r, "lcTime,memo,addressStr"); return ok(); });

        // profile records: list / detail / add / update / delete of the signed-in user's own records
        String[][] sections = {{"work", "Work", "dd,dw,ks,zc,rzStartTime,rzEndTime"}, {"xl", "Xl", "jdcs,xxmc,sxzy,hdxl,rzStartTime,rzEndTime"},
            {"ry", "Ry", "ryjg,bfjg,bfsj"}, {"shrz", "Shrz", "jgmc,zwmc,rzStartTime,rzEndTime"}, {"xszz", "Xszz", "xsbt,zzsf,cbjg,cbsj,yysj"},
            {"fmzl", "Fmzl", "zlmc,zlbh,ggrq,zcgj"}};
        for (String[] s : sections) {
            String table = s[0], base = "user/" + s[0] + "/", fields = s[2];
            on(base + s[0] + "List.htm", r -> list(r, table, mine(r), "", NEWEST, 0));
            on(base + "detail" + s[1] + ".htm", r -> obj("data", own(r, table)));
            on(base + "add" + s[1] + ".htm", r -> { insert(table, put(mineRec(r), r, fields)); return ok(); });
            on(base + "update" + s[1] + ".htm", r -> { put(own(r, table), r, fields).addProperty("updateTime", now()); return ok(); });
            on(base + "del" + s[1] + ".htm", r -> { t(table).remove(own(r, table)); return ok(); });
        }
        on("user/jb/jbList.htm", r -> choices(r, "jb", "jbmc", "szjb"));
        on("user/ss/ssList.htm", r -> choices(r, "ss", "ssmc", "scsj"));
        on("user/szjb/szjbList.htm", r -> list(r, "szjb", mine(r), "", SEED_ORDER, 0));
        on("user/scsj/scsjList.htm", r -> list(r, "scsj", mine(r), "", SEED_ORDER, 0));
        on("user/szjb/addSzjb.htm", r -> pickNames(r, "szjb", "jbmc", r.s("jbmcs"), "请至少选择一种擅长疾病"));
        on("user/scsj/addScsj.htm", r -> pickNames(r, "scsj", "ssmc", r.s("ssmc"), "请至少选择一种擅长手术"));
        on("user/szjb/delSzjb.htm", r -> { t("szjb").remove(own(r, "szjb")); return ok(); });
        on("user/scsj/delScsj.htm", r -> { t("scsj").remove(own(r, "scsj")); return ok(); });

        // uploads and files
        on("base/picture/upload.htm", this::upload);
        on("base/file/upload.htm", this::upload);
        on("base/picture/uploadLog.htm", r -> { byte[] f = r.files.get("file"); if (f == null) throw new Fail("文件不能为空");
            String url = store(r, f, r.fileNames.get("file"));
            insert("logs", put(mineRec(r), r, "userName")).addProperty("url", url); return ok(); });
        on("user/feedback/addFeedback.htm", r -> { need(r, "content", "请输入意见反馈"); insert("feedback", put(mineRec(r), r, "imgs,content")); return ok(); });
        on("user/report/add.htm", r -> { insert("reports", put(mineRec(r), r, "reportUserId,title,content")); return ok(); });

        // people: follows, likes, blocks
        on("user/attention/addAttention.htm", this::follow);
        on("user/attention/cancelAttention.htm", r -> { t("attention").remove(own(r, "attention", "attentionId")); return ok(); });
        on("user/attention/attentionList.htm", this::attentionList);
        on("user/like/addLike.htm", r -> { int to = r.i("gzUserId"); if (user(to) == null) throw new Fail("用户不存在");
            if (find("userLikes", r.uid(), "gzUserId", to) == null) { insert("userLikes", put(mineRec(r), r, "cType,gzUserId,resourceId")); notify(to, 4, r, 0, 0); }
            return ok(); });
        on("user/like/cancelLike.htm", r -> { t("userLikes").remove(own(r, "userLikes", "userLikeId")); return ok(); });
        on("user/like/likeList.htm", r -> list(r, "userLikes", l -> r.i("type") == 1 ? gi(l, "gzUserId") == r.uid() : gi(l, "userId") == r.uid(), "", NEWEST, 10));
        on("user/pull_black/add.htm", r -> { int to = r.i("pullBlackUserId"); if (user(to) == null) throw new Fail("用户不存在");
            if (find("blocks", r.uid(), "pullBlackUserId", to) == null) insert("blocks", put(mineRec(r), r, "pullBlackUserId")); return ok(); });
        on("user/pull_black/cancel.htm", r -> { JsonObject b = find("blocks", r.uid(), "pullBlackUserId", r.i("pullBlackUserId"));
            if (b == null) throw new Fail("未拉黑该用户"); t("blocks").remove(b); return ok(); });
        on("user/pull_black/list.htm", r -> list(r, "blocks", mine(r), "", NEWEST, 20));

        // favourites (same records as operate 2/8)
        on("user/favorite/addFavorite.htm", r -> { resource(r.i("resourceId")); toggle("sc", r, r.i("resourceId"), true); return ok(); });
        on("user/favorite/cancelFavorite.htm", r -> { JsonObject o = byId("ops", r.i("id")); if (o == null || gi(o, "userId") != r.uid()) throw new Fail("记录不存在");
            t("ops").remove(o); return ok(); });
        on("user/favorite/favoriteList.htm", r -> list(r, "ops", o -> "sc".equals(gs(o, "kind")) && gi(o, "userId") == r.uid()
            && byId("resources", gi(o, "target")) != null && (!r.has("cType") || gi(byId("resources", gi(o, "target")), "cType") == r.i("cType")), "", NEWEST, 0));

        // messages
        on("user/msg/msgList.htm", r -> { JsonObject page = list(r, "msgs", m -> gi(m, "toUserId") == r.uid() && (r.i("cType") == 0 || gi(m, "cType") == r.i("cType")), "", NEWEST, 10);
            for (JsonObject m : t("msgs")) if (gi(m, "toUserId") == r.uid() && (r.i("cType") == 0 || gi(m, "cType") == r.i("cType"))) m.addProperty("read", 1);
            return page; });
        on("user/msg/unreadCount.htm", r -> { long n = t("msgs").stream().filter(m -> gi(m, "toUserId") == r.uid() && gi(m, "read") == 0
            && (r.i("cType") == 0 || gi(m, "cType") == r.i("cType"))).count(); return obj("unreadCount", n, "unreadCountInt", n); });
        on("user/msg/del.htm", r -> { JsonObject m = byId("msgs", r.i("id")); if (m == null || gi(m, "toUserId") != r.uid()) throw new Fail("消息不存在");
            t("msgs").remove(m); return ok(); });

        // square posts (bbs) and forum topics (bbs v2): one table, kind "square" / "topic"
        on("user/bbs/addBbs.htm", r -> { need(r, "content", "内容不能为空"); JsonObject b = put(mineRec(r), r, "content,imgs"); b.addProperty("kind", "square"); insert("bbs", b); return ok(); });
        on("user/bbs/v2/addBbs.htm", r -> { need(r, "keys", "请至少选择一个话题"); need(r, "title", "标题不能为空"); need(r, "content", "内容不能为空");
            JsonObject b = put(mineRec(r), r, "title,content,keys,imgs"); b.addProperty("kind", "topic"); insert("bbs", b); return ok(); });
        on("user/bbs/delBbs.htm", r -> { t("bbs").remove(own(r, "bbs")); return ok(); });
        on("user/bbs/bbsList.htm", r -> list(r, "bbs", b -> "square".equals(gs(b, "kind")) && !blocked(r, gi(b, "userId"))
            && (r.i("type") != 1 || gi(b, "userId") == r.uid()), "", NEWEST, 10));
        on("user/bbs/bbsCount.htm", r -> { List<JsonObject> sq = t("bbs").stream().filter(b -> "square".equals(gs(b, "kind"))).collect(Collectors.toList());
            return obj("allCount", sq.size(), "currCount", sq.stream().filter(b -> gl(b, "createDateTime") >= startOfDay()).count()); });
        on("user/bbs/addBbsDz.htm", r -> { JsonObject b = bbs(r.i("resourceId")); if (toggle("dz", r, gi(b, "id"), true)) notify(gi(b, "userId"), 4, r, gi(b, "id"), 0); return ok(); });
        on("user/bbs/cancelBbsDz.htm", r -> { toggle("dz", r, gi(bbs(r.i("resourceId")), "id"), false); return ok(); });
        on("user/bbs/addBbsComment.htm", r -> { JsonObject b = bbs(r.i("resourceId")); need(r, "memo", "内容不能为空");
            return comment(r, gi(b, "id"), r.i("commentId"), gi(b, "userId")); });
        on("user/bbs/commentList.htm", r -> list(r, "comments", c -> gi(c, "resourceId") == r.i("resourceId") && gi(c, "parentId") == 0, "", NEWEST, 10));
        on("user/bbs/sonCommentList.htm", r -> list(r, "comments", c -> gi(c, "parentId") == r.i("commentId"), "", NEWEST, 10));
        on("wk/book/zj/comDataList/chList.htm", r -> list(r, "comments", c -> gi(c, "parentId") == r.i("commentId"), "", NEWEST, 10));
        on("user/bbs/v2/keywordList.htm", r -> list(r, "keywords", k -> true, "", SEED_ORDER, 0));
        on("user/bbs/v2/hotTopic.htm", r -> { JsonObject all = list(r, "keywords", k -> true, "", Comparator.comparingInt((JsonObject k) -> gi(k, "plNum")).reversed(), 0);
            JsonArray top = new JsonArray(); for (JsonElement e : all.getAsJsonArray("list")) if (top.size() < 5) top.add(e); all.add("list", top); return all; });
        on("user/bbs/v2/topicList.htm", r -> list(r, "bbs", b -> "topic".equals(gs(b, "kind")) && !blocked(r, gi(b, "userId"))
            && (!r.has("tid") || Arrays.asList(gs(b, "keys").split(",")).contains(r.s("tid"))), "", NEWEST, 10));
        on("user/bbs/v2/followTopicList.htm", r -> list(r, "bbs", b -> "topic".equals(gs(b, "kind")) && !blocked(r, gi(b, "userId"))
            && (followsUser(r.uid(), gi(b, "userId")) != null || t("attention").stream().anyMatch(a -> gi(a, "userId") == r.uid() && gi(a, "resourceId") == gi(b, "id"))), "", NEWEST, 10));
        on("user/bbs/v2/topicDetail.htm", r -> obj("content", view("bbs", bbs(r.i("bid")), r.me)));
        on("user/bbs/v2/all_topics.htm", r -> { JsonObject page = list(r, "bbs", b -> "topic".equals(gs(b, "kind")) && gi(b, "userId") == r.i("userId"), "", NEWEST, 10);
            page.add("topic", page.remove("list")); return page; });

        // resources: cases, videos, library items; comments; likes, collections, follows
        on("resource/operate.htm", this::operate);
        on("wk/operate.htm", this::wkOperate);
        on("resource/plList.htm", r -> list(r, "comments", c -> gi(c, "resourceId") == r.i("resourceId") && gi(c, "parentId") == 0
            && (r.i("isMy") != 1 || gi(c, "userId") == r.uid()), "", NEWEST, 10));
        on("resource/mc/plList.htm", r -> list(r, "comments", c -> gi(c, "parentId") == 0 && gi(byId("resources", gi(c, "resourceId")), "isVip") == 1, "", NEWEST, 10));
        on("user/comment/commentList.htm", r -> list(r, "comments", c -> gi(c, "userId") == r.uid() && byId("resources", gi(c, "resourceId")) != null, "", NEWEST, 0));
        on("user/comment/delComment.htm", r -> { JsonObject c = own(r, "comments"); t("comments").removeIf(x -> x == c || gi(x, "parentId") == gi(c, "id")); return ok(); });
        on("resource/addResource.htm", this::addResource);
        on("resource/resourceDraftList.htm", r -> list(r, "resources", x -> gi(x, "status") == 2 && gi(x, "userId") == r.uid(), "", NEWEST, 10));
        on("resource/delResourceDraft.htm", r -> { JsonObject x = own(r, "resources", "resourceId"); if (gi(x, "status") != 2) throw new Fail("不是草稿");
            t("resources").remove(x); return ok(); });
        on("resource/resourceMcList.htm", r -> list(r, "resources", x -> published(x) && gi(x, "isVip") == 1, "isUse", NEWEST, 10));
        on("home/user/data.htm", r -> list(r, "resources", x -> published(x) && (r.i("stype") != 2 || gi(x, "userId") == (r.has("userId") ? r.i("userId") : r.uid()))
            && (r.i("stype") == 2 || gi(x, "isVip") == 0), "", NEWEST, r.i("stype") == 2 ? 10 : 20));
        on("resource/search.htm", this::search);
        on("resource/searchBar.htm", r -> list(r, "searches", mine(r), "", NEWEST, 0));
        on("resource/searchBarDel.htm", r -> { t("searches").removeIf(x -> gi(x, "userId") == r.uid() && (!r.has("delId") || Arrays.asList(r.s("delId").split(",")).contains(gs(x, "id")))); return ok(); });
        on("bl/categoryList.htm", r -> list(r, "blCategories", x -> true, "", SEED_ORDER, 0));
        on("bl/dataList.htm", r -> list(r, "resources", x -> published(x) && gi(x, "cType") == 1, "categoryId,isVip,zyjbid1", NEWEST, 10));
        on("dkjt/dataList.htm", r -> list(r, "resources", x -> published(x) && inSection(x, "dkjt"), "", NEWEST, 10));
        on("qzzx/categoryList.htm", r -> list(r, "qzzxCategories", x -> true, "", SEED_ORDER, 0));
        on("qzzx/dataList.htm", r -> list(r, "resources", x -> published(x) && inSection(x, "qzzx"), "categoryId", NEWEST, 10));
        on("video/categoryList.htm", r -> list(r, "videoCategories", x -> true, "", SEED_ORDER, 0));
        on("video/dataList.htm", r -> list(r, "resources", x -> published(x) && gi(x, "cType") == 2, "categoryId,zyjbid1,xlName", NEWEST, 10));
        on("record/dataList.htm", r -> list(r, "resources", x -> published(x) && inSection(x, "record"), "flId", NEWEST, 20));
        on("record/v2/videoList.htm", r -> list(r, "resources", x -> published(x) && gi(x, "cType") == 2, "userId", NEWEST, 10));
        on("meeting/getResourceById.htm", r -> { JsonObject x = resource(r.i("resourceId")); x.addProperty("browseSum", gi(x, "browseSum") + 1);
            return obj("suResource", view("resources", x, r.me)); });
        on("hot/list.htm", r -> list(r, "hotActivities", x -> true, "cType", SEED_ORDER, 0));
        on("hot/list/data.htm", r -> list(r, "resources", x -> published(x) && (r.has("activityId") || gi(x, "actId") != 0), "activityId=actId", NEWEST, 10));
        on("base/home/banner.htm", r -> list(r, "banners", x -> true, "type", SEED_ORDER, 0));
        on("base/banner.htm", r -> obj("data", first(t("siteTexts"))));

        // library (文库)
        on("wk/categoryList.htm", r -> list(r, "wkCategories", x -> true, "", SEED_ORDER, 0));
        on("wk/indexDataList.htm", r -> list(r, "resources", x -> published(x) && gi(x, "cType") == 3, "", NEWEST, 10));
        on("wk/dataList.htm", r -> list(r, "resources", x -> published(x) && gi(x, "cType") == 3, "categoryId,zflType", NEWEST, 10));
        on("wk/tg/vDataList.htm", r -> { JsonObject x = resource(r.i("resourceId"));
            return list(r, "resources", v -> published(v) && gi(v, "cType") == 2 && gi(v, "zyjbid1") == gi(x, "zyjbid1"), "", NEWEST, 10); });
        on("wk/book/DataList.htm", r -> { int book = r.i("resourceId"); resource(book);
            JsonObject out = new JsonObject();
            out.add("zjList", views("chapters", t("chapters").stream().filter(z -> gi(z, "resourceId") == book).sorted(SEED_ORDER).collect(Collectors.toList()), r.me));
            out.add("mlList", views("directories", t("directories").stream().filter(z -> gi(z, "resourceId") == book).sorted(SEED_ORDER).collect(Collectors.toList()), r.me));
            out.add("plList", views("comments", t("comments").stream().filter(c -> gi(c, "resourceId") == book && gi(c, "parentId") == 0).sorted(NEWEST).collect(Collectors.toList()), r.me));
            return out; });
        on("wk/book/ml/DataList.htm", r -> list(r, "chapters", z -> gi(z, "mlId") == r.i("mlId"), "", SEED_ORDER, 10));
        on("wk/book/zj/comDataList.htm", r -> list(r, "comments", c -> gi(c, "resourceId") == r.i("did") && gi(c, "parentId") == 0, "", NEWEST, 10));

        // specialties, star doctors, hospitals
        on("base/zyjbList.htm", r -> list(r, "zyjb", z -> gi(z, "parentId") == r.i("parentId"), "", SEED_ORDER, 0));
        on("base/allzyList.htm", r -> list(r, "zyjb", z -> gi(z, "parentId") != 0, "", SEED_ORDER, 0));
        on("base/myList.htm", r -> list(r, "users", u -> gi(u, "star") == 1, "", SEED_ORDER, 0));
        on("mxh/myfcList.htm", r -> list(r, "users", u -> gi(u, "star") == 1 && (!r.has("myId") || gi(u, "id") == r.i("myId")),
            "zyjbid1,zyjbid2", SEED_ORDER, 0));
        on("base/searchDoctorList.htm", r -> list(r, "users", u -> gs(u, "realname").contains(r.s("reName")), "", SEED_ORDER, 0));
        on("mxh/mxyyList.htm", r -> list(r, "hospitals", x -> true, "", SEED_ORDER, 0));
        on("mxh/mxyyDataList.htm", r -> list(r, "resources", x -> published(x) && gi(x, "cType") == 1, "hospitalId,flType", NEWEST, 10));

        // conferences
        on("meeting/meetingCategoryList.htm", r -> list(r, "meetingCategories", x -> true, "", SEED_ORDER, 0));
        on("meeting/meetingList.htm", r -> list(r, "meetings", m -> r.i("status") < 2 || followed(r, "hy", gi(m, "id")), "cType,cateId,year,month", SEED_ORDER, 10));
        on("meeting/detailMeeting.htm", r -> view("meetings", meeting(r.i("hyId")), r.me));
        on("meeting/meetingData/meetingDataList.htm", r -> { meeting(r.i("hyId")); return list(r, "meetingData", d -> gi(d, "hyId") == r.i("hyId"), "", SEED_ORDER, 0); });
        on("meeting/userMeeting/addUserMeeting.htm", r -> { toggle("hy", r, gi(meeting(r.i("hyId")), "id"), true); return ok(); });
        on("meeting/userMeeting/delUserMeetingByHyId.htm", r -> { toggle("hy", r, gi(meeting(r.i("hyId")), "id"), false); return ok(); });
        on("meeting/userMeeting/userMeetingList.htm", r -> list(r, "ops", o -> "hy".equals(gs(o, "kind")) && gi(o, "userId") == r.uid() && byId("meetings", gi(o, "target")) != null
            && (r.i("status") == 0 || (gl(byId("meetings", gi(o, "target")), "startTime") <= now()) == (r.i("status") == 1)), "", NEWEST, 10));
        on("meeting/userMeetingJoin/addUserMeetingJoin.htm", r -> { JsonObject m = meeting(r.i("hyId"));
            need(r, "name", "请输入姓名"); need(r, "phone", "请输入手机号码");
            if (gi(m, "isSignUp") != 1) throw new Fail("该会议未开放报名");
            if (gl(m, "startTime") <= now()) throw new Fail("会议已开始，无法报名！");
            JsonObject j = insert("meetingJoins", put(mineRec(r), r, "hyId,name,phone,area,company,isMember,other"));
            j.addProperty("joinId", gi(j, "id")); j.addProperty("money", gi(m, "price")); j.addProperty("isPay", gi(m, "price") == 0 ? 1 : 0);
            return j.deepCopy(); });
        on("meeting/userMeetingJoin/userMeetingJoinList.htm", r -> list(r, "meetingJoins", mine(r), "", NEWEST, 10));
        on("meeting/suUserMeetingOrder/WECHATaddUserMeetingOrder.htm", r -> order(r, "WECHAT"));
        on("meeting/suUserMeetingOrder/ZFBaddUserMeetingOrder.htm", r -> order(r, "ZFB"));

        // live rooms
        on("broadcast/room_list.htm", r -> { JsonObject page = list(r, "rooms", x -> true, "", SEED_ORDER, 0); page.add("roomList", page.remove("list")); return page; });
        on("broadcast/type_list.htm", r -> list(r, "liveTypes", x -> true, "", SEED_ORDER, 0).getAsJsonArray("list"));
        on("broadcast/room.htm", this::room);
        on("broadcast/pushRoom.htm", this::room);
        on("broadcast/saveUserAccid.htm", r -> obj("accid", gs(r.me, "uuidV2"), "token", gs(r.me, "tokenV2")));
        on("broadcast/chenduurl.htm", r -> r.origin + "/files/chendu.html");
        on("broadcast/addFeedback.htm", r -> { need(r, "content", "请输入内容"); insert("liveFeedback", put(mineRec(r), r, "broadcastRoomId,broadcastRoomName,content")); return ok(); });
        on("broadcast/getFeedbackList.htm", r -> list(r, "liveFeedback", f -> gs(f, "broadcastRoomId").equals(r.s("id")), "", NEWEST, 10));

        // downloads
        on("user/down/downList.htm", r -> list(r, "downloads", mine(r), "", NEWEST, 10));
        on("user/down/delDown.htm", r -> { t("downloads").remove(own(r, "downloads")); return ok(); });
        on("user/down/updateDownStatus.htm", r -> { own(r, "downloads").addProperty("status", 1); return ok(); });
    }

    private void on(String path, Op op) { routes.put(path, op); }

    private void pub(String path, Op op) { routes.put(path, op); open.add(path); }

    // ------------------------------------------------------------------ HTTP

    /** A thread for each connection, which answers its requests in turn (HTTP/1.1 keep-alive). */
    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                connections.add(c);
                Thread t = new Thread(() -> serve(c), "stub-server-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket c) {
        try (Socket conn = c; InputStream in = new BufferedInputStream(conn.getInputStream());
             OutputStream out = new BufferedOutputStream(conn.getOutputStream())) {
            for (Exchange ex; (ex = Exchange.read(in, out)) != null; ) {
                handle(ex);
                out.flush();
                if (ex.close) return;
            }
        } catch (IOException | RuntimeException ignored) {
            // the client went away, or sent what is no HTTP request
        } finally {
            connections.remove(c);
        }
    }

    /** A request read off a connection, and its answer written back on it. */
    private static final class Exchange {
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        String method;
        URI uri;
        byte[] body;
        boolean close;
        OutputStream out;

        static Exchange read(InputStream in, OutputStream out) throws IOException {
            String start = line(in);
            if (start == null || start.isEmpty()) return null;
            Exchange ex = new Exchange();
            String[] parts = start.split(" ");
            ex.method = parts[0];
            ex.uri = URI.create(parts[1]);
            ex.out = out;
            for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                ex.headers.put(h.substring(0, colon).trim(), h.substring(colon + 1).trim());
            }
            // the app's calls all send their length (OkHttp knows it for forms, multipart and files)
            ex.body = in.readNBytes(Integer.parseInt(ex.headers.getOrDefault("Content-Length", "0")));
            // Only an explicit "Connection: close" ends the connection here. An HTTP/1.0 request
            // that does not ask for keep-alive would have its connection closed after the answer,
            // but it stays open here.
            ex.close = "close".equalsIgnoreCase(ex.headers.get("Connection"));
            return ex;
        }

        /** A header line without its CRLF; null at the end of the stream. */
        private static String line(InputStream in) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int c = in.read(); c != '\n'; c = in.read()) {
                if (c < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.ISO_8859_1);
                if (c != '\r') b.write(c);
            }
            return b.toString(StandardCharsets.ISO_8859_1);
        }

        void respond(int code, String type, byte[] data, String... more) throws IOException {
            String head = "HTTP/1.1 " + code + (code == 200 ? " OK" : code == 206 ? " Partial Content" : code == 404 ? " Not Found" : " Internal Server Error") + "\r\n"
                + "Content-Type: " + type + "\r\nContent-Length: " + data.length + "\r\n" + (close ? "Connection: close\r\n" : "");
            for (String h : more) head += h + "\r\n";
            head += "\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!method.equals("HEAD")) out.write(data);
        }
    }

    private synchronized void handle(Exchange ex) throws IOException {
        try {
            String path = ex.uri.getPath();
            if (path.startsWith("/files/")) { serveFile(ex, path.substring(7)); return; }
            String key = path.startsWith(API) ? path.substring(API.length()) : path;
            Op op = routes.get(key);
            if (op == null) { send(ex, 404, "application/json", envelope(false, "接口不存在: " + path, "", null).toString()); return; }
            Req r = request(ex);
            JsonObject env;
            if (!open.contains(key)) {
                Integer uid = r.token == null ? null : sessions.get(r.token);
                r.me = uid == null ? null : user(uid);
                if (r.me == null) {
                    send(ex, 200, "application/json", envelope(false, "token错误", "", null).toString());
                    return;
                }
            }
            try {
                Object result = op.run(r);
                if (result instanceof Raw) { send(ex, 200, "application/json", ((Raw) result).body); return; }
                env = envelope(true, "操作成功", r.me != null && r.token != null ? r.token : "", GSON.toJsonTree(result));
            } catch (Fail f) {
                env = envelope(false, f.getMessage(), r.me != null && r.token != null ? r.token : "", null);
            }
            absolute(env, r.origin);
            send(ex, 200, "application/json", GSON.toJson(env));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(false, "服务器错误: " + e, "", null).toString());
        }
    }

    private static JsonObject envelope(boolean ok, String message, String token, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok);
        o.addProperty("message", message);
        o.addProperty("token", token == null ? "" : token);
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    private Req request(Exchange ex) {
        Req r = new Req();
        String host = ex.headers.get("Host");
        r.origin = "http://" + (host != null ? host : "127.0.0.1:" + port());
        form(ex.uri.getRawQuery(), r.p);
        byte[] body = ex.body;
        String type = String.valueOf(ex.headers.get("Content-Type"));
        if (type.startsWith("multipart/")) multipart(body, type, r);
        else form(new String(body, StandardCharsets.UTF_8), r.p);
        String t = ex.headers.get("token");
        r.token = t != null && sessions.containsKey(t) ? t : r.has("token") ? r.s("token") : t;
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String type, Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (file.find()) { r.files.put(name.group(1), data); r.fileNames.put(name.group(1), file.group(1)); }
                else r.p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(Exchange ex, int code, String type, String body) throws IOException {
        ex.respond(code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    /** Seed media are written "/files/x.png": each such value (or comma-joined list) is served with this server's origin. */
    private static void absolute(JsonElement e, String origin) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains("/files/")) en.setValue(new JsonPrimitive(abs(v.getAsString(), origin)));
                else absolute(v, origin);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) a.set(i, new JsonPrimitive(abs(v.getAsString(), origin)));
                else absolute(v, origin);
            }
        }
    }

    private static String abs(String s, String origin) {
        return Arrays.stream(s.split(",", -1)).map(x -> x.startsWith("/files/") ? origin + x : x).collect(Collectors.joining(","));
    }

    // ------------------------------------------------------------------ files

    private Object upload(Req r) throws Fail {
        if (r.has("pictures")) {
            String b64 = r.s("pictures").replaceFirst("^data:[^,]*,", "");
            byte[] data;
            try { data = Base64.getMimeDecoder().decode(b64); } catch (IllegalArgumentException e) { throw new Fail("图片格式错误"); }
            return obj("url", r.origin + store(r, data, null));
        }
        String part = r.files.containsKey("file") ? "file" : r.files.keySet().stream().findFirst().orElse(null);
        if (part == null) throw new Fail("文件不能为空");
        return obj("url", r.origin + store(r, r.files.get(part), r.fileNames.get(part)));
    }

    private String store(Req r, byte[] data, String name) {
        String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')).toLowerCase()
            : data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' ? ".png"
            : data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8 ? ".jpg"
            : data.length > 8 && data[4] == 'f' && data[5] == 't' && data[6] == 'y' && data[7] == 'p' ? ".mp4" : ".bin";
        String file = "u" + nextId + "-" + Integer.toHexString(random.nextInt()) + ext;
        files.put(file, data);
        JsonObject rec = mineRec(r);
        rec.addProperty("file", file);
        rec.addProperty("size", data.length);
        insert("uploads", rec);
        return "/files/" + file;
    }

    private void serveFile(Exchange ex, String name) throws IOException {
        byte[] data = files.get(name);
        if (data == null && name.matches("[\\w.-]+")) data = generated(name);
        if (data == null) { send(ex, 404, "text/plain", "not found"); return; }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "pdf", "application/pdf", "mp4", "video/mp4",
            "html", "text/html", "txt", "text/plain", "apk", "application/vnd.android.package-archive").getOrDefault(ext, "application/octet-stream");
        // a part of the file when asked for one ("Range: bytes=from-[to]"), as a file server sends it
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.headers.get("Range")));
        // Only a single "from-[to]" range is honoured. A suffix range ("bytes=-500"), several
        // ranges, or a start at or past the end all get the whole file with 200, which HTTP allows
        // a server to do in place of a part.
        if (range.matches() && Long.parseLong(range.group(1)) < data.length) {
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? data.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), data.length - 1);
            ex.respond(206, type, Arrays.copyOfRange(data, from, to + 1), "Content-Range: bytes " + from + "-" + to + "/" + data.length);
            return;
        }
        ex.respond(200, type, data);
    }

    /** Media the seed names are made on first request: a small PNG in a colour taken from the name, a one-page PDF, a tiny MP4. */
    private byte[] generated(String name) {
        byte[] data;
        if (name.endsWith(".png") || name.endsWith(".jpg")) data = png(name.hashCode());
        else if (name.endsWith(".pdf")) data = pdf(name);
        else if (name.endsWith(".mp4")) data = new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
            0, 0, 0, 8, 'm', 'd', 'a', 't'};
        else if (name.endsWith(".html")) data = ("<html><body><h3>" + name + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
        else if (name.endsWith(".apk") || name.endsWith(".txt")) data = name.getBytes(StandardCharsets.UTF_8);
        else return null;
        files.put(name, data);
        return data;
    }

    private static byte[] png(int seed) {
        int w = 16, h = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { raw.write(seed >> 16); raw.write(seed >> 8); raw.write(seed); }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        byte[] buf = new byte[4096];
        byte[] idat = Arrays.copyOf(buf, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.writeBytes(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    private static byte[] pdf(String title) {
        String text = "BT /F1 18 Tf 40 100 Td (" + title.replaceAll("[^\\w. -]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { offsets.add(sb.length()); sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ------------------------------------------------------------------ accounts

    private Object smsSend(Req r) throws Fail {
        String mobile = r.s("mobile");
        if (mobile.isEmpty()) throw new Fail("手机号码不能为空");
        if (!mobile.matches("1\\d{10}")) throw new Fail("手机号码格式错误");
        if ("2".equals(r.s("regTag")) && userByMobile(mobile) == null) throw new Fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, code);
        System.out.println("[stub-server] SMS to " + mobile + ": 验证码 " + code);
        return ok();
    }

    private void checkCode(String mobile, String code, boolean use) throws Fail {
        if (code.isEmpty()) throw new Fail("验证码不能为空");
        if (!code.equals(sms.get(mobile))) throw new Fail("验证码错误");
        if (use) sms.remove(mobile);
    }

    private Object register(Req r) throws Fail {
        String mobile = r.s("mobile"), pwd = r.s("loginPwd1");
        if (mobile.isEmpty()) throw new Fail("手机号码不能为空");
        if (pwd.isEmpty()) throw new Fail("密码不能为空");
        JsonObject u = userByMobile(mobile);
        if (!r.p.containsKey("code")) {
            // no code: binds the WeChat identifier to an existing account whose password is given
            if (u == null) throw new Fail("该手机号未注册");
            if (!pwd.equals(gs(u, "loginPwd"))) throw new Fail("密码错误");
            if (r.has("wxUUid")) bindWx(u, r.s("wxUUid"));
            return session(r, u);
        }
        if (!pwd.equals(r.s("loginPwd2"))) throw new Fail("两次密码不一致");
        checkCode(mobile, r.s("code"), false);
        if (u != null) throw new Fail("该手机号已注册");
        sms.remove(mobile);
        u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("loginPwd", pwd);
        u.addProperty("realname", "");
        u.addProperty("status", 0);
        u.addProperty("vipType", 0);
        insert("users", u);
        credentials(u);
        if (r.has("wxUUid")) bindWx(u, r.s("wxUUid"));
        return session(r, u);
    }

    private void bindWx(JsonObject u, String wx) {
        for (JsonObject o : t("users")) if (wx.equals(gs(o, "wxUUid"))) o.remove("wxUUid");
        u.addProperty("wxUUid", wx);
    }

    private Object login(Req r) throws Fail {
        if (r.s("mobile").isEmpty()) throw new Fail("手机号码不能为空");
        if (r.s("pwd").isEmpty()) throw new Fail("密码不能为空");
        JsonObject u = userByMobile(r.s("mobile"));
        if (u == null) throw new Fail("该手机号未注册");
        if (!r.s("pwd").equals(gs(u, "loginPwd"))) throw new Fail("密码错误");
        put(u, r, "loginIp,mobilePhoneModel,mobilePhoneVersion");
        return session(r, u);
    }

    private Object wxLogin(Req r) throws Fail {
        if (r.s("wxUUid").isEmpty()) throw new Fail("微信授权失败");
        for (JsonObject u : t("users")) if (r.s("wxUUid").equals(gs(u, "wxUUid"))) return session(r, u);
        throw new Fail("微信未绑定账号");
    }

    private Object backPwd(Req r) throws Fail {
        String mobile = r.s("mobile");
        if (mobile.isEmpty()) throw new Fail("手机号码不能为空");
        if (r.s("loginPwd1").isEmpty()) throw new Fail("密码不能为空");
        if (!r.s("loginPwd1").equals(r.s("loginPwd2"))) throw new Fail("两次密码不一致");
        JsonObject u = userByMobile(mobile);
        if (u == null) throw new Fail("该手机号未注册");
        checkCode(mobile, r.s("code"), true);
        u.addProperty("loginPwd", r.s("loginPwd1"));
        sessions.values().removeIf(v -> v == gi(u, "id"));
        return userData(u, u);
    }

    private Object session(Req r, JsonObject u) {
        r.token = UUID.randomUUID().toString().replace("-", "");
        r.me = u;
        sessions.put(r.token, gi(u, "id"));
        JsonObject data = userData(u, u);
        data.getAsJsonObject("user").addProperty("tokenV2", gs(u, "tokenV2"));
        data.getAsJsonObject("user").addProperty("uuidV2", gs(u, "uuidV2"));
        return data;
    }

    private void credentials(JsonObject u) {
        if (!u.has("uuidV2")) u.addProperty("uuidV2", "yyh" + gi(u, "id"));
        if (!u.has("tokenV2")) u.addProperty("tokenV2", Long.toHexString(random.nextLong()));
    }

    /** WeChat's code-for-token exchange: a WeChat-like answer whose openid/unionid follow from the code. */
    private Object wxAccessToken(Req r) {
        String code = r.s("code");
        JsonObject o = new JsonObject();
        if (code.isEmpty()) { o.addProperty("errcode", 40029); o.addProperty("errmsg", "invalid code"); return new Raw(o.toString()); }
        // Any non-empty code is accepted, as often as it is sent, and the same code always gives
        // the same openid and unionid. WeChat accepts a code only once and only within five
        // minutes. The access and refresh tokens differ on every call and are not kept or checked
        // anywhere.
        String id = UUID.nameUUIDFromBytes(code.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        o.addProperty("access_token", "AT" + Long.toHexString(random.nextLong()));
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", "RT" + Long.toHexString(random.nextLong()));
        o.addProperty("openid", "o" + id.substring(0, 27));
        o.addProperty("scope", "snsapi_userinfo");
        o.addProperty("unionid", "u" + id.substring(5));
        return new Raw(o.toString());
    }

    private JsonObject userData(JsonObject u, JsonObject me) {
        return obj("user", u == null ? null : view("users", u, me));
    }

    // ------------------------------------------------------------------ people

    private Object follow(Req r) throws Fail {
        int cType = r.i("cType"), to = r.i("gzUserId"), res = r.i("resourceId");
        if (to == 0 && res == 0) throw new Fail("参数错误");
        if (to != 0 && user(to) == null) throw new Fail("用户不存在");
        if (to == r.uid() && res == 0) throw new Fail("不能关注自己");
        JsonObject a = t("attention").stream().filter(x -> gi(x, "userId") == r.uid() && gi(x, "gzUserId") == to && gi(x, "resourceId") == res
            && gi(x, "cType") == cType).findFirst().orElse(null);
        if (a == null) {
            insert("attention", put(mineRec(r), r, "cType,gzUserId,resourceId"));
            if (res == 0) notify(to, 1, r, 0, 0);
        }
        return ok();
    }

    private JsonObject followsUser(int from, int to) {
        return t("attention").stream().filter(x -> gi(x, "userId") == from && gi(x, "gzUserId") == to && gi(x, "resourceId") == 0).findFirst().orElse(null);
    }

    /** type 0: whom I follow, 1: who follows me, 2: both; cType 1 lists people, any other cType the followed resources. */
    private Object attentionList(Req r) {
        int me = r.uid(), type = r.i("type");
        if (r.i("cType") != 1) {
            JsonObject page = list(r, "resources", x -> followed(r, "gz", gi(x, "id")) || t("attention").stream().anyMatch(a -> gi(a, "userId") == me && gi(a, "resourceId") == gi(x, "id")),
                "", NEWEST, 0);
            // Rows as the app reads them (AttentionListData.ListBean): the followed case under "resource".
            JsonArray rows = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("list")) {
                JsonObject row = obj("id", gi(e.getAsJsonObject(), "id"), "resourceId", gi(e.getAsJsonObject(), "id"), "cType", gi(e.getAsJsonObject(), "cType"));
                row.add("resource", e);
                rows.add(row);
            }
            page.add("list", rows);
            return page;
        }
        Set<Integer> others = new java.util.LinkedHashSet<>();
        for (JsonObject a : t("attention")) {
            if (gi(a, "resourceId") != 0) continue;
            if (type != 1 && gi(a, "userId") == me) others.add(gi(a, "gzUserId"));
            if (type != 0 && gi(a, "gzUserId") == me) others.add(gi(a, "userId"));
        }
        JsonArray list = new JsonArray();
        for (int other : others) {
            JsonObject u = user(other);
            if (u == null) continue;
            JsonObject mine = followsUser(me, other), theirs = followsUser(other, me);
            JsonObject row = pick(u, "avatarImg,hospital,options,status");
            row.addProperty("id", mine != null ? gi(mine, "id") : gi(theirs, "id"));
            row.addProperty("userId", other);
            row.addProperty("gzUserId", other);
            row.addProperty("realName", gs(u, "realname"));
            row.addProperty("attentionId", mine != null ? gi(mine, "id") : 0);
            // whom I follow (type 0) reads 1 mutual / 0 one-way; the other lists 0 not followed / 1 mutual / 2 followed
            row.addProperty("isTogether", mine == null ? 0 : theirs != null ? 1 : type == 0 ? 0 : 2);
            row.addProperty("cType", 1);
            row.addProperty("type", mine != null ? 0 : 1);
            list.add(row);
        }
        return obj("list", list, "total", list.size());
    }

    private boolean blocked(Req r, int author) {
        return find("blocks", r.uid(), "pullBlackUserId", author) != null;
    }

    /** A message to the owner of the content another user acted on (1 follow, 2 comment, 3 remind, 4 like). */
    private void notify(int to, int cType, Req r, int target, int commentId) {
        if (to == 0 || to == r.uid() || user(to) == null) return;
        JsonObject m = mineRec(r);
        m.addProperty("toUserId", to);
        m.addProperty("cType", cType);
        m.addProperty("target", target);
        m.addProperty("commentId", commentId);
        m.addProperty("read", 0);
        insert("msgs", m);
    }

    // ------------------------------------------------------------------ resources and comments

    private Object operate(Req r) throws Fail {
        int type = r.i("operateType");
        if (r.has("commentId")) {
            JsonObject c = byId("comments", r.i("commentId"));
            if (c == null) throw new Fail("评论不存在");
            return onTarget(r, type, c, true);
        }
        int id = r.i("resourceId");
        JsonObject target = byId("resources", id);
        boolean isComment = false;
        if (target == null) { target = byId("comments", id); isComment = target != null; }
        if (target == null) target = byId("bbs", id);
        if (target == null) throw new Fail("资源不存在");
        return onTarget(r, type, target, isComment);
    }

    private Object wkOperate(Req r) throws Fail {
        int type = r.i("operateType");
        JsonObject target = r.has("commentId") ? byId("comments", r.i("commentId")) : byId("chapters", r.i("did"));
        if (target == null) throw new Fail("资源不存在");
        return onTarget(r, type, target, r.has("commentId"));
    }

    /** operateType: 1 download/browse, 2 collect, 3 like, 4/5 comment (or reply to a comment), 6 follow, 7 unfollow, 8 uncollect, 9 unlike. */
    private Object onTarget(Req r, int type, JsonObject target, boolean isComment) throws Fail {
        int id = gi(target, "id");
        switch (type) {
            case 1: target.addProperty("browseSum", gi(target, "browseSum") + 1); return ok();
            case 2: toggle("sc", r, id, true); return ok();
            case 8: toggle("sc", r, id, false); return ok();
            case 3: if (toggle("dz", r, id, true)) notify(gi(target, "userId"), 4, r, isComment ? gi(target, "resourceId") : id, isComment ? id : 0); return ok();
            case 9: toggle("dz", r, id, false); return ok();
            case 6: toggle("gz", r, id, true); return ok();
            case 7: toggle("gz", r, id, false); return ok();
            case 4: case 5:
                need(r, "memo", "内容不能为空");
                return comment(r, isComment ? gi(target, "resourceId") : id, isComment ? id : 0, gi(target, "userId"));
            default: throw new Fail("操作类型错误");
        }
    }

    private Object comment(Req r, int resourceId, int parentId, int owner) {
        JsonObject c = mineRec(r);
        c.addProperty("resourceId", resourceId);
        c.addProperty("parentId", parentId);
        c.addProperty("memo", r.s("memo"));
        c.addProperty("images", r.s("images"));
        c.addProperty("type", r.i("operateType"));
        insert("comments", c);
        notify(owner, 2, r, resourceId, gi(c, "id"));
        JsonArray list = new JsonArray();
        list.add(view("comments", c, r.me));
        return obj("list", list);
    }

    /** Likes ("dz"), collections ("sc"), follows of a case ("gz") and of a conference ("hy"): one record per user and target. */
    private boolean toggle(String kind, Req r, int target, boolean on) {
        JsonObject o = opOf(kind, r.uid(), target);
        if (on && o == null) {
            JsonObject n = mineRec(r);
            n.addProperty("kind", kind);
            n.addProperty("target", target);
            insert("ops", n);
            return true;
        }
        if (!on && o != null) t("ops").remove(o);
        return false;
    }

    private JsonObject opOf(String kind, int uid, int target) {
        for (JsonObject o : t("ops")) if (gi(o, "target") == target && gi(o, "userId") == uid && kind.equals(gs(o, "kind"))) return o;
        return null;
    }

    private boolean followed(Req r, String kind, int target) { return opOf(kind, r.uid(), target) != null; }

    private int count(String kind, int target) {
        int n = 0;
        for (JsonObject o : t("ops")) if (gi(o, "target") == target && kind.equals(gs(o, "kind"))) n++;
        return n;
    }

    private Object addResource(Req r) throws Fail {
        int status = r.has("status") ? r.i("status") : 1;
        if (status == 1) {
            need(r, "title", "请输入标题");
            if (!r.has("age")) throw new Fail("请输入年龄");
        } else if (!r.has("title") && !r.has("age")) throw new Fail("请输入内容");
        if (status == 1 && gi(r.me, "status") != 2) throw new Fail("您的医师认证未通过,目前还不能发布病例");
        JsonObject x = mineRec(r);
        for (Map.Entry<String, String> e : r.p.entrySet()) if (!e.getKey().equals("token")) x.add(e.getKey(), value(e.getValue()));
        x.addProperty("status", status);
        String age = gs(x, "age").replaceAll("\\D", "");
        x.addProperty("age", age.isEmpty() ? 0 : Integer.parseInt(age.substring(0, Math.min(age.length(), 3))));
        if (!x.has("cType")) x.addProperty("cType", 1);
        x.addProperty("browseSum", 0);
        if (gi(x, "isVip") == 1) x.addProperty("isUse", 0);
        insert("resources", x);
        if (status == 1) notify(r.i("atUserId"), 3, r, gi(x, "id"), 0);
        return ok();
    }

    private Object search(Req r) {
        String key = r.s("searchKey");
        int sort = r.i("sortType");
        if (!key.isEmpty()) { JsonObject h = mineRec(r); h.addProperty("searchKey", key); insert("searches", h); }
        Predicate<JsonObject> base = x -> published(x) && (r.i("searchType") != 2 || inSection(x, "mc"))
            && (key.isEmpty() || text(x).contains(key) || r.i("searchType") == 2);
        Comparator<JsonObject> order = sort == 2 ? Comparator.comparingInt((JsonObject x) -> gi(x, "browseSum")).reversed()
            : sort == 3 ? Comparator.comparingInt((JsonObject x) -> gi(x, "plSum")).reversed() : NEWEST;
        JsonObject page = list(r, "resources", base, "cType,zyjbid1,zyjbid2", order, 0);
        page.add("hospitalList", list(r, "hospitals", h -> (key.isEmpty() && r.has("zyjbid1")) || (!key.isEmpty() && gs(h, "title").contains(key)), "zyjbid1", SEED_ORDER, 0).get("list"));
        page.add("userList", list(r, "users", u -> gi(u, "star") == 1 && ((key.isEmpty() && r.has("zyjbid1")) || (!key.isEmpty() && gs(u, "realname").contains(key))),
            "zyjbid1,zyjbid2", SEED_ORDER, 0).get("list"));
        for (JsonElement e : page.getAsJsonArray("hospitalList")) e.getAsJsonObject().addProperty("cType", 4);
        for (JsonElement e : page.getAsJsonArray("userList")) e.getAsJsonObject().addProperty("cType", 5);
        return page;
    }

    private static String text(JsonObject x) {
        return gs(x, "title") + " " + gs(x, "vTitle") + " " + gs(x, "wkTitle") + " " + gs(x, "wkName") + " " + gs(x, "zs") + " " + gs(x, "zd");
    }

    private static boolean published(JsonObject x) { return !x.has("status") || gi(x, "status") == 1; }

    private static boolean inSection(JsonObject x, String s) { return Arrays.asList(gs(x, "sections").split(",")).contains(s); }

    /** The choices of a multi-select (diseases / surgeries), each marked when the user has picked it. */
    private Object choices(Req r, String table, String nameField, String picked) {
        JsonObject page = list(r, table, x -> true, "", SEED_ORDER, 0);
        Set<String> mine = t(picked).stream().filter(x -> gi(x, "userId") == r.uid()).map(x -> gs(x, nameField)).collect(Collectors.toSet());
        for (JsonElement e : page.getAsJsonArray("list")) e.getAsJsonObject().addProperty("selected", mine.contains(gs(e.getAsJsonObject(), nameField)));
        return page;
    }

    private Object pickNames(Req r, String table, String field, String joined, String emptyMessage) throws Fail {
        List<String> names = Arrays.stream(joined.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
        if (names.isEmpty()) throw new Fail(emptyMessage);
        t(table).removeIf(x -> gi(x, "userId") == r.uid());
        for (String n : names) { JsonObject x = mineRec(r); x.addProperty(field, n); x.addProperty("status", 1); insert(table, x); }
        return ok();
    }

    private Object order(Req r, String channel) throws Fail {
        JsonObject m = meeting(r.i("hyId"));
        JsonObject join = byId("meetingJoins", r.i("joinId"));
        if (join == null || gi(join, "userId") != r.uid() || gi(join, "hyId") != gi(m, "id")) throw new Fail("报名记录不存在");
        if (gi(join, "isPay") == 1) throw new Fail("已支付");
        JsonObject o = put(mineRec(r), r, "hyId,joinId");
        o.addProperty("channel", channel);
        o.addProperty("money", gi(m, "price"));
        o.addProperty("status", 0);
        insert("orders", o);
        int id = gi(o, "id");
        o.addProperty("orderId", id);
        JsonObject res = new JsonObject();
        res.addProperty("orderId", id);
        res.addProperty("status", 0);
        JsonObject pay = "ZFB".equals(channel) ? new JsonObject() : res;
        pay.addProperty("appid", "wx-stand-in");
        pay.addProperty("partnerid", "stand-in");
        pay.addProperty("prepayid", "prepay" + id);
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("noncestr", Long.toHexString(random.nextLong()));
        pay.addProperty("timestamp", String.valueOf(now() / 1000));
        // This is a hash of the order id only, not the signature WeChat Pay computes over these
        // fields with the merchant key.
        pay.addProperty("sign", Integer.toHexString((id + "stand-in").hashCode()));
        // Alipay's app payment takes a signed order string that carries the app id, method,
        // timestamp, biz_content and a sign. This one holds only the trade number and the amount,
        // with the amount as the meeting's integer price.
        if (pay != res) { pay.addProperty("orderString", "out_trade_no=" + id + "&total_amount=" + gi(m, "price")); res.add("data", pay); }
        return res;
    }

    private Object room(Req r) throws Fail {
        for (JsonObject x : t("rooms")) if (gs(x, "roomId").equals(r.s("roomId"))) return view("rooms", x, r.me);
        throw new Fail("房间不存在");
    }

    // ------------------------------------------------------------------ generic list / record helpers

    /** Rows of a table that pass base, filtered by the fields the request sends (spec "param[=field],..."), in order, paged by pageNum or pageNo/pageSize. */
    private JsonObject list(Req r, String table, Predicate<JsonObject> base, String spec, Comparator<JsonObject> order, int size) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : t(table)) if (base.test(x)) rows.add(view(table, x, r.me));
        rows = where(rows, r, spec);
        rows.sort(order);
        int total = rows.size(), pageNum = 1;
        if (r.has("pageNo")) { pageNum = Math.max(1, r.i("pageNo")); size = r.i("pageSize") > 0 ? r.i("pageSize") : (size > 0 ? size : 10); }
        else if (r.has("pageNum")) pageNum = Math.max(1, r.i("pageNum"));
        else size = 0;
        if (size > 0) rows = rows.subList(Math.min(total, (pageNum - 1) * size), Math.min(total, pageNum * size));
        JsonObject page = new JsonObject();
        page.add("list", GSON.toJsonTree(rows));
        page.addProperty("total", total);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pages", size > 0 ? (total + size - 1) / size : 1);
        return page;
    }

    private static List<JsonObject> where(List<JsonObject> rows, Req r, String spec) {
        List<JsonObject> out = new ArrayList<>(rows);
        for (String f : spec.split(",")) {
            if (f.isEmpty()) continue;
            String param = f.contains("=") ? f.substring(0, f.indexOf('=')) : f, field = f.contains("=") ? f.substring(f.indexOf('=') + 1) : f;
            String v = r.s(param);
            if (v.isEmpty() || v.equals("0") || v.equals("-1")) continue;
            // a comma list (the conference filter's years) matches any of its values
            out.removeIf(x -> !v.equals(gs(x, field)) && !Arrays.asList(v.split(",")).contains(gs(x, field)));
        }
        return out;
    }

    private Predicate<JsonObject> mine(Req r) { return x -> gi(x, "userId") == r.uid(); }

    private JsonObject mineRec(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", r.uid());
        return o;
    }

    /** A record of the signed-in user picked by the id field ("id" unless named). */
    private JsonObject own(Req r, String table, String... idField) throws Fail {
        JsonObject x = byId(table, r.i(idField.length > 0 ? idField[0] : "id"));
        if (x == null || gi(x, "userId") != r.uid()) throw new Fail("记录不存在");
        return x;
    }

    private JsonObject find(String table, int uid, String field, int value) {
        for (JsonObject x : t(table)) if (gi(x, "userId") == uid && gi(x, field) == value) return x;
        return null;
    }

    private JsonObject insert(String table, JsonObject o) {
        o.addProperty("id", nextId++);
        long now = now();
        if (!o.has("createDateTime")) o.addProperty("createDateTime", now);
        o.addProperty("updateTime", now);
        if (!o.has("status")) o.addProperty("status", 1);
        o.addProperty("invalid", 0);
        t(table).add(o);
        return o;
    }

    private static JsonObject put(JsonObject into, Req r, String fields) {
        for (String f : fields.split(",")) if (r.p.containsKey(f)) into.add(f, value(r.s(f)));
        return into;
    }

    private static JsonElement value(String s) { return INT.matcher(s).matches() ? new JsonPrimitive(Integer.parseInt(s)) : new JsonPrimitive(s); }

    private static JsonObject pick(JsonObject from, String fields) {
        JsonObject o = new JsonObject();
        for (String f : fields.split(",")) if (from != null && from.has(f)) o.add(f, from.get(f));
        return o;
    }

    private static void need(Req r, String k, String msg) throws Fail { if (!r.has(k)) throw new Fail(msg); }

    private List<JsonObject> t(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    private JsonObject byId(String table, int id) {
        for (JsonObject x : t(table)) if (gi(x, "id") == id) return x;
        return null;
    }

    private JsonObject user(int id) { return byId("users", id); }

    private JsonObject userByMobile(String m) {
        for (JsonObject u : t("users")) if (m.equals(gs(u, "mobile"))) return u;
        return null;
    }

    private JsonObject resource(int id) throws Fail { JsonObject x = byId("resources", id); if (x == null) throw new Fail("资源不存在"); return x; }

    private JsonObject bbs(int id) throws Fail { JsonObject x = byId("bbs", id); if (x == null) throw new Fail("话题不存在"); return x; }

    private JsonObject meeting(int id) throws Fail { JsonObject x = byId("meetings", id); if (x == null) throw new Fail("会议不存在"); return x; }

    private static JsonObject first(List<JsonObject> l) { return l.isEmpty() ? new JsonObject() : l.get(0).deepCopy(); }

    private static JsonObject ok() { return new JsonObject(); }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static int gi(JsonObject o, String k) {
        if (o == null || !o.has(k) || !o.get(k).isJsonPrimitive()) return 0;
        JsonPrimitive p = o.getAsJsonPrimitive(k);
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try { return p.isNumber() ? p.getAsInt() : Integer.parseInt(p.getAsString().trim()); } catch (NumberFormatException e) { return 0; }
    }

    static long gl(JsonObject o, String k) {
        if (o == null || !o.has(k) || !o.get(k).isJsonPrimitive()) return 0;
        try { return o.get(k).getAsLong(); } catch (NumberFormatException e) { return 0; }
    }

    static String gs(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
    }

    private static long now() { return System.currentTimeMillis(); }

    private static long startOfDay() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String date(long ms, String fmt) { return ms == 0 ? "" : new SimpleDateFormat(fmt).format(new Date(ms)); }

    // ------------------------------------------------------------------ views: a stored record as the signed-in user sees it

    private JsonArray views(String table, List<JsonObject> rows, JsonObject me) {
        JsonArray a = new JsonArray();
        for (JsonObject x : rows) a.add(view(table, x, me));
        return a;
    }

    private JsonObject view(String table, JsonObject x, JsonObject me) {
        JsonObject v = x.deepCopy();
        int id = gi(x, "id"), uid = gi(me, "id");
        switch (table) {
            case "users": {
                v.remove("loginPwd"); v.remove("wxUUid"); v.remove("tokenV2"); v.remove("uuidV2");
                v.addProperty("realName", gs(x, "realname"));
                v.addProperty("headimg", gs(x, "avatarImg"));
                v.addProperty("fansNum", t("attention").stream().filter(a -> gi(a, "gzUserId") == id && gi(a, "resourceId") == 0).count());
                v.addProperty("concernNum", t("attention").stream().filter(a -> gi(a, "userId") == id && gi(a, "resourceId") == 0).count());
                v.addProperty("tagsNum", gi(x, "tagsNum") + t("userLikes").stream().filter(a -> gi(a, "gzUserId") == id).count());
                JsonObject att = followsUser(uid, id), like = find("userLikes", uid, "gzUserId", id);
                v.addProperty("isGz", att != null ? 1 : 0);
                v.addProperty("attentionId", att != null ? gi(att, "id") : 0);
                v.addProperty("isDz", like != null ? 1 : 0);
                v.addProperty("likeId", like != null ? gi(like, "id") : 0);
                v.addProperty("isMy", id == uid ? 1 : 0);
                v.addProperty("isPullBlack", find("blocks", uid, "pullBlackUserId", id) != null ? 1 : 0);
                return v;
            }
            case "resources":
                author(v, x);
                v.addProperty("dzSum", gi(x, "dzSum") + count("dz", id));
                v.addProperty("scSum", gi(x, "scSum") + count("sc", id));
                v.addProperty("gzSum", gi(x, "gzSum") + count("gz", id));
                v.addProperty("plSum", gi(x, "plSum") + t("comments").stream().filter(c -> gi(c, "resourceId") == id).count());
                v.addProperty("isDz", opOf("dz", uid, id) != null ? 1 : 0);
                v.addProperty("isSc", opOf("sc", uid, id) != null ? 1 : 0);
                v.addProperty("isGz", opOf("gz", uid, id) != null ? 1 : 0);
                return v;
            case "comments": {
                author(v, x);
                if (!v.has("content")) v.addProperty("content", gs(x, "memo"));
                List<JsonObject> replies = t("comments").stream().filter(c -> gi(c, "parentId") == id).sorted(NEWEST).collect(Collectors.toList());
                v.addProperty("dzSum", count("dz", id));
                v.addProperty("plSum", replies.size());
                v.addProperty("isDz", opOf("dz", uid, id) != null ? 1 : 0);
                v.add("chList", views("comments", replies, me));
                JsonObject res = byId("resources", gi(x, "resourceId"));
                if (res != null) v.add("resource", view("resources", res, me));
                return v;
            }
            case "bbs": {
                author(v, x);
                List<JsonObject> replies = t("comments").stream().filter(c -> gi(c, "resourceId") == id && gi(c, "parentId") == 0).sorted(NEWEST).collect(Collectors.toList());
                JsonObject att = followsUser(uid, gi(x, "userId"));
                v.addProperty("dzNum", count("dz", id));
                if (!x.has("updateTime")) v.addProperty("updateTime", gl(x, "createDateTime"));
                v.addProperty("plNum", t("comments").stream().filter(c -> gi(c, "resourceId") == id).count());
                v.addProperty("isDz", opOf("dz", uid, id) != null ? 1 : 0);
                v.addProperty("isGz", att != null ? 1 : 0);
                v.addProperty("attentionId", att != null ? gi(att, "id") : 0);
                v.addProperty("isPullBlack", find("blocks", uid, "pullBlackUserId", gi(x, "userId")) != null ? 1 : 0);
                v.add("chList", views("comments", replies, me));
                return v;
            }
            case "keywords":
                v.addProperty("plNum", gi(x, "plNum") + t("bbs").stream().filter(b -> Arrays.asList(gs(b, "keys").split(",")).contains(String.valueOf(id))).count());
                return v;
            case "chapters":
                v.addProperty("did", id);
                v.addProperty("plNum", t("comments").stream().filter(c -> gi(c, "resourceId") == id).count());
                return v;
            case "meetings": {
                v.addProperty("cateName", gs(byId("meetingCategories", gi(x, "cateId")), "title"));
                v.addProperty("isGz", opOf("hy", uid, id) != null ? 1 : 0);
                v.addProperty("gzNum", gi(x, "gzNum") + count("hy", id));
                v.addProperty("startTimeStr", date(gl(x, "startTime"), "yyyy-MM-dd HH:mm"));
                v.addProperty("endTimeStr", date(gl(x, "endTime"), "yyyy-MM-dd HH:mm"));
                v.addProperty("year", date(gl(x, "startTime"), "yyyy"));
                v.addProperty("month", date(gl(x, "startTime"), "M"));
                v.addProperty("isStart", gl(x, "startTime") <= now() ? 1 : 0);
                return v;
            }
            case "hotActivities":
                v.addProperty("startTimeStr", date(gl(x, "startTime"), "yyyy-MM-dd"));
                v.addProperty("endTimeStr", date(gl(x, "endTime"), "yyyy-MM-dd"));
                return v;
            case "ops": {
                JsonObject target = byId("resources", gi(x, "target"));
                if (target != null) { v.add("resource", view("resources", target, me)); v.addProperty("cType", gi(target, "cType")); v.addProperty("resourceId", gi(target, "id")); }
                JsonObject m = byId("meetings", gi(x, "target"));
                if ("hy".equals(gs(x, "kind")) && m != null) v.add("meeting", view("meetings", m, me));
                return v;
            }
            case "meetingJoins":
                if (byId("meetings", gi(x, "hyId")) != null) v.add("meeting", view("meetings", byId("meetings", gi(x, "hyId")), me));
                return v;
            case "blocks": {
                JsonObject u = user(gi(x, "pullBlackUserId"));
                v.add("headimg", u != null ? u.get("avatarImg") : JsonNull.INSTANCE);
                for (String f : new String[]{"realname", "options", "hospital"}) v.addProperty(f, gs(u, f));
                v.addProperty("gzUserId", gi(x, "pullBlackUserId"));
                return v;
            }
            case "userLikes": {
                JsonObject u = user(gi(x, gi(x, "userId") == uid ? "gzUserId" : "userId"));
                for (String f : new String[]{"avatarImg", "options", "hospital"}) v.addProperty(f, gs(u, f));
                v.addProperty("realName", gs(u, "realname"));
                v.addProperty("realname", gs(u, "realname"));
                return v;
            }
            case "liveFeedback": {
                JsonObject u = user(gi(x, "userId"));
                v.addProperty("userRealname", gs(u, "realname"));
                v.addProperty("userAvatarImg", gs(u, "avatarImg"));
                v.addProperty("userHospital", gs(u, "hospital"));
                v.addProperty("userOptions", gs(u, "options"));
                return v;
            }
            case "msgs": {
                JsonObject from = user(gi(x, "userId"));
                for (String f : new String[]{"avatarImg", "options", "hospital", "realname"}) v.addProperty(f, gs(from, f));
                v.addProperty("gzUserId", gi(x, "toUserId"));
                v.addProperty("isGz", followsUser(uid, gi(x, "userId")) != null ? 1 : 0);
                v.addProperty("plUserId", gi(x, "userId"));
                v.addProperty("dzUserId", gi(x, "userId"));
                v.addProperty("plId", gi(x, "commentId"));
                JsonObject res = byId("resources", gi(x, "target")), b = byId("bbs", gi(x, "target")), c = byId("comments", gi(x, "commentId"));
                if (res != null) v.add("suResource", view("resources", res, me));
                if (b != null) { JsonObject bv = view("bbs", b, me); bv.remove("chList"); v.add("bbs", bv); }
                if (c != null) v.add("suSourceComment", pick(c, "id,memo,images,createDateTime"));
                return v;
            }
            default:
                return v;
        }
    }

    private void author(JsonObject v, JsonObject x) {
        JsonObject u = user(gi(x, "userId"));
        if (u == null) return;
        for (String f : new String[]{"realname", "avatarImg", "hospital", "options"}) if (gs(v, f).isEmpty()) v.addProperty(f, gs(u, f));
        v.addProperty("realName", gs(v, "realname"));
        if (gs(v, "zzmc").isEmpty()) v.addProperty("zzmc", gs(u, "realname"));
    }
}
