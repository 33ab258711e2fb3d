/*
 * Runs the launch screen: a flag in a private preferences file decides whether a non-cancelable
 * privacy consent dialog is shown first. Accepting the dialog persists the flag, calls ysGranted
 * on the application and then follows the same routing as a repeat launch. Routing sends the user
 * to login at once if no password is stored. Otherwise, if a token and user id are stored, it
 * copies them into MyApplication fields and fetches the user's status. After a 3-second delay it
 * opens the main screen or login. onDestroy cancels that pending delay and dismisses the dialog.
 */
package com.mitavio.yyh.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.BananaListData;
import com.mitavio.yyh.bean.UserData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.mine.WebViewActivity;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.SPUtils;
import com.mitavio.yyh.util.StringUtils;

public class StartActivity extends BaseActivity {

    /**
     * The flag lives in its own preferences file, apart from the SPUtils store that holds login
     * data.
     */
    private final String FILE_NAME = "FILE_NAME_START";

    /**
     * Kept so the cancel button and onDestroy can dismiss the consent dialog.
     */
    private Dialog mYSDialg;
    /**
     * When non-null, cancel shows this dialog instead of ending the process.
     */
    private Dialog mYSDialogPre;
    /**
     * Created with the activity, so its delayed routing runs on the thread that built the
     * activity.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the network calls below go straight through RxHttpUtils.
        return null;
    }

    @Override
    protected void init() {
         SharedPreferences shared = getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default is false, so a fresh install or cleared app data shows the dialog again.
        boolean not_first_start = shared.getBoolean( "not_first_start", false);
        if (!not_first_start) {
            // 首次启动
            showYS();
        }else{
            toMain();
        }
    }

    private void toMain(){
        String pwd = SPUtils.getInstance().getString("pwd");
        // With no stored password the token is never checked and login opens without the 3-second
        // wait.
        if (TextUtils.isEmpty(pwd)) {
            Log.d("startup", "TextUtils.isEmpty(pwd)");
            LoginActivity.start(StartActivity.this);
            finish();
            return;
        }

        String token = SPUtils.getInstance().getString("token");
        int userid = SPUtils.getInstance().getInt("userid");

        // Both values must be present; for example token "abc" with userid -1 skips this block,
        // and after the delay the login screen opens.
        if (!StringUtils.isEmpty(token) && userid != -1) {
            MyApplication.token = token;
            MyApplication.userId = userid;
            // The request is asynchronous and nothing waits for it; its only effect is setting
            // MyApplication.status.
            getUserData(userid);
        }
        // The runnable re-checks the same captured token and userid, so its branch always matches
        // the check above.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                if (!StringUtils.isEmpty(token) && userid != -1) {
                    MyApplication.token = token;
                    MyApplication.userId = userid;
                    // The extra stored values are loaded only on the path that opens the main
                    // screen.
                    MyApplication.uuidV2 = SPUtils.getInstance().getString("uuidV2");
                    MyApplication.tokenV2 = SPUtils.getInstance().getString("tokenV2");
                    MyApplication.userName = SPUtils.getInstance().getString("userName");
                    MainActivity.start(StartActivity.this);
                    finish();
                } else {
                    Log.d("startup", "StringUtils.isEmpty(token)");
                    LoginActivity.start(StartActivity.this);
                    finish();
                }

            }
        }, 3000);
    }

    /**
     * Builds the consent dialog from dialog_ys and wires its privacy link, cancel and OK buttons
     * before showing it.
     */
    private void showYS(){
        View promptView = LayoutInflater.from(this).inflate(R.layout.dialog_ys, null);
        TextView textview_ys = promptView.findViewById(R.id.textview_ys);
        textview_ys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy statement in WebViewActivity; the dialog stays open
                // underneath.
                WebViewActivity.start(StartActivity.this, "隐私声明", "http://privacy.example/ys.html");
            }
        });

        TextView btn_cancel = promptView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mYSDialg.dismiss();
                if (mYSDialogPre != null) {
                    mYSDialogPre.show();
                } else {
                    // With the dialog not cancelable and no fallback dialog, declining ends the
                    // process.
                    System.exit(0);
                }
            }
        });
        TextView btn_ok = promptView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences shared = getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = shared.edit();
                editor.putBoolean("not_first_start", true);
                // commit() writes synchronously, so the flag is saved before routing starts and
                // the next launch skips the dialog.
                editor.commit();

                // 修改状态
                MyApplication.getApplication().ysGranted();
                // The consent dialog is not dismissed here; it stays until onDestroy runs when
                // routing finishes the activity.
                toMain();
            }
        });

        Dialog alertD = new Dialog(this);
        alertD.setContentView(promptView);
        // Back presses and outside touches cannot close the dialog, so the user must choose a
        // button.
        alertD.setCancelable(false);
        alertD.getWindow().setBackgroundDrawableResource(R.drawable.round_corner_shade_no_border_white_bg_style);
        Window window = alertD.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        double dXpercentage;
        // Displays narrower than 600 px get a wider share: 540 px gives 486, while 1080 px gives
        // 918 at 0.85.
        if (display.getWidth() < 600)
            dXpercentage = 0.9;
        else
            dXpercentage = 0.85;
        lp.width = ((int) (display.getWidth() * dXpercentage));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        alertD.show();
        // Assigned after show() and read by the cancel handler and onDestroy.
        mYSDialg = alertD;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 3-second runnable so it cannot start an activity after this one is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (mYSDialg != null) {
            mYSDialg.dismiss();
        }
    }

    /**
     * Reads MyApplication.token for the header, so that field must be set first, as toMain does.
     * Errors are shown as a toast, and status is stored only when both the response and its user
     * are non-null.
     */
    public void getUserData(int customerId) {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .getUser(customerId)
                .compose(Transformer
                        .switchSchedulers(loading))
                .subscribe(new KbObserver<UserData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserData userData) {
                        if (userData != null && userData.getUser() != null) {
                            MyApplication.status = userData.getUser().getStatus();
                        }
                    }
                });
    }

    /**
     * Fetches banner data and saves str1 to str8 under eight Contact keys in SPUtils. A null
     * response or null data leaves the stored values unchanged.
     */
    public void banana() {
        RxHttpUtils.getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .baseBanner()
                .compose(Transformer
                        .switchSchedulers(loading))
                .subscribe(new KbObserver<BananaListData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BananaListData userData) {
                        if (userData != null && userData.getData() != null) {
                            SPUtils.getInstance().put(Contact.MXH,userData.getData().getStr1());
                            SPUtils.getInstance().put(Contact.DKJZ,userData.getData().getStr2());
                            SPUtils.getInstance().put(Contact.QZZX,userData.getData().getStr3());
                            SPUtils.getInstance().put(Contact.BL,userData.getData().getStr4());
                            SPUtils.getInstance().put(Contact.SP,userData.getData().getStr5());
                            SPUtils.getInstance().put(Contact.HY,userData.getData().getStr6());
                            SPUtils.getInstance().put(Contact.WK,userData.getData().getStr7());
                            SPUtils.getInstance().put(Contact.OTH,userData.getData().getStr8());
                        }
                    }
                });
    }
}
