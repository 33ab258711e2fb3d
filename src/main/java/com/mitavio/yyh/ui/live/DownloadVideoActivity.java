/*
 * Plays one video from a path handed over at launch, with a thumbnail image shown before playback.
 * The static start method packs the path and image into the launch intent, init reads them back
 * and sets up the player, and leaving the screen releases every player so playback stops.
 */
package com.mitavio.yyh.ui.live;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;

public class DownloadVideoActivity extends BaseActivity {
    @BindView(R.id.videoPlayer)
    JZVideoPlayerStandard videoPlayer;
    String path;
    String img;

    /**
     * Both values travel as intent extras under the keys "path" and "img", which init reads back
     * with the same keys.
     */
    public static void start(Context context, String path,String img) {
        Intent intent = new Intent(context, DownloadVideoActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_video;
    }

    @Override
    protected void init() {

        path = getIntent().getStringExtra("path");
        img = getIntent().getStringExtra("img");

        // Extras are read before initVideo because it depends on path and img being set.
        initVideo();

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    private void initVideo() {
        // With no path, the player is left empty and no thumbnail is loaded either.
        if(path!=null) {

            videoPlayer.setUp(path, 0);
            Glide.with(this).load(img).into(videoPlayer.thumbImageView);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every JZ player instance, not only this one, so playback does not continue once
        // the screen is paused.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // 在非全屏的情况下只能back退出
        if (JZVideoPlayer.backPress())
            return;


        super.onBackPressed();
    }
}
