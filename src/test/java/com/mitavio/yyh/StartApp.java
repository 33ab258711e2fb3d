package com.mitavio.yyh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stubserver.Server;

/**
 * The program's start, not a test: the server stand-in on 127.0.0.1 and the app in its host,
 * Robolectric, started as Android starts it (the Application and the launcher activity of the
 * manifest, through the launch intent). It follows the screens the app opens and saves a picture
 * of each screen and dialog it shows in target/screens. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static Server server;
    private final File screens = new File("target/screens");
    private int shown;

    @BeforeClass
    public static void startServer() throws IOException {
        // Uses the port from -Dport when given, otherwise a free one.
        server = Server.start(Integer.getInteger("port", 0));
        System.setProperty("yyh.server", server.origin());
        System.out.println("server stand-in at " + server.origin());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent from the manifest, as the launcher would start the app.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Dialog dialog = null;
        while (next != null) {
            // Each screen is built from the component of the intent the app started. An intent
            // without a component fails here.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            next = null;
            // the app goes on by itself for a while (answers from the server, timed moves)
            for (int i = 0; i < 50 && next == null; i++) {
                // The real sleep lets io threads answer. idleFor then moves the looper's clock so
                // timed posts run.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(app).getNextStartedActivity();
            }
            save(activity.getWindow().getDecorView(), type.getSimpleName());
            Dialog latest = ShadowDialog.getLatestDialog();
            // A dialog is saved only if it is new and still showing, so one dialog is not saved
            // again on the next screens.
            if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                save(latest.getWindow().getDecorView(), type.getSimpleName() + "-dialog");
            }
        }
    }

    private void save(View view, String name) throws IOException {
        // At least 1×1, because a bitmap cannot be made with a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A two-digit counter keeps the files in the order shown, e.g. "03-MainActivity.png".
        File file = new File(screens, String.format("%02d-%s.png", ++shown, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
