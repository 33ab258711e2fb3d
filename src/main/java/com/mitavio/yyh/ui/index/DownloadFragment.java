/*
 * Lists download tasks of one status, finished or not, and keeps their rows current as downloads
 * change. newInstance stores the status and onCreate reads it. initView registers with Aria so
 * task events arrive through the listener proxy, then builds the list and loads it.
 * getDownloadData splits Aria's full task list by state, and runs again on pull-to-refresh and
 * when the host activity re-selects the finished tab. Clicking a row opens its saved video.
 */
package com.mitavio.yyh.ui.index;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.allen.library.utils.ToastUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.common.AbsNormalEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.DownloadAdapter;
import com.mitavio.yyh.base.BaseFragment;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.DownloadData;
import com.mitavio.yyh.customview.SwipeMenuRecyclerView;
import com.mitavio.yyh.ui.live.DownloadVideoActivity;
import com.mitavio.yyh.util.FileUtil;
import com.mitavio.yyh.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe : 下载列表
 */
public class DownloadFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_download)
    SwipeMenuRecyclerView mRvDownload;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    DownloadAdapter downloadAdapter;
    int page = 1;
    /**
     * 0:已下载 1:下载中
     */
    private int mDownloadStatus;
    /**
     * Each instance fills only the list that matches mDownloadStatus; the other stays empty.
     */
    private List<AbsEntity> mDataEd = new ArrayList<>();
    private List<AbsEntity> mDataIng = new ArrayList<>();

    public static DownloadFragment newInstance(int downloadStatus) {
        DownloadFragment downloadFragment = new DownloadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("downloadStatus", downloadStatus);
        downloadFragment.setArguments(bundle);
        return downloadFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; without an arguments Bundle, getArguments returns
        // null here.
        mDownloadStatus = getArguments().getInt("downloadStatus");
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // Registration makes Aria deliver this fragment's task events through
        // DownloadFragment$$DownloadListenerProxy to the handlers below.
        Aria.download(this).register();
        initLoading();
        // The adapter must exist before getDownloadData, which calls notifyDataSetChanged on it.
        initRecyclerView();
        getDownloadData();
    }

    @Override
    protected void refresh() {
        mSrlRefresh.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.green36C9CF));
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDownloadData();
            }
        });
    }

    private void initRecyclerView() {
        mRvDownload.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; getDownloadData supplies the rows through setNewData.
        downloadAdapter = new DownloadAdapter(new ArrayList<>());
        mRvDownload.setAdapter(downloadAdapter);
        downloadAdapter.setOnItemClickListener(this);
        downloadAdapter.setOnItemChildClickListener(this);
    }

    /**
     * State 1 counts as finished; tab 0 shows only those and tab 1 shows every other state. An
     * empty or null task list leaves the adapter showing no rows.
     */
    public void getDownloadData() {
        mDataEd.clear();
        mDataIng.clear();
        downloadAdapter.notifyDataSetChanged();
        List<AbsEntity> absEntity = Aria.download(this).getTotalTaskList();
        if (absEntity != null && !absEntity.isEmpty()) {
            // Example: tasks in states 1, 4, 1 give the finished tab two rows and the in-progress
            // tab one row.
            switch (mDownloadStatus) {
                case 0: {
                    for (AbsEntity entity : absEntity) {
                        if (entity.getState() == 1) {
                            mDataEd.add(entity);
                        }
                    }
                    downloadAdapter.setNewData(mDataEd);
                    break;
                }
                case 1: {
                    for (AbsEntity entity : absEntity) {
                        if (entity.getState() != 1) {
                            mDataIng.add(entity);
                        }
                    }
                    downloadAdapter.setNewData(mDataIng);
                    break;
                }
            }
        }
        // Stops the refresh spinner in every case, including a null or empty task list.
        mSrlRefresh.setRefreshing(false);
    }

    private void startD(DownloadData.Download download) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath();
            try {
                FileUtil.isFileExist(path + "/yyh");
                if (FileUtil.fileIsExists(path + "/yyh/" + download.getTitle() + ".mp4")) {
                    //文件已存在
                    ToastUtils.showToast("文件已存在！");
                } else {
                    Aria.download(this)
                            .load(download.getUrl())     //读取下载地址
                            .setFilePath(path + "/yyh/" + download.getTitle() + ".mp4") //设置文件保存的完整路径
                            .setExtendField(download.getName() + "," + download.getTitle() + "," + download.getImg())
                            .create();   //启动下载
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast("无sd卡，获无法读取sd卡");
        }
    }

    /**
     * Every task event except running redraws the matching row from the task's entity through
     * updateState.
     */
    void onPre(DownloadTask task) {
        downloadAdapter.updateState(task.getEntity());
    }

    void taskStart(DownloadTask task) {
        downloadAdapter.updateState(task.getEntity());
    }

    void taskResume(DownloadTask task) {
        downloadAdapter.updateState(task.getEntity());
    }

    void taskStop(DownloadTask task) {
        downloadAdapter.updateState(task.getEntity());
    }

    void taskCancel(DownloadTask task) {
        downloadAdapter.updateState(task.getEntity());
    }

    void taskFail(DownloadTask task) {
        downloadAdapter.updateState(task.getEntity());
    }

    void taskComplete(DownloadTask task) {
        downloadAdapter.updateState(task.getEntity());
    }

    void taskRunning(DownloadTask task) {
        // Running events carry progress and are applied only while the adapter's canUpdate flag is
        // set.
        if (downloadAdapter.canUpdate) {
            downloadAdapter.setProgress(task.getEntity());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows with an empty key are ignored. The extend field must split into exactly three
        // comma-separated parts, so a field with more commas, such as a title containing one,
        // gives more parts and the click does nothing.
        if (!StringUtils.isEmpty(downloadAdapter.getItem(position).getKey())) {
            String[] arr = downloadAdapter.getItem(position).getStr().split(",");
            if (arr.length == 3) {
                // arr[2] is the image field written in startD; the player gets the saved file (getKey is the URL).
                DownloadVideoActivity.start(getContext(), ((AbsNormalEntity) downloadAdapter.getItem(position)).getFilePath(), arr[2]);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
