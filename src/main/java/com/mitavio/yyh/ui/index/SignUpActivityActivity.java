/*
 * Hosts a sign-up flow screen. A launcher puts an integer id into the intent, and init reads it
 * back and passes it to the first-step fragment placed in the content frame. Leaving goes through
 * a cancel dialog, shown from the back icon and from the back key when the fragment back stack is
 * empty, and its exit button finishes the screen. The screen is registered on EventBus from init
 * to onDestroy and also closes when an event of type -24 arrives. The share icon opens a share
 * dialog.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.EventBusData;
import com.mitavio.yyh.dialog.DialogCancelSignUpActivity;
import com.mitavio.yyh.dialog.DialogShare;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpActivityActivity extends BaseActivity {
    @BindView(R.id.ll_sign_up_activity)
    LinearLayout mLlSignUpActivity;
    @BindView(R.id.iv_back)
    ImageView    mIvBack;
    @BindView(R.id.iv_share)
    ImageView    mIvShare;
    @BindView(R.id.tv_title)
    TextView     mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.fl_sign_up)
    FrameLayout mFlSignUp;

    private DialogShare        mDialogShare;
    private SignUpFirstStepFragment mSignUpFirstStepFragment;
    /**
     * Sign-up id read from the launch intent, or -1 when the extra is absent; it is forwarded to
     * the first-step fragment.
     */
    int id;

    /**
     * Puts the id under the key "id", the same key init reads back, so the two must change
     * together.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, SignUpActivityActivity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        // Paired with unregister in onDestroy; without it the -24 event handler below would never
        // be called.
        EventBus.getDefault().register(this);
        mTvTitle.setText("报名参加");
        // The id must be read before initFragment runs, because the fragment is created with it.
        id = getIntent().getIntExtra("id",-1);
        initFragment();
        // Both dialogs are built during init, so the click handler and onBackPressed can rely on
        // them being non-null afterwards.
        initDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Confirmation dialog shared by the back icon and the back key. Apart from the -24 event, its
     * exit callback is the only place this screen calls finish.
     */
    private DialogCancelSignUpActivity mDialogCancelSignUpActivity;

    @OnClick({R.id.iv_share, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                mDialogShare.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_back:
                mDialogCancelSignUpActivity.show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void initFragment() {
        // The null check keeps the fragment instance. The add transaction below is skipped when
        // the container already holds a restored fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_sign_up) != null) {
            return;
        }
        if (mSignUpFirstStepFragment == null) {
            mSignUpFirstStepFragment = SignUpFirstStepFragment.newInstance("步骤一",id);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fl_sign_up, mSignUpFirstStepFragment).commit();
    }

    private void initDialog() {

        mDialogCancelSignUpActivity = DialogCancelSignUpActivity.newInstance();
        mDialogCancelSignUpActivity.setOnButtonClickListener(new DialogCancelSignUpActivity.OnButtonClickListener() {
            @Override
            public void onExitButtonClick() {
                finish();
            }
        });
        mDialogShare = DialogShare.newInstance();
        mDialogShare.setOnButtonClickListener(new DialogShare.OnButtonClickListener() {
            @Override
            public void shareToWechatFriend() {

            }

            @Override
            public void shareToFriendCircle() {

            }

            @Override
            public void shareToQQFriend() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // initFragment adds the first step without addToBackStack, so while only that step is
        // showing the count is 0 and back asks for confirmation instead of closing. When entries
        // exist, the default behaviour pops the last one.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            mDialogCancelSignUpActivity.show(getSupportFragmentManager(), "");
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusData data) {
        // Only type -24 is acted on, and every other event type on the bus is ignored here.
        if(data.getType()==-24){
            finish();
        }
    }
}
