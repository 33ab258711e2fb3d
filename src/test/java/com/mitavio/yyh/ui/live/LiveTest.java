/*
 * Robolectric tests of the live tab of MainActivity. openLiveTab() signs in and sets
 * MyApplication.s_premission_succeed to false before the screen is built. It then opens the tab
 * and waits for rooms, leaving main and rooms for each test. The room list mixes column header
 * rows (view type 1) with room rows, and tests reach them through row() and text(). Entering a
 * class is observed through log lines under the tag NEEduUiKit. A column's replay button starts
 * RecordVideoActivity with that column's flId.
 */
package com.mitavio.yyh.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.ui.index.BaseDetailActivity;
import com.mitavio.yyh.ui.index.MainActivity;
import com.mitavio.yyh.ui.mine.WebViewActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The live tab: rooms by column, entering a class, a column's replays. */
public class LiveTest extends AppTest {

    /**
     * Set by openLiveTab() before each test and shared by that test's helpers.
     */
    private MainActivity main;
    private RecyclerView rooms;

    @Before
    public void openLiveTab() {
        signIn(DOCTOR);
        MyApplication.s_premission_succeed = false;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_live).performClick();
        idle();
        rooms = main.findViewById(R.id.recycler_room);
        // Rooms arrive after a load, so each test starts only once the list is non-empty.
        await(() -> rooms.getAdapter().getItemCount() > 0);
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolling first makes the list bind a holder at position, because rows beyond the
        // laid-out ones have none yet.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        // Reads the text of the view id inside the room list's row at position, scrolling to it
        // first.
        return ((TextView) row(rooms, position).findViewById(id)).getText().toString();
    }

    @Test
    public void roomsAreGroupedByColumn() {
        // Headers sit at 0, 3, 5 and 7, each followed by its rooms. A header row is read from
        // textview_header and a room row from textview_roomname, chosen by view type 1.
        String[] shown = {"名家讲堂", "张伟", "李娜", "病例讨论", "王强", "手术直播", "刘洋", "学术会议", "陈静", "赵敏"};
        assertEquals(shown.length, rooms.getAdapter().getItemCount());
        for (int i = 0; i < shown.length; i++) {
            boolean header = rooms.getAdapter().getItemViewType(i) == 1;
            assertEquals(shown[i], text(i, header ? R.id.textview_header : R.id.textview_roomname));
        }
        // A room row also shows its watch count and the name of its column.
        assertEquals("观看: 100", text(1, R.id.textview_watch));
        assertEquals("名家讲堂", text(1, R.id.tv_name));
    }

    private void tapRoom(int position) {
        row(rooms, position).findViewById(R.id.ll_container).performClick();
        idle();
    }

    private String lastClassOptions(int entries) {
        // Each class entry adds log lines under the tag, so callers pass the running total: 2
        // after the first entry and 4 after the second. The options are read from the last line.
        await(() -> ShadowLog.getLogsForTag("NEEduUiKit").size() == entries);
        return ShadowLog.getLogsForTag("NEEduUiKit").get(entries - 1).msg;
    }

    @Test
    public void enteringAClassNeedsPermissionsAndCredentials() {
        tapRoom(1);
        // Before any permission result, the tap only toasts and leaves a permission request
        // behind.
        assertEquals("房间尚未开启，敬请期待", ShadowToast.getTextOfLatestToast());

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Answers the recorded request with an all-zero result array, and zero is
        // PERMISSION_GRANTED, so every requested permission counts as granted.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        idle();
        // Clearing the log makes the totals passed to lastClassOptions count from zero.
        ShadowLog.clear();
        tapRoom(1);
        assertTrue(lastClassOptions(2).contains("NEEduClassOptions(roomUuid=yyh1, roomName=名家讲堂直播间1, nickName=演示医生,"
                + " sceneType=BIG, roleType=AUDIENCE, config=NEEduConfig(NEEduResource(false, true, true, true)))"));
        tapRoom(6);
        // A room in another column enters with a different scene type and resource flags.
        assertTrue(lastClassOptions(4).contains("NEEduClassOptions(roomUuid=yyh4, roomName=手术直播直播间4, nickName=演示医生,"
                + " sceneType=LIVE_SIMPLE, roleType=AUDIENCE, config=NEEduConfig(NEEduResource(true, false, true, true)))"));

        // Room 9 is a web room: instead of entering a class, it opens WebViewActivity on a page
        // under the server's origin.
        tapRoom(9);
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("学术会议网页直播间", web.getStringExtra("title"));
        assertEquals(server.origin() + "/files/room966.html", web.getStringExtra("url"));

        // With uuidV2 null, entering fails with a toast and logs nothing, so the total stays at 4.
        MyApplication.uuidV2 = null;
        tapRoom(1);
        assertEquals("云信初始化失败 ", ShadowToast.getTextOfLatestToast());
        assertEquals(4, ShadowLog.getLogsForTag("NEEduUiKit").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void replaysOfAColumnOpenTheVideo() {
        // Header row 0 has its own play button, which passes the column's flId of 23.
        row(rooms, 0).findViewById(R.id.textview_header_play).performClick();
        Intent intent = next();
        assertEquals(23, intent.getIntExtra("flId", 0));
        ActivityController<RecordVideoActivity> screen = Robolectric.buildActivity(RecordVideoActivity.class, intent).setup();
        RecordVideoActivity replays = screen.get();
        assertEquals("名家讲堂", ((TextView) replays.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = replays.findViewById(R.id.recycleView);
        BaseQuickAdapter<ListBean, ?> adapter = (BaseQuickAdapter<ListBean, ?>) list.getAdapter();
        await(() -> adapter.getData().size() == 2);
        assertEquals("颈椎手术视频（1）", ((TextView) row(list, 1).findViewById(R.id.tv_name)).getText().toString());
        row(list, 1).performClick();
        Intent video = next();
        assertEquals(BaseDetailActivity.class.getName(), video.getComponent().getClassName());
        // The replay row passes its whole ListBean as the serializable extra resourceData, and the
        // second row's id is 125.
        assertEquals(125, ((ListBean) video.getSerializableExtra("resourceData")).getId());
        // back from the video: the first page again
        List<ListBean> shown = adapter.getData();
        // Pausing and resuming stands in for returning from the video, and the screen then loads
        // its first page again.
        screen.pause().resume();
        View noData = replays.findViewById(R.id.empty_view);
        // The wait ends on either a new list object or a visible empty view, so the reload is
        // complete either way. The asserts then require the reload, with 2 rows.
        await(() -> adapter.getData() != shown || noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(2, adapter.getData().size());

        // Row 8 is a room under another column. Its tv_plaly button opens a column that has no
        // replays, so empty_view shows.
        row(rooms, 8).findViewById(R.id.tv_plaly).performClick();
        replays = Robolectric.buildActivity(RecordVideoActivity.class, next()).setup().get();
        View empty = replays.findViewById(R.id.empty_view);
        await(() -> empty.getVisibility() == View.VISIBLE);
    }
}
