/*
 * Hosts four tab fragments in one frame and switches between them from a bottom RadioGroup, with a
 * publish dialog opened from a checkbox. The fragments sit in mFragmentList in tab order 0 to 3
 * and are tagged with their index as a string; a switch hides the current one and shows, or first
 * adds, the chosen one, so fragments keep their state instead of being rebuilt. onCreate requests
 * runtime permissions, wires the tabs, builds or restores the fragments, prepares the dialog and
 * asks the server for version data, in that order. The selected index is saved in
 * onSaveInstanceState and read back on recreation.
 */
package com.mitavio.yyh.ui.index;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.index.UpdateData;
import com.mitavio.yyh.dialog.DialogPublish;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.forum.ForumFragment;
import com.mitavio.yyh.ui.live.LiveListFragment;
import com.mitavio.yyh.ui.mine.DraftActivity;
import com.mitavio.yyh.ui.mine.MineFragment;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;
import com.mitavio.yyh.ui.square.SquareFragment;
import com.mitavio.yyh.util.YYHLogManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xiaoluo.updatelib.UpdateManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.fl_main_frame)
    FrameLayout mFlMainFrame;
    @BindView(R.id.rb_index)
    RadioButton mRbIndex;
    @BindView(R.id.rb_live)
    RadioButton mRbLive;
    @BindView(R.id.rb_mine)
    RadioButton mRbMine;
    @BindView(R.id.rg_bottom)
    RadioGroup mRgBottom;
    @BindView(R.id.cb_issue)
    CheckBox mCbIssue;
    @BindView(R.id.iv_top)
    ImageButton btTop;

    /**
     * Fragment now shown in the frame; convertTab hides it before showing the next one, so
     * initFragment must set it before any tab change.
     */
    private Fragment mCurrentFragment;
    private FragmentManager mFragmentManager;
    private LiveListFragment mLiveFragment;
    private MineFragment mMineFragment;
    private ForumFragment forumFragment;
    private SquareFragment mSquareFragment;
    private DialogPublish mDialogPublish;
    /**
     * Selected tab: 0 home, 1 forum, 2 live, 3 mine. It is both the index into mFragmentList and
     * the fragment's tag.
     */
    public int mCurrentPosition;
    /**
     * Holds exactly four fragments in tab order once initFragment has run; convertTab indexes it
     * directly by position.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Kept from onCreate so initFragment can tell a first launch (null) from a recreation.
     */
    private Bundle mSaveInstanceState;
    RxPermissions rxPermissions;
    private IndexFragmentCopy indexFragmentCopy;
    /**
     * Subscription to the permission request, assigned in onCreate and disposed in onDestroy so
     * the result callback does not run on a destroyed activity.
     */
    Disposable disposable;

    public static void start(Context context) {
        MyApplication.finishAllActivityWithoutMainActivity();
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
    @OnClick(R.id.iv_top)
    public void toTop(){
        // Guards a call that comes before initFragment has created the home fragment.
        if (indexFragmentCopy!=null){
            indexFragmentCopy.toTop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the mine tab, position 3, refreshes on resume, so its data is reloaded whenever the
        // user returns to it while it is selected.
        if (mCurrentPosition == 3) {
            if (mMineFragment != null) {
                mMineFragment.refresh();
            }
        }
    }
    /**
     * Sends the token and the platform string ANDROID to the update endpoint; on success the
     * returned download URL and version names and codes are passed to UpdateManager before
     * update() is called.
     */
    public void getVersion(){
        RxHttpUtils.getSInstance().setToken(MyApplication.token).createSApi(IApi.class)
                .updateVersion("ANDROID")
                .compose(Transformer.switchSchedulers())
                .subscribe(new KbObserver<UpdateData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failure only shows the message; the rest of the screen carries on
                        // without version data.
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UpdateData data) {
                        UpdateManager.getInstance()
                                .init(mContext)
                                .compare(110)
                                .downloadUrl(data.getDownLoadUrl())
                                .downloadTitle("正在下载...")
                                .lastestVerName(data.getMaxVersionName())
                                .minVerName(data.getMinVersionName())
                                .minVerCode(data.getMinVersion())
                                .update();
                    }
                });
    }
    /**
     * Left empty; this screen's setup runs from onCreate after super.onCreate instead.
     */
    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before initFragment, which reads it to choose between building new fragments and
        // restoring old ones.
        mSaveInstanceState = savedInstanceState;
        // The permission result arrives asynchronously, so the steps after this do not wait for
        // the user's answer.
        initPermissions();

        // initBottomTab checks the home button before it attaches the listener, so no tab switch
        // runs while mFragmentList is still empty; initFragment fills it next.
        initBottomTab();
        initFragment();
        initDialog();
        getVersion();
    }

    /**
     * Called only from permissionGranted, so logging starts only after every requested permission
     * is granted.
     */
    private void initLogSystem() {
        YYHLogManager.getInst(MainActivity.class, this);
    }

    private void initPermissions() {
        rxPermissions = new RxPermissions(this);
        disposable = rxPermissions.request(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {

                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // RxPermissions emits true only when every listed permission was granted;
                        // a single refusal gives false, shows the toast and skips both the log
                        // setup and the application's permission step.
                        if (granted) {
                            permissionGranted();
                        } else {
                            ToastUtils.showToast("权限已拒绝！");
                        }
                    }
                });
    }

    private void permissionGranted() {
        initLogSystem();
        MyApplication.getApplication().permissionGranted();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPosition", mCurrentPosition);
    }

    private void initBottomTab() {
        // Done before the listener below is set, so checking the home button here does not call
        // convertTab.
        mRbIndex.setChecked(true);
        mRgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the home tab shows the scroll-to-top button; the other cases hide it before
                // switching.
                switch (checkedId) {
                    case R.id.rb_index:
                        // 首页
                        mCurrentPosition = 0;
                        btTop.setVisibility(View.VISIBLE);
                        convertTab(0);
                        break;
                    case R.id.rb_forum:
                        btTop.setVisibility(View.GONE);
                        // 论坛
                        mCurrentPosition = 1;
                        convertTab(1);
                        break;
                    case R.id.rb_live:
                        btTop.setVisibility(View.GONE);
                        // 直播
                        mCurrentPosition = 2;
                        convertTab(2);
                        break;
                    case R.id.rb_mine:
                        btTop.setVisibility(View.GONE);
                        // 我的
                        mCurrentPosition = 3;
                        convertTab(3);
                        break;
                    // Any other id leaves the current tab and position unchanged.
                    default:
                        break;
                }
            }
        });

        // Clicking the checkbox also toggles its checked state; onCancelClick in initDialog
        // unchecks it again when the dialog is cancelled.
        mCbIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialogPublish is created in initDialog, which onCreate runs after this listener
                // is set but before any click can arrive.
                mDialogPublish.show(getSupportFragmentManager(), "");
            }
        });
    }

    private void initFragment() {
        mFragmentManager = getSupportFragmentManager();
        // First launch: all four fragments are created but only home is added, under tag "0"; the
        // others are added under their own tags the first time convertTab reaches them.
        if (mSaveInstanceState == null) {
            if (indexFragmentCopy==null){
                indexFragmentCopy = IndexFragmentCopy.newInstance("首页");
            }
            if (forumFragment == null) {
                forumFragment = ForumFragment.newInstance("论坛");
            }
            if (mLiveFragment == null) {
                mLiveFragment = LiveListFragment.newInstance("直播");
            }
            if (mMineFragment == null) {
                mMineFragment = MineFragment.newInstance("我的");
            }
            mFragmentList.add(indexFragmentCopy);
            mFragmentList.add(forumFragment);
            mFragmentList.add(mLiveFragment);
            mFragmentList.add(mMineFragment);
            mCurrentFragment = indexFragmentCopy;
            mFragmentManager.beginTransaction()
                    .add(R.id.fl_main_frame, mCurrentFragment, String.valueOf(0))
                    .commit();
        } else {
            // Restore the tab fragments by tag after recreation, creating any that are missing
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            // getInt returns 0 when the key is absent, which selects the home tab.
            mCurrentPosition = mSaveInstanceState.getInt("currentPosition");
            mFragmentList.removeAll(mFragmentList);
            // Each lookup uses the tag convertTab gave the fragment; one the system did not
            // restore is replaced by a new instance that is not yet added.
            mFragmentList.add(mFragmentManager.findFragmentByTag(String.valueOf(0)) != null ? mFragmentManager.findFragmentByTag(String.valueOf(0)) : IndexFragmentCopy.newInstance("首页"));
            mFragmentList.add(mFragmentManager.findFragmentByTag(String.valueOf(1)) != null ? mFragmentManager.findFragmentByTag(String.valueOf(1)) : ForumFragment.newInstance("论坛"));
            mFragmentList.add(mFragmentManager.findFragmentByTag(String.valueOf(2)) != null ? mFragmentManager.findFragmentByTag(String.valueOf(2)) : LiveListFragment.newInstance("直播"));
            mFragmentList.add(mFragmentManager.findFragmentByTag(String.valueOf(3)) != null ? mFragmentManager.findFragmentByTag(String.valueOf(3)) : MineFragment.newInstance("我的"));
            // Only the fragment at mCurrentPosition ends up visible: shown if restored, added if
            // new. Others are hidden if restored and left unadded otherwise. For saved position 2
            // with tags "0" and "2" restored, live is shown, home is hidden, and forum and mine
            // wait for convertTab.
            for (int i = 0; i < mFragmentList.size(); i++) {
                if (i == mCurrentPosition) {
                    if (mFragmentList.get(i).isAdded()) {
                        ft.show(mFragmentList.get(i));
                    } else {
                        ft.add(R.id.fl_main_frame, mFragmentList.get(i));
                    }
                } else {
                    if (mFragmentList.get(i).isAdded()) {
                        ft.hide(mFragmentList.get(i));
                    }
                }
            }
            ft.commit();
            // The member fragment fields point at the restored instances, so toTop and the mine
            // refresh in onResume keep working after recreation.
            indexFragmentCopy = (IndexFragmentCopy) mFragmentList.get(0);
            forumFragment = (ForumFragment) mFragmentList.get(1);
            mLiveFragment = (LiveListFragment) mFragmentList.get(2);
            mMineFragment = (MineFragment) mFragmentList.get(3);
            // Points at the restored position so the next convertTab hides the fragment that is
            // actually on screen.
            mCurrentFragment = mFragmentList.get(mCurrentPosition);
        }
    }

    /**
     * Each dialog button opens its own screen; cancel only resets the checkbox so it matches the
     * closed dialog.
     */
    private void initDialog() {
        mDialogPublish = DialogPublish.newInstance();
        mDialogPublish.setOnButtonClick(new DialogPublish.OnButtonClick() {
            @Override
            public void onCommunityClick() {
                PublishedArticleActivity.start(MainActivity.this,1);
            }

            @Override
            public void onCaseClick() {
                AddCaseActivity.start(MainActivity.this,0,null,null);
            }

            @Override
            public void onDraftClick() {
                toActivity(DraftActivity.class);
            }

            @Override
            public void onCancelClick() {
                mCbIssue.setChecked(false);
            }
        });
    }

    /**
     * Hides the shown fragment and either shows the chosen one or adds it on first use under tag
     * String.valueOf(position). Moving from home to mine the first time hides tag "0" and adds
     * mine as "3"; later moves back only show it. position must be 0 to 3.
     */
    public void convertTab(int position) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (!mFragmentList.get(position).isAdded()) {
            ft.hide(mCurrentFragment).add(R.id.fl_main_frame, mFragmentList.get(position), String.valueOf(position));
        } else {
            ft.hide(mCurrentFragment).show(mFragmentList.get(position));
        }
        // Updated at once although commit is applied asynchronously, so the next switch hides this
        // fragment.
        mCurrentFragment = mFragmentList.get(position);
        ft.commit();
    }
}
