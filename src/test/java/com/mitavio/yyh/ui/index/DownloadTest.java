/*
 * Takes one video from its detail screen through an Aria download to offline play. The test first
 * mounts storage, registers free space and grants the permissions the download click depends on.
 * It then checks the task the click created, waits until the file is written, and tries a second
 * download. Aria's one task store is shared by the whole process, so the refusal checks and the
 * downloads screen run later in the same method.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.ui.live.DownloadVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.jzvd.JZVideoPlayer;

/**
 * Downloading a video from its detail screen; the downloads screen and offline play.
 */
public class DownloadTest extends AppTest {

    /**
     * Title of the video; the saved file name and the row text on the downloads screen are both
     * built from it.
     */
    private static final String TITLE = "四肢骨折手术视频（3）";

    /**
     * Expected path of the saved video: the yyh folder under external storage, then the title plus
     * .mp4.
     */
    private static File file() {
        return new File(Environment.getExternalStorageDirectory(), "yyh/" + TITLE + ".mp4");
    }

    @Test
    public void downloadAVideoAndPlayItFromTheDownloadsScreen() {
        // a phone with mounted storage that has room, and the permissions of the manifest granted
        signIn(DOCTOR);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 1000 blocks each as total, free and available space, so the storage check
        // before downloading passes.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ListBean video = CommentTest.resource(2, 127);
        BaseDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), video);
        BaseDetailActivity detail = CommentTest.open(BaseDetailActivity.class);
        detail.findViewById(R.id.ll_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The download click starts the downloads screen; its intent is taken now so that screen
        // can be built below with the same extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The task is looked up by the video's URL; its extra string joins a name, the title and
        // the cover image with commas.
        DownloadEntity task = Aria.download(RuntimeEnvironment.getApplication()).getFirstDownloadEntity(video.getVUrl());
        assertEquals(server.origin() + "/files/video127.mp4", task.getUrl());
        assertEquals(file().getPath(), task.getFilePath());
        assertEquals("王强," + TITLE + "," + video.getVImg(), task.getStr());
        assertEquals(DownloadActivity.class.getName(), next.getComponent().getClassName());
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class, next).setup().get();
        // Opened from the download click, the downloads screen selects tab 1, unlike tab 0 when it
        // is opened from the home tab below.
        assertEquals(1, downloads.mTlDownload.getSelectedTabPosition());
        // the stand-in's video arrives whole, and a second download of it is refused
        await(() -> Aria.download(RuntimeEnvironment.getApplication()).getFirstDownloadEntity(video.getVUrl()).getState() == 1);
        // The saved file holds all 32 bytes served. A second click on the same detail screen finds
        // the file and is refused with a toast.
        assertEquals(32, file().length());
        detail.findViewById(R.id.ll_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("文件已存在！", ShadowToast.getTextOfLatestToast());

        // Video 128 is marked as not downloadable, so its click ends in a toast.
        VideoDetailTest.video(128).findViewById(R.id.ll_download).performClick();
        assertEquals("此视频禁止下载！", ShadowToast.getTextOfLatestToast());

        // the downloads screen from the home tab, in the same method since Aria keeps one task store per process
        DownloadActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        downloads = CommentTest.open(DownloadActivity.class);
        assertEquals(0, downloads.mTlDownload.getSelectedTabPosition());
        // Among the download fragments, the one whose downloadStatus argument is 0 holds the list
        // checked here, which must show exactly the one finished task.
        RecyclerView done = downloads.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DownloadFragment && f.getArguments().getInt("downloadStatus") == 0)
                .map(f -> ((DownloadFragment) f).mRvDownload).findFirst().get();
        await(() -> done.getAdapter().getItemCount() == 1);
        // Clicking row 0 opens the offline player, whose current URL is the local file path, not
        // the server address.
        CaseDetailTest.click(done, 0, 0);
        assertEquals(TITLE, ((TextView) done.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_video_name)).getText().toString());
        DownloadVideoActivity player = CommentTest.open(DownloadVideoActivity.class);
        assertEquals(file().getPath(), String.valueOf(((JZVideoPlayer) player.findViewById(R.id.videoPlayer)).getCurrentUrl()));
    }
}
