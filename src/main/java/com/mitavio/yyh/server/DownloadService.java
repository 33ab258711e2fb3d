/*
 * Runs the queued downloads that are stored as JSON under the "downloading" preference key, and
 * moves each finished entry into the "download" list with its local path set. startDown reads the
 * queue and starts a download for every entry that has no path yet. Each download posts progress
 * events of type 4, then a type 5 event once it is done. Events of type 6 and 8 dispose the
 * current subscription, and type 7 calls startDown again. The disposable field is overwritten by
 * each new subscription, so it refers to the download started most recently.
 */
package com.mitavio.yyh.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.allen.library.RxHttpUtils;
import com.allen.library.download.DownloadObserver;
import com.mitavio.yyh.bean.DownloadData;
import com.mitavio.yyh.bean.EventBusData;
import com.mitavio.yyh.util.LogUtil;
import com.mitavio.yyh.util.SPUtils;
import com.mitavio.yyh.util.StringUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadService extends Service {
    //下载的文件
    DownloadData downloadingData;
    /**
     * Subscription of the most recently started download; onDestroy and events 6 and 8 dispose it.
     */
    Disposable disposable;


    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so the service is driven only through onStartCommand and EventBus
        // events.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets event() receive types 6, 7 and 8; onDestroy undoes it.
        EventBus.getDefault().register(DownloadService.this);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command rereads the queue and starts a download for each entry whose path is
        // still empty.
        startDown();
        return super.onStartCommand(intent, flags, startId);
    }

    public void startDown() {
        Gson gson = new Gson();
        String downloadingJson = SPUtils.getInstance().getString("downloading");
        downloadingData = gson.fromJson(downloadingJson, DownloadData.class);
        // The loop runs only when a stored queue string exists; the parse above has already run
        // either way.
        if (!StringUtils.isEmpty(downloadingJson)) {
            // The index i is the entry's position when the download starts, and progress events
            // report that position.
            for (int i = 0; i < downloadingData.getList().size(); i++) {
                DownloadData.Download data = downloadingData.getList().get(i);
                // An entry that already has a path is treated as finished and is skipped.
                if (StringUtils.isEmpty(data.getPath())){
                    download(data.getUrl(), data.getTitle()+".mp4", i);
                }

            }
        }
    }
    private void download(String url, String name, int position) {
        RxHttpUtils.downloadFile(url)
                .subscribe(new DownloadObserver(name) {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(long bytesWritten, long contentLength, float progress, boolean done, String destinationFile) {
                        // contentLength / m is long division, so the size is cut to whole
                        // megabytes before setScale(2). For example, 5,767,168 bytes / 1,048,576
                        // gives 5, which becomes 5.00 and is reported as "5.0".
                        int m=1024*1024;
                        BigDecimal totalSize=BigDecimal.valueOf((contentLength)/m).setScale(2);
                        double mb=totalSize.doubleValue();
                        LogUtil.d("下载中：" + progress + "% ||" + destinationFile);
                        // The type 4 event carries the start-time position, the progress cut to an
                        // int, and the size in MB as text.
                        EventBus.getDefault().post(new EventBusData(4,position,(int)progress,String.valueOf(mb)));
                        if (done){
                            Gson gson = new Gson();
                            // Looks up the entry by its url in the current list, since removing an
                            // earlier entry shifts the ones after it.
                            int index=-1;
                            for (int i = 0; i < downloadingData.getList().size(); i++) {
                                if (url.equals(downloadingData.getList().get(i).getUrl())) {
                                    index=i;
                                    break;
                                }
                            }
                            if (index>=0) {
                                DownloadData.Download data=downloadingData.getList().get(index);
                                // check copies the entry, now holding its path, into the finished
                                // list before it is removed from the queue.
                                check(gson,data,destinationFile);
                                downloadingData.getList().remove(index);
                                String obStr = gson.toJson(downloadingData);
                                // The queue is saved without the finished entry, so a later
                                // startDown does not download it again.
                                SPUtils.getInstance().put("downloading", obStr);
                            }
                            // The type 5 completion event is posted even when no entry with this
                            // url was found.
                            EventBus.getDefault().post(new EventBusData(5,position));

                        }

                    }

                    @Override
                    protected void getDisposable(Disposable disposable) {
                        // Each new download replaces the stored subscription.
                        DownloadService.this.disposable=disposable;

                    }
                });



    }
    /**
     * Appends the entry to the finished list under "download" and saves it. If nothing is stored
     * yet, the list starts empty. The path is set on the same object that the queue holds.
     */
    private void check(Gson gson,DownloadData.Download data,String path){
        String downloadJson = SPUtils.getInstance().getString("download");
        DownloadData downloadData;
        if (StringUtils.isEmpty(downloadJson)) {
            downloadData=new DownloadData(new ArrayList<DownloadData.Download>());
        }else{
            downloadData = gson.fromJson(downloadJson, DownloadData.class);
        }
        data.setPath(path);
        downloadData.getList().add(data);
        String downloadStr=gson.toJson(downloadData);
        SPUtils.getInstance().put("download", downloadStr);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the active transfer, so its callbacks end along with the service.
        if (disposable != null) {
            disposable.dispose();
        }
        EventBus.getDefault().unregister(DownloadService.this);
    }
    /**
     * Delivered on the main thread. Types 6 and 8 both dispose the current download, and type 7
     * restarts every pending entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusData data) {
        if (data.getType()==6){
            if (disposable != null) {
                disposable.dispose();
            }
        }else if (data.getType()==7){
            startDown();
        }else if (data.getType()==8){
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

}
