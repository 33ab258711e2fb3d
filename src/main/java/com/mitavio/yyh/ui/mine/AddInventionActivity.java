/*
 * Lets the user create or edit one invention patent record with a name, a number, an announcement
 * date and a registration country, then saves it to the server. init reads an id extra: -1 means a
 * new record, and any other value loads the existing record through detailFmzl to prefill the
 * form. Tapping save runs checkInput, which copies the four fields into zlmc, zlbh, ggrq and zcgj.
 * addFmzl or updateFmzl then sends those values, and on success the activity sets result 0x2B00
 * and finishes. The date field is filled only through a time picker built in init.
 */
package com.mitavio.yyh.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.FmzlData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.Date;

public class AddInventionActivity extends BaseActivity {

  /**
   * Starts the editor for a result with request code 0x2B00. Pass -1 as id to create a new record,
   * or an existing record id to edit it.
   */
  public static void start(Activity activity, int id) {
    Intent intent = new Intent(activity, AddInventionActivity.class);
    intent.putExtra(Contact.ID, id);
    activity.startActivityForResult(intent, 0x2B00);
  }

  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.tv_save)
  TextView mTvSave;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.cl_toolbar)
  ConstraintLayout mClToolbar;
  @BindView(R.id.et_invention_name)
  EditText mEtInventionName;
  @BindView(R.id.et_invention_no)
  EditText mEtInventionNo;
  @BindView(R.id.et_announcement_date)
  TextView mEtAnnouncementDate;
  @BindView(R.id.et_register_country)
  TextView mEtRegisterCountry;
  /**
   * Record id from the launching intent, or -1 when creating. It decides between add and update on
   * save.
   */
  int id;
  TimePickerView pvTime;
  /**
   * These hold the last values read by checkInput. The add and update requests send them rather
   * than reading the views again.
   */
  String zlmc,zlbh,ggrq,zcgj;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_add_invention;
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }


  @Override
  protected void init() {
    initLoading();
    // getIntExtra falls back to -1 when no id extra is present, so opening the activity without
    // start() also puts it in create mode.
    id = getIntent().getIntExtra(Contact.ID, -1);
    if (id != -1) {
      detailFmzl(id);
    }
    // The picker has to exist before the date field can be tapped, because onViewClicked uses
    // pvTime directly.
    initPickTime();
  }

  private void initPickTime() {
    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // The chosen date is written back as text through DateUtil.getTimeNYR, and checkInput
        // later reads that text as ggrq.
        mEtAnnouncementDate.setText(DateUtil.getTimeNYR(date));
      }
    }).build();
  }

  @OnClick({R.id.iv_back, R.id.et_announcement_date, R.id.tv_save})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.et_announcement_date:
        KeyboardUtil.hint(this, mEtAnnouncementDate);
        // Checking isShowing keeps a second tap on the date field from showing the picker again
        // while it is already open.
        if (!pvTime.isShowing()) {
          pvTime.show();
        }
        break;
      case R.id.tv_save:
        // Nothing is sent unless all four fields are non-empty, and checkInput also refreshes the
        // cached values the request uses.
        if (checkInput()) {
          if (id == -1) {
            addFmzl();
          } else {
            updateFmzl(id);
          }
        }
        break;
    }
  }

  public void addFmzl() {
    RxHttpUtils.getSInstance()
            .setToken(MyApplication.token)
            .createSApi(IApi.class)
            .addFmzl(zlmc,zlbh,ggrq,zcgj)
            .compose(Transformer.switchSchedulers(loading))
            .subscribe(new KbObserver<Object>(loading) {

              @Override
              protected void onError(String msg) {
                ToastUtils.showToast(msg);
              }

              @Override
              protected void onSuccess(Object data) {
                ToastUtils.showToast("\u6dfb\u52a0\u6210\u529f\uff01");
                // Reports 0x2B00 back to the caller once a record is saved. A failed request only
                // shows the message and leaves the form open with its input intact.
                setResult(0x2B00);
                finish();
              }
            });
  }

  public void updateFmzl(int id) {
    RxHttpUtils.getSInstance()
            .setToken(MyApplication.token)
            .createSApi(IApi.class)
            .updateFmzl(id,zlmc,zlbh,ggrq,zcgj)
            .compose(Transformer.switchSchedulers(loading))
            .subscribe(new KbObserver<Object>(loading) {

              @Override
              protected void onError(String msg) {
                ToastUtils.showToast(msg);
              }

              @Override
              protected void onSuccess(Object data) {
                ToastUtils.showToast("\u4fee\u6539\u6210\u529f\uff01");
                setResult(0x2B00);
                finish();
              }
            });
  }

  public void detailFmzl(int id) {
    RxHttpUtils.getSInstance()
            .setToken(MyApplication.token)
            .createSApi(IApi.class)
            .detailFmzl(id)
            .compose(Transformer.switchSchedulers(loading))
            .subscribe(new KbObserver<FmzlData>(loading) {

              @Override
              protected void onError(String msg) {
                ToastUtils.showToast(msg);
              }

              @Override
              protected void onSuccess(FmzlData data) {
                // Both the wrapper and its inner data are checked, so a response without a record
                // leaves the form blank instead of failing.
                if (data != null && data.getData() != null) {
                  mEtInventionName.setText(data.getData().getZlmc());
                  mEtInventionNo.setText(data.getData().getZlbh());
                  mEtAnnouncementDate.setText(data.getData().getGgrq());
                  mEtRegisterCountry.setText(data.getData().getZcgj());
                }
              }
            });
  }

  public void delFmzl(int id) {
    RxHttpUtils.getSInstance()
            .setToken(MyApplication.token)
            .createSApi(IApi.class)
            .delFmzl(id)
            .compose(Transformer.switchSchedulers(loading))
            .subscribe(new KbObserver<Object>(loading) {

              @Override
              protected void onError(String msg) {
                ToastUtils.showToast(msg);
              }

              @Override
              protected void onSuccess(Object data) {
              }
            });
  }

  /**
   * Validates the fields in form order and stops at the first empty one with a toast. Example:
   * with a name typed and the number left blank, zlmc is updated, zlbh is read as empty and the
   * method returns false. ggrq and zcgj then keep whatever they held from an earlier attempt.
   */
  private boolean checkInput() {
    zlmc = mEtInventionName.getText().toString();
    if (StringUtils.isEmpty(zlmc)) {
      ToastUtils.showToast("\u8bf7\u8f93\u5165\u4e13\u5229\u540d\u79f0\uff01");
      return false;
    }
    zlbh = mEtInventionNo.getText().toString();
    if (StringUtils.isEmpty(zlbh)) {
      ToastUtils.showToast("\u8bf7\u8f93\u5165\u4e13\u5229\u7f16\u53f7\uff01");
      return false;
    }
    ggrq = mEtAnnouncementDate.getText().toString();
    if (StringUtils.isEmpty(ggrq)) {
      ToastUtils.showToast("\u8bf7\u8f93\u5165\u516c\u544a\u65e5\u671f\uff01");
      return false;
    }
    zcgj = mEtRegisterCountry.getText().toString();
    if (StringUtils.isEmpty(zcgj)) {
      ToastUtils.showToast("\u8bf7\u8f93\u5165\u6ce8\u518c\u56fd\u5bb6\uff01");
      return false;
    }
    return true;
  }
}
