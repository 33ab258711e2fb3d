package com.mitavio.yyh.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.ui.index.DownloadActivity;
import com.mitavio.yyh.ui.kb.MyBlackActivity;

/**
 * 我的 -> 首页
 */
public class MineIndexFragment extends BaseFragment {

    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_my_download)
    TextView tvMyDownload;
    @BindView(R.id.tv_my_evaluate)
    TextView tvMyEvaluate;
    @BindView(R.id.tv_my_subscribe)
    TextView tvMySubscribe;
    @BindView(R.id.tv_invite_friends)
    TextView tvInviteFriends;
    @BindView(R.id.tv_man_chuang)
    TextView tvManChuang;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_focus_on)
    TextView tvFocusOn;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_draft)
    TextView tvDraft;

    public static MineIndexFragment newInstance() {
        return new MineIndexFragment();
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_mine_index;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Called from MineFragment after the profile loads; it does nothing until the views are bound.
     * The 满窗 entry and its divider show only when isVip is 2.
     */
    public void showOrHidden(int isVip) {
        if (tvManChuang != null && vLine != null) {
            if (isVip == 2) {
                tvManChuang.setVisibility(View.VISIBLE);
                vLine.setVisibility(View.VISIBLE);
            } else {
                tvManChuang.setVisibility(View.GONE);
                vLine.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void refresh() {

    }

    @OnClick({R.id.tv_my_download, R.id.tv_my_evaluate, R.id.tv_my_subscribe, R.id.tv_invite_friends, R.id.tv_collect, R.id.tv_focus_on, R.id.tv_setting, R.id.tv_draft, R.id.tv_black, R.id.tv_man_chuang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_download:
                // 0 is passed to DownloadActivity.start as its second argument.
                DownloadActivity.start(getContext(), 0);
                break;
            case R.id.tv_my_evaluate:
                toActivity(MyEvaluateActivity.class);
                break;
            case R.id.tv_my_subscribe:
                toActivity(MySubscribeActivity.class);
                break;
            case R.id.tv_man_chuang:
                toActivity(ManChuangActivity.class);
                break;
            case R.id.tv_invite_friends:
                toActivity(InviteFriendsActivity.class);
                break;
            case R.id.tv_collect:
                toActivity(MyCollectActivity.class);
                break;
            case R.id.tv_focus_on:
                toActivity(MyFocusOnActivity.class);
                break;
            case R.id.tv_black:
                MyBlackActivity.start(getContext());
                break;
            case R.id.tv_setting:
                toActivity(SettingActivity.class);
                break;
            case R.id.tv_draft:
                toActivity(DraftActivity.class);
                break;
        }
    }
}
