/*
 * Shows one forum topic with its author header, media grid and list of replies, and lets the user
 * like it, follow its author or the topic, reply, and open profiles. The topic id arrives as an
 * intent extra through launch. init wires the click listeners and an empty reply list, and
 * onResume fetches the topic each time the screen comes back to the front. The fetched TopicDetail
 * is kept in mTopicDetail; click handlers read its ids and flags, and the like and follow
 * callbacks change those flags in place so the next tap picks the opposite request. Every request
 * goes through RxHttpUtils with the stored token and shows server errors as toasts.
 */
package com.mitavio.yyh.ui.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.forum.ForumListImgAdapter;
import com.mitavio.yyh.adapter.forum.ProblemAdapter;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.forum.TopicDetail;
import com.mitavio.yyh.bean.image.ImageCase;
import com.mitavio.yyh.customview.CircleImageView;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.CheckUtils;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.VideoClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves as the click listener for the header views and for the refresh button of the empty view,
 * and as the item and child click listener of the reply adapter.
 */
public class ProblemActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rc_img)
    RecyclerView rc_img;
    @BindView(R.id.rc_problem)
    RecyclerView rc_problem;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.civ_user_head_image)
    CircleImageView civ_user_head_image;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_position_and_hospital)
    TextView tv_position_and_hospital;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.tv_evaluate_content)
    TextView tv_evaluate_content;
    @BindView(R.id.tv_evaluate_time)
    TextView tv_evaluate_time;
    @BindView(R.id.tv_evaluate_num)
    TextView tv_evaluate_num;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.ll_reply)
    LinearLayout ll_reply;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.ll_attention_problem)
    LinearLayout ll_attention_problem;
    @BindView(R.id.tv_attention_problem_label)
    TextView tv_attention_problem_label;
    @BindView(R.id.iv_attention_problem)
    ImageView iv_attention_problem;
    /**
     * The topic id travels under the "id" key; init reads it back with 0 as the default when the
     * extra is absent.
     */
    public static void launch(Context context, int id) {
        Intent intent = new Intent(context,ProblemActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * Reply list adapter, created once in initProblemRecyclerView and refilled on every successful
     * topic load.
     */
    ProblemAdapter mListAdapter;
    /**
     * Topic id from the launching intent, reused by every reload and by the refresh button.
     */
    private int id;
    /**
     * Last loaded topic, null until the first request succeeds; onClick ignores everything but
     * back and refresh while it is null, because each other branch reads its content.
     */
    private TopicDetail mTopicDetail;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The avatar of a reply row opens the replier's page, as the header avatar in onClick does.
        TopicDetail.ContentBean.ChListBean data = mListAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.civ_user_head_image:
                DoctorInfoActivity.launch(this, data.userId);
                break;

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * No presenter; this screen calls the network layer directly.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem;
    }

    @Override
    protected void init() {

        iv_back.setOnClickListener(this);
        ll_reply.setOnClickListener(this);
        iv_like.setOnClickListener(this);
        tv_attention.setOnClickListener(this);
        ll_attention_problem.setOnClickListener(this);
        civ_user_head_image.setOnClickListener(this);
        // Read here, before onResume, which is where the first request uses it.
        id = getIntent().getIntExtra("id",0);
        // The reply list is set up once here, so later loads only swap its data.
        initProblemRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes counts and replies after returning from another
        // screen, such as the reply screen opened from ll_reply.
        getTopicDetail(id + "");

    }

    /**
     * Parses the comma-separated media string into two parallel lists, plain strings for the grid
     * adapter and ImageCase entries for the full-screen preview, kept in the same order so one
     * grid position indexes both. For example "a.jpg,b.mp4" gives two cells, and the second uses
     * the two-argument constructor because its text contains mp4. A null or empty string leaves
     * both lists empty.
     */
    private void initImgRecyclerView(TopicDetail.ContentBean content) {
        List<ImageCase> imgCaseList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(content.imgs)) {
            // A string without commas is added whole; String.split drops trailing empty pieces, so
            // "a.jpg," yields a single entry.
            if (content.imgs.contains(",")) {
                String[] arr = content.imgs.split(",");
                for (int i = 0; i < arr.length; i++) {
                    list.add(arr[i]);
                    if (arr[i].contains("mp4")) {
                        imgCaseList.add(new ImageCase(arr[i],arr[i]));
                    } else {
                        imgCaseList.add(new ImageCase(arr[i]));
                    }
                }

            } else {
                list.add(content.imgs);
                if (content.imgs.contains("mp4")) {
                    imgCaseList.add(new ImageCase(content.imgs,content.imgs));
                } else {
                    imgCaseList.add(new ImageCase(content.imgs));
                }
            }
        }

        // A new adapter and layout manager are built on each load, replacing whatever the previous
        // load set.
        ForumListImgAdapter mListImgAdapter = new ForumListImgAdapter(mContext,list);


        // Three columns, filled row by row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rc_img.setLayoutManager(gridLayoutManager);
        rc_img.setAdapter(mListImgAdapter);

        mListImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Bounds are set before the preview starts, since the preview is given this same
                // ImageCase list.
                computeBoundsBackward(view,imgCaseList);
                GPreviewBuilder.from(((Activity)mContext))
                        .setData(imgCaseList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setOnVideoPlayerListener(new VideoClickListener() {
                            @Override
                            public void onPlayerVideo(String contentUrl) {
                                // Video entries open in VideoPlayerDetailedActivity with the
                                // tapped url under the "url" key.
                                Intent intent = new Intent(mContext, VideoPlayerDetailedActivity.class);
                                intent.putExtra("url",contentUrl);
                                mContext.startActivity(intent);
                            }
                        })
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    /**
     * Every entry receives the on-screen rectangle of the riv_imgs view inside the given cell
     * view; if that view is null, each entry keeps an empty Rect. The cast requires that id to
     * resolve to a RoundedImageView in the cell layout.
     */
    private void computeBoundsBackward(View adapterView,List<ImageCase> itemList) {
        for (int i = 0; i < itemList.size(); i++) {
            Rect bounds = new Rect();
            if (adapterView != null) {
                //获取到当前的可见范围的view，找到ImageView
                ImageView thumbView1 = (RoundedImageView) adapterView.findViewById(R.id.riv_imgs);
                thumbView1.getGlobalVisibleRect(bounds);
            }
            itemList.get(i).setBounds(bounds);

        }
    }
    /**
     * Starts with an empty list so the empty view shows until getTopicDetail delivers replies.
     */
    private void initProblemRecyclerView() {
        List<TopicDetail.ContentBean.ChListBean> list = new ArrayList<>();


        rc_problem.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ProblemAdapter(this, list);
        rc_problem.setAdapter(mListAdapter);

        mListAdapter.setEmptyView(getEmptyView());

        mListAdapter.setOnItemChildClickListener(this);
        mListAdapter.setOnItemClickListener(this);
        mListAdapter.setOnItemClickListener(this);
    }
    /**
     * Inflated against rc_problem's parent for its layout params, without attaching it.
     * Connectivity is checked only here, when the list is first set up, so the chosen message
     * stays for the life of the activity: offline shows the no-network tip with a refresh button,
     * online shows the no-data text.
     */
    private View getEmptyView() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_no_information, (ViewGroup) rc_problem.getParent(), false);
        TextView tipsTv = (TextView) rootView.findViewById(R.id.tv_baby_manage_tips);
        TextView refreshTv = (TextView) rootView.findViewById(R.id.tv_baby_manage_refresh);

        if (!Utils.isAccessNetwork(this)) {
            // 无网络

            refreshTv.setVisibility(View.VISIBLE);
            // The refresh button routes to onClick, which reloads the topic.
            refreshTv.setOnClickListener(this);
            tipsTv.setText(getString(R.string.baby_no_net_tips));
            refreshTv.setText(R.string.baby_refresh);
        } else {
            refreshTv.setVisibility(View.GONE);
            tipsTv.setText(R.string.without_data);
        }

        return rootView;

    }

    @Override
    public void onClick(View v) {
        // Refresh is handled before the null check because it is the way to retry after the first
        // load fails.
        if (v.getId() == R.id.tv_baby_manage_refresh) {
            getTopicDetail(id + "");
            return;
        }
        // Back always works; every other action needs the loaded topic.
        if (v.getId() != R.id.iv_back && mTopicDetail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_reply:
                AnswerProblemActivity.launch(this, mTopicDetail.content, 5, mTopicDetail.content.id);
                break;
            case R.id.ll_attention_problem:
                addAttentionProblem(mTopicDetail.content.id,mTopicDetail.content.userId);
                break;
            case R.id.iv_like:
                // An isDz of 0 sends a like; any other value takes the cancel branch.
                if (mTopicDetail.content.isDz == 0) {
                    addLike(mTopicDetail.content.id);
                } else {
                    cancelLike(mTopicDetail.content.id);
                }
                break;
            case R.id.tv_attention:
                // isGz picks follow or unfollow; unfollowing sends attentionId from the last load,
                // not the user id.
                if (mTopicDetail.content.isGz == 0) {
                    addAttentionMan(mTopicDetail.content.userId);
                } else {
                    cancelAttention(mTopicDetail.content.attentionId);
                }
                break;

            case R.id.civ_user_head_image:
                DoctorInfoActivity.launch(this, mTopicDetail.content.userId);

                break;
        }
    }

    /**
     * Follows the topic itself; on success only the icon switches to the selected drawable.
     */
    public void addAttentionProblem(int topicId, int liveTopicUserId) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addAttention(3, liveTopicUserId, topicId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("关注成功！");
                        iv_attention_problem.setImageResource(R.drawable.guanzhu_select);
                    }
                });
    }

    /**
     * Sends the given id to the same cancelAttention endpoint used for unfollowing an author, then
     * restores the plain icon.
     */
    public void cancelAttentionProblem(int userIdSO) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelAttention(userIdSO)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消成功！");
                        iv_attention_problem.setImageResource(R.drawable.guanzhu);
                    }
                });
    }

    /**
     * Called from onClick with the topic author's user id.
     */
    public void addAttentionMan(int topicId) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addAttentionMan(1, topicId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("关注成功！");
                        // The local flag is updated so the next tap on tv_attention takes the
                        // cancel branch; the reload below brings the attentionId it sends.
                        mTopicDetail.content.isGz = 1;
                        tv_attention.setBackgroundResource(R.drawable.shape_corner_attention);
                        tv_attention.setText("已关注");
                        tv_attention.setTextColor(getResources().getColor(R.color.white));
                        getTopicDetail(id + "");
                    }
                });
    }

    /**
     * Called from onClick with the attentionId of the last loaded topic.
     */
    public void cancelAttention(int userIdSO) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelAttention(userIdSO)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消成功！");
                        // Resetting isGz sends the next tap on tv_attention to addAttentionMan.
                        mTopicDetail.content.isGz = 0;
                        tv_attention.setBackgroundResource(R.drawable.shape_corner_not_attention);
                        tv_attention.setText("关注");
                        tv_attention.setTextColor(getResources().getColor(R.color.main));
                    }
                });
    }

    /**
     * Likes the topic and updates the count locally instead of reloading.
     */
    public void addLike(int bbsId) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .addBbsDz(bbsId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("点赞成功！");
                        iv_like.setImageResource(R.drawable.icon_has_like_red);

                        // The two ints add before the string join, so a dzNum of 5 shows 6; the
                        // stored count is raised afterwards to match.
                        tv_like_num.setText(1 + mTopicDetail.content.dzNum + "");

                        // Setting isDz makes the next tap on iv_like call cancelLike.
                        mTopicDetail.content.isDz = 1;

                        mTopicDetail.content.dzNum = mTopicDetail.content.dzNum + 1;
                    }
                });
    }

    private void cancelLike(int bbsId) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .cancelBbsDz(bbsId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<Object>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast("取消点赞!");
                        iv_like.setImageResource(R.drawable.icon_no_like);

                        // Same order as in addLike: with a dzNum of 6 the label shows 5, then the
                        // stored count drops to 5.
                        tv_like_num.setText(-1 + mTopicDetail.content.dzNum + "");

                        mTopicDetail.content.isDz = 0;

                        mTopicDetail.content.dzNum = mTopicDetail.content.dzNum - 1;
                    }
                });
    }


    /**
     * Fetches the topic and repaints the whole screen from it; the result replaces mTopicDetail,
     * so flags changed locally by the like or follow callbacks give way to the server's values.
     */
    public void getTopicDetail(String topicId) {
        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getTopicDetail(topicId)
                .compose(Transformer.switchSchedulers(loading))
                .subscribe(new KbObserver<TopicDetail>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(TopicDetail data) {
                        // Stored first so the click handlers become active and the later reads of
                        // mTopicDetail see this result.
                        mTopicDetail = data;
                        initImgRecyclerView(data.content);

                        GlideUtils.showImgHead(mContext, data.content.avatarImg, civ_user_head_image);

                        tv_username.setText(data.content.realName);

                        if (data.content.isGz == 1) {
                            tv_attention.setText("已关注");
                            tv_attention.setBackgroundResource(R.drawable.shape_corner_attention);
                            tv_attention.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            tv_attention.setText("关注");
                            tv_attention.setBackgroundResource(R.drawable.shape_corner_not_attention);
                            tv_attention.setTextColor(getResources().getColor(R.color.main));
                        }

                        // When the signed-in user wrote the topic, the follow button is hidden but
                        // keeps its space.
                        if (MyApplication.userId == data.content.userId) {
                            tv_attention.setVisibility(View.INVISIBLE);
                        } else {
                            tv_attention.setVisibility(View.VISIBLE);
                        }
                        if (mTopicDetail.content.isDz == 1) {
                            iv_like.setImageResource(R.drawable.icon_has_like_red);
                        } else {
                            iv_like.setImageResource(R.drawable.icon_no_like);
                        }

                        tv_evaluate_content.setText(data.content.content);
                        tv_evaluate_time.setText(DateUtil.getTimeNYRHMS(data.content.updateTime));
                        tv_evaluate_num.setText(data.content.plNum + "");
                        tv_like_num.setText(data.content.dzNum + "");
                        // A null reply list is replaced by an empty one so the adapter shows its
                        // empty view.
                        if (CheckUtils.isNotNull(data.content.chList)) {
                            mListAdapter.setNewData(data.content.chList);
                        } else {
                            mListAdapter.setNewData(new ArrayList<>());
                        }
                    }
                });
    }


    /**
     * 按指定格式把毫秒时间转成字符串
     */
    public static String getDateToString(long milSecond, String timeFormat) {
        // The date is formatted in the device's default time zone and locale. A new formatter is
        // made on each call because a shared SimpleDateFormat is not thread-safe, and a malformed
        // pattern throws IllegalArgumentException.
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(timeFormat);
        return format.format(date);
    }
}
