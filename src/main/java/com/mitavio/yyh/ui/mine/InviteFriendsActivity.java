package com.mitavio.yyh.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.util.StringUtils;

/**
 * 邀请好友：sends an invitation text through the share targets of the phone.
 */
public class InviteFriendsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_invite_content)
    TextView mTvInviteContent;
    @BindView(R.id.tv_invite)
    TextView mTvInvite;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        mTvTitle.setText("邀请好友");
        mTvInviteContent.setText(inviteText());
    }

    /**
     * Built fresh on each call, so the shared text always matches the text shown. When the user
     * name is empty the sentence goes out without a name.
     */
    private String inviteText() {
        String name = StringUtils.isEmpty(MyApplication.userName) ? "" : MyApplication.userName;
        return "我是" + name + "，邀请你和我一起在这里交流病例、观看手术视频、参加学术会议。";
    }

    @OnClick({R.id.iv_back, R.id.tv_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invite:
                // Plain-text share. The chooser lists every app that accepts it and carries the
                // page title.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, inviteText());
                startActivity(Intent.createChooser(intent, "邀请好友"));
                break;
            default:
                break;
        }
    }
}
