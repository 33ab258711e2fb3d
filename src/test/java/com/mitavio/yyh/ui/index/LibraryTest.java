/*
 * Walks the library screens, signed in as DOCTOR, each test starting from a fresh LibraryActivity.
 * The helpers chain in order: click runs the looper, next waits for a started intent and checks
 * its target class, and open builds that class from the intent. list and page wait until a
 * RecyclerView has a bound first row. Section screens are started with the category ids 41 to 44
 * that the library home passes, and the document tests compare the file the PDF screen caches with
 * the bytes the server serves.
 */
package com.mitavio.yyh.ui.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitavio.yyh.AppTest;
import com.mitavio.yyh.R;
import com.mitavio.yyh.ui.kb.BookDetailActivity;
import com.mitavio.yyh.ui.kb.PDFActivity;
import com.mitavio.yyh.ui.square.PublishedArticleActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/** The library: home, guides, discussions, examination course, books, chapters, documents, videos. */
public class LibraryTest extends AppTest {

    /** A click, then the main looper runs (ButterKnife's clicks wait for it before taking the next). */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * Peeks while waiting so the intent is consumed only once it exists. Each call takes one
     * started intent, so each click that starts a screen needs one matching next call, or the
     * following check reads an older intent.
     */
    private static Intent next(Class<?> expected) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds the activity and runs it through setup, so create, start and resume have happened
     * before the test reads its views.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Waits for both a non-empty adapter and a bound holder at position 0, since data may arrive
     * before layout binds the row.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        await(() -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Does not scroll; callers use positions already on screen or scroll first, as the book test
     * does.
     */
    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of a page of a ViewPager of fragments. */
    private static RecyclerView page(Activity a, int pager, int position, int list) {
        // Selecting the page and idling lets its fragment create its view before the list inside
        // it is read.
        ViewPager vp = a.findViewById(pager);
        vp.setCurrentItem(position);
        idle();
        return list(((FragmentPagerAdapter) vp.getAdapter()).getItem(position).getView(), list);
    }

    private static Activity library() {
        // The section tests use this screen as the host for their start calls, whose intents next
        // then picks up.
        return open(LibraryActivity.class, new Intent(RuntimeEnvironment.getApplication(), LibraryActivity.class));
    }

    @Test
    public void libraryHomeShowsItemsThatOpenByTypeAndSections() {
        signIn(DOCTOR);
        Activity a = library();
        RecyclerView rv = list(a.getWindow().getDecorView(), R.id.rv_library);
        await(() -> ((Banner) a.findViewById(R.id.bb_banner)).getAdapter() != null);
        // Both indexes stay -1 until a title matches, and a later match overwrites an earlier one.
        // The loop stops at the first position without a bound holder, so only rows on screen are
        // searched.
        int video = -1, document = -1;
        for (int i = 0; i < rv.getAdapter().getItemCount() && rv.findViewHolderForAdapterPosition(i) != null; i++) {
            String title = text(row(rv, i), R.id.tv_title);
            if (title.contains("示范")) video = i;
            if (title.contains("指南")) document = i;
        }
        click(row(rv, video));
        next(LibraryVideoDetailActivity.class);
        click(row(rv, document));
        next(GuideDetailActivity.class);
        // the sections open with the ids of the categories named so
        click(a.findViewById(R.id.iv_guide));
        // Each section icon passes its category id: guides 41, books 42, discussions 43,
        // examination course 44.
        assertEquals(41, next(GuideActivity.class).getIntExtra("id", 0));
        click(a.findViewById(R.id.iv_book));
        assertEquals(42, next(BookActivity.class).getIntExtra("id", 0));
        click(a.findViewById(R.id.iv_fight));
        assertEquals(43, next(FightActivity.class).getIntExtra("id", 0));
        click(a.findViewById(R.id.iv_health_checkup));
        assertEquals(44, next(HealthCheckupCourseActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void guideTabsListTheGuidesOfTheirSpecialty() {
        signIn(DOCTOR);
        GuideActivity.start(library(), 41);
        Activity a = open(GuideActivity.class, next(GuideActivity.class));
        // Tab 0 holds two guides whose titles start with the trauma guide prefix; tab 1 lists the
        // joint guides, and a guide row opens GuideDetailActivity.
        RecyclerView trauma = page(a, R.id.vp_guide, 0, R.id.rv_list);
        assertEquals(2, trauma.getAdapter().getItemCount());
        assertTrue(text(row(trauma, 0), R.id.tv_title).startsWith("创伤诊疗指南"));
        RecyclerView joints = page(a, R.id.vp_guide, 1, R.id.rv_list);
        assertTrue(text(row(joints, 0), R.id.tv_title).startsWith("关节诊疗指南"));
        click(row(joints, 0));
        next(GuideDetailActivity.class);
    }

    @Test
    public void discussionTabsOpenVideosAndDocuments() {
        signIn(DOCTOR);
        FightActivity.start(library(), 43);
        Activity a = open(FightActivity.class, next(FightActivity.class));
        // Tab 2's first row opens a document screen while row 1 of tab 0 opens a video, so the
        // discussion pages list both kinds.
        RecyclerView spine = page(a, R.id.vp_fight, 2, R.id.rv_list);
        assertEquals("脊柱病例切磋（11）", text(row(spine, 0), R.id.tv_title));
        click(row(spine, 0));
        next(GuideDetailActivity.class);
        RecyclerView trauma = page(a, R.id.vp_fight, 0, R.id.rv_list);
        assertEquals(2, trauma.getAdapter().getItemCount());
        click(row(trauma, 1));
        next(LibraryVideoDetailActivity.class);
    }

    @Test
    public void examinationCourseListsItsVideos() {
        signIn(DOCTOR);
        HealthCheckupCourseActivity.start(library(), 44);
        Activity a = open(HealthCheckupCourseActivity.class, next(HealthCheckupCourseActivity.class));
        RecyclerView rv = list(a.getWindow().getDecorView(), R.id.rv_health_checkup_course);
        // The course lists six videos, the first titled as an examination demonstration.
        assertEquals(6, rv.getAdapter().getItemCount());
        assertTrue(text(row(rv, 0), R.id.tv_title).contains("体格检查示范"));
        click(row(rv, 0));
        next(LibraryVideoDetailActivity.class);
    }

    @Test
    public void bookChaptersDirectoryAndComments() {
        signIn(DOCTOR);
        BookActivity.start(library(), 42);
        Activity books = open(BookActivity.class, next(BookActivity.class));
        RecyclerView rv = list(books.getWindow().getDecorView(), R.id.rv_book);
        // The book under test is the last item of the adapter data; it is scrolled into view first
        // because rows off screen have no holder.
        int first = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() - 1;
        rv.scrollToPosition(first);
        idle();
        assertEquals("骨科学教程（第1版）", text(row(rv, first), R.id.tv_course_name));
        click(row(rv, first));
        Activity book = open(LibraryBookDetailActivity.class, next(LibraryBookDetailActivity.class));
        assertEquals("书籍详情", text(book.getWindow().getDecorView(), R.id.tv_title));

        // chapters, with the filter popup
        RecyclerView chapters = page(book, R.id.vp_book, 0, R.id.rv_article);
        // The chapter list must hold as many rows as the server has chapter records for resource
        // 140, the book opened here.
        assertEquals(server.records("chapters").stream().filter(c -> c.get("resourceId").getAsInt() == 140).count(),
                chapters.getAdapter().getItemCount());
        TextView filter = book.findViewById(R.id.tv_filter);
        click(filter);
        // The filter popup is measured at 300 pixels wide and at most 600 high, then laid out by
        // hand, so its list binds rows; picking row 0 sets the filter text.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        pop.layout(0, 0, pop.getMeasuredWidth(), pop.getMeasuredHeight());
        click(row(pop.findViewById(R.id.rv_list), 0));
        assertEquals("最多评论", filter.getText().toString());

        // the directory
        RecyclerView directory = page(book, R.id.vp_book, 1, R.id.rv_list);
        assertEquals(2, directory.getAdapter().getItemCount());

        // collect toggles its icon; share opens the share dialog; read opens the document
        click(book.findViewById(R.id.ll_collect));
        // Collecting is checked by the drawable resource the icon was created from.
        assertEquals(R.drawable.icon_has_collect, shadowOf(((android.widget.ImageView) book.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId());
        click(book.findViewById(R.id.iv_share));
        assertTrue(book instanceof androidx.fragment.app.FragmentActivity);
        assertTrue(((androidx.fragment.app.FragmentActivity) book).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment));
        click(book.findViewById(R.id.tv_read_book));
        // Reading opens the PDF screen with the book's file address, which ends in book140.pdf.
        assertTrue(next(PDFActivity.class).getStringExtra("url").endsWith("/files/book140.pdf"));

        // a directory entry lists its chapters, which open as the chapter below does
        click(row(directory, 0));
        Activity entry = open(ArticleDirectoryActivity.class, next(ArticleDirectoryActivity.class));
        assertEquals("第1篇 总论", text(entry.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView entryChapters = list(entry.getWindow().getDecorView(), R.id.rv_article);
        click(row(entryChapters, 0));
        next(BookDetailActivity.class);

        // a chapter with its comments; like a comment, write one
        click(row(chapters, 0));
        BookDetailActivity chapter = open(BookDetailActivity.class, next(BookDetailActivity.class));
        assertEquals("骨科基础 第1节", text(chapter.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView comments = list(chapter.getWindow().getDecorView(), R.id.rv_evaluate);
        // The count is taken before writing so the new comment shows as before + 1; liking a
        // comment stores exactly one op of kind dz.
        int before = comments.getAdapter().getItemCount();
        click(row(comments, 0).findViewById(R.id.iv_like));
        await(() -> "点赞成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.records("ops").stream().filter(o -> "dz".equals(o.get("kind").getAsString())).count());
        click(chapter.findViewById(R.id.cl_evaluate));
        Intent write = next(PublishedArticleActivity.class);
        Activity publish = open(PublishedArticleActivity.class, write);
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("讲得清楚");
        click(publish.findViewById(R.id.tv_publish));
        await(publish::isFinishing);
        // A result from an activity built by a separate controller is not delivered on its own, so
        // the publish screen's result code is passed to the chapter screen by hand; the chapter
        // then shows one more comment.
        shadowOf(chapter).receiveResult(write, shadowOf(publish).getResultCode(), null);
        await(() -> comments.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void guideDocumentIsDownloadedFromTheServer() throws Exception {
        signIn(DOCTOR);
        GuideActivity.start(library(), 41);
        Activity guides = open(GuideActivity.class, next(GuideActivity.class));
        click(row(page(guides, R.id.vp_guide, 0, R.id.rv_list), 0));
        Activity guide = open(GuideDetailActivity.class, next(GuideDetailActivity.class));
        click(guide.findViewById(R.id.tv_to_read_pdf));
        Intent intent = next(PDFActivity.class);
        // The address is read before the screen opens so the same file can be fetched straight
        // from the server afterwards.
        String url = intent.getStringExtra("url");
        Activity pdf = open(PDFActivity.class, intent);
        TextView state = pdf.findViewById(R.id.tv_state);
        // Robolectric has no PdfRenderer: the file arrives and the screen says it cannot draw it
        await(() -> "无法打开此文档".equals(state.getText().toString()));
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        // The first five bytes are decoded as ISO-8859-1 so each byte maps to one char, and they
        // must begin with the PDF header; the cached file must then match the served bytes
        // exactly.
        assertTrue(new String(served, 0, 5, "ISO-8859-1").startsWith("%PDF"));
        assertArrayEquals(served, Files.readAllBytes(PDFActivity.cacheFile(pdf, url).toPath()));
    }

    @Test
    public void documentScreenWithoutAnAddressOrAFile() {
        signIn(DOCTOR);
        // Without a url extra the screen shows its address error at once; an address the server
        // has no file for shows the download failure text once the request ends.
        Activity none = open(PDFActivity.class, new Intent(RuntimeEnvironment.getApplication(), PDFActivity.class));
        assertEquals("文档地址错误！", ((TextView) none.findViewById(R.id.tv_state)).getText().toString());
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), PDFActivity.class).putExtra("url", server.origin() + "/files/none/guide.pdf");
        Activity failed = open(PDFActivity.class, missing);
        await(() -> "文档下载失败！".equals(((TextView) failed.findViewById(R.id.tv_state)).getText().toString()));
    }

    @Test
    public void libraryVideoShowsRelatedVideos() {
        signIn(DOCTOR);
        HealthCheckupCourseActivity.start(library(), 44);
        Activity course = open(HealthCheckupCourseActivity.class, next(HealthCheckupCourseActivity.class));
        RecyclerView rv = list(course.getWindow().getDecorView(), R.id.rv_health_checkup_course);
        // The title is read before the click so the video screen's title can be matched against
        // it; a related video opens BaseDetailActivity, not another library video screen.
        String title = text(row(rv, 0), R.id.tv_title);
        click(row(rv, 0));
        Activity video = open(LibraryVideoDetailActivity.class, next(LibraryVideoDetailActivity.class));
        assertEquals(title, text(video.getWindow().getDecorView(), R.id.tv_video_title));
        RecyclerView related = list(video.getWindow().getDecorView(), R.id.rv_video);
        click(row(related, 0));
        next(BaseDetailActivity.class);
    }
}
