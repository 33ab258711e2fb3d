/*
 * Sets up a full-page video player from an intent extra and ties the player's lifecycle to the
 * activity. Playback is released on pause, and the back key goes to the player first.
 */
package com.mitavio.yyh.ui.forum;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.util.StringUtils;

/**
 * Plays the forum video of the "url" extra.
 */
public class VideoPlayerDetailedActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.videoPlayer)
    JZVideoPlayerStandard videoPlayer;
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player_detailed;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void init() {
        url = getIntent().getStringExtra("url");
        // With no url, or an empty one, the player gets no source.
        if (!StringUtils.isEmpty(url)) {
            videoPlayer.setUp(url, JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the screen is left, not only when it is
        // finished.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When backPress() returns true the player has handled the key itself, so the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
