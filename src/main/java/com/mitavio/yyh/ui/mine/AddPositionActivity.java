/*
 * Lets the user create or edit a position record made of an institution name, a position title and
 * start and end dates, and saves it to the server. An id extra of -1 opens an empty form for a new
 * record; any other id loads that record with detailShrz to prefill it. Both date fields share one
 * time picker, and timeType tells its callback which field to fill. On save, checkInput copies the
 * four fields into jgmc, zwmc, rzStartTime and rzEndTime. addShrz or updateShrz then sends them,
 * and a successful request sets result 11006 and finishes.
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
import com.mitavio.yyh.bean.ShrzData;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.Contact;
import com.mitavio.yyh.util.DateUtil;
import com.mitavio.yyh.util.KeyboardUtil;
import com.mitavio.yyh.util.StringUtils;

import java.util.Date;

public class AddPositionActivity extends BaseActivity {

  /**
   * Starts the form for a result with request code 10006. Pass -1 to create a record, or an
   * existing record id to edit it.
   */
  public static void start(Activity activity, int id) {
    Intent intent = new Intent(activity, AddPositionActivity.class);
    intent.putExtra(Contact.ID, id);
    activity.startActivityForResult(intent, 10006);
  }

  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.tv_save)
  TextView mTvSave;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.cl_toolbar)
  ConstraintLayout mClToolbar;
  @BindView(R.id.et_institution_name)
  EditText mEtInstitutionName;
  @BindView(R.id.et_position)
  EditText mEtPosition;
  @BindView(R.id.et_start_time)
  TextView mEtStartTime;
  @BindView(R.id.et_finish_time)
  TextView mEtFinishTime;
  /**
   * Last values read by checkInput. The add and update requests send these, not the live view
   * text.
   */
  String jgmc, zwmc, rzStartTime, rzEndTime;
  /**
   * -1 in create mode, otherwise the id of the record being edited.
   */
  int id;
  /**
   * A single picker instance serves both date fields.
   */
  TimePickerView pvTime;
  // Which field the picker fills: 1 = start time, 2 = finish time
  int timeType;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_add_position;
  }

  @Override
  protected BasePresenter createPresenter() {
    return null;
  }

  @Override
  protected void init() {
    initLoading();
    id = getIntent().getIntExtra(Contact.ID, -1);
    if (id != -1) {
      detailShrz(id);
    }
    initPickTime();
  }

  private void initPickTime() {
    pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // Any timeType other than 1 or 2 leaves both fields untouched, so a picker result lands
        // only in the field the last tap asked for.
        if (timeType == 1) {
          mEtStartTime.setText(DateUtil.getTimeNYR(date));
        } else if (timeType == 2) {
          mEtFinishTime.setText(DateUtil.getTimeNYR(date));
        }
      }
    }).build();
  }

  @OnClick({R.id.iv_back, R.id.et_finish_time, R.id.tv_save, R.id.et_start_time})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.et_finish_time:
        KeyboardUtil.hint(this, mEtFinishTime);
        // timeType changes only while the picker is closed. Tapping the start field while the
        // picker is open for the finish date does not redirect the pending selection.
        if (!pvTime.isShowing()) {
          timeType = 2;
          pvTime.show();
        }
        break;
      case R.id.tv_save:
        // A save sends nothing until all four fields are filled. update is chosen whenever the
        // activity was opened with a real id.
        if (checkInput()) {
          if (id == -1) {
            addShrz();
          } else {
            updateShrz(id);
          }
        }
        break;
      case R.id.et_start_time:
        KeyboardUtil.hint(this, mEtStartTime);
        if (!pvTime.isShowing()) {
          timeType = 1;
          pvTime.show();
        }
        break;
    }
  }

  public void addShrz() {
    RxHttpUtils.getSInstance()
        .setToken(MyApplication.token)
        .createSApi(IApi.class)
        .addShrz(jgmc, zwmc, rzStartTime, rzEndTime)
        .compose(Transformer.switchSchedulers(loading))
        .subscribe(new KbObserver<Object>(loading) {

          @Override
          protected void onError(String msg) {
            ToastUtils.showToast(msg);
          }

          @Override
          protected void onSuccess(Object data) {
            ToastUtils.showToast("\u6dfb\u52a0\u6210\u529f\uff01");
            // The caller receives 11006 as the result code after an add. A failed request only
            // shows the error message and leaves the form open.
            setResult(11006);
            finish();
          }
        });
  }

  public void updateShrz(int id) {
    RxHttpUtils.getSInstance()
        .setToken(MyApplication.token)
        .createSApi(IApi.class)
        .updateShrz(id, jgmc, zwmc, rzStartTime, rzEndTime)
        .compose(Transformer.switchSchedulers(loading))
        .subscribe(new KbObserver<Object>(loading) {

          @Override
          protected void onError(String msg) {
            ToastUtils.showToast(msg);
          }

          @Override
          protected void onSuccess(Object data) {
            ToastUtils.showToast("\u4fee\u6539\u6210\u529f\uff01");
            setResult(11006);
            finish();
          }
        });
  }

  public void detailShrz(int id) {
    RxHttpUtils.getSInstance()
        .setToken(MyApplication.token)
        .createSApi(IApi.class)
        .detailShrz(id)
        .compose(Transformer.switchSchedulers(loading))
        .subscribe(new KbObserver<ShrzData>(loading) {

          @Override
          protected void onError(String msg) {
            ToastUtils.showToast(msg);
          }

          @Override
          protected void onSuccess(ShrzData data) {
            // Null checks on the wrapper and its inner data leave the form empty when the server
            // returns no record.
            if (data != null && data.getData() != null) {
              mEtInstitutionName.setText(data.getData().getJgmc());
              mEtPosition.setText(data.getData().getZwmc());
              mEtStartTime.setText(data.getData().getRzStartTime());
              mEtFinishTime.setText(data.getData().getRzEndTime());
            }
          }
        });
  }

  public void delShrz(int id) {
    RxHttpUtils.getSInstance()
        .setToken(MyApplication.token)
        .createSApi(IApi.class)
        .delShrz(id)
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
   * Checks the fields top to bottom and returns false at the first empty one after a toast.
   * Example: with institution and position typed but no start date, jgmc and zwmc are refreshed,
   * rzStartTime is read as empty and the method stops, so rzEndTime still holds its value from any
   * earlier attempt. Nothing here compares the start and end dates.
   */
  private boolean checkInput() {
    jgmc = mEtInstitutionName.getText().toString();
    if (StringUtils.isEmpty(jgmc)) {
      ToastUtils.showToast("\u8bf7\u8f93\u5165\u673a\u6784\u540d\u79f0\uff01");
      return false;
    }
    zwmc = mEtPosition.getText().toString();
    if (StringUtils.isEmpty(zwmc)) {
      ToastUtils.showToast("\u8bf7\u8f93\u5165\u804c\u4f4d\u540d\u79f0\uff01");
      return false;
    }
    rzStartTime = mEtStartTime.getText().toString();
    if (StringUtils.isEmpty(rzStartTime)) {
      ToastUtils.showToast("\u8bf7\u8f93\u5165\u5f00\u59cb\u65f6\u95f4\uff01");
      return false;
    }
    rzEndTime = mEtFinishTime.getText().toString();
    if (StringUtils.isEmpty(rzEndTime)) {
      ToastUtils.showToast("\u8bf7\u8f93\u5165\u7ed3\u675f\uff01");
      return false;
    }
    return true;
  }
}
