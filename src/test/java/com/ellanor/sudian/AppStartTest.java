/*
 * Drives a first launch: SplashActivity's dialog is confirmed, the guide is skipped, and the home
 * screen is reached. AppRun.next checks the class of each started screen and builds it with the
 * Intent that started it. The server is set up before any activity is built so that the app reads
 * the local ShopServer's host.
 */
package com.ellanor.sudian;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ellanor.sudian.ui.GuideActivity;
import com.ellanor.sudian.ui.SplashActivity;
import com.ellanor.sudian.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The start: SplashActivity with its first-run service dialog, then the guide and the home screen
 * against the shop-server stand-in. Prints the home screen's texts and writes its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromSplashThroughServiceDialogToHome() throws Exception {
        AppRun.server("stubs/server/sample-data");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service.isShowing());
        // Confirming the dialog makes SplashActivity start GuideActivity; AppRun.next polls up to
        // three times 8000 ms for that start.
        service.findViewById(R.id.tv_dialog_ok).performClick();

        GuideActivity guide = AppRun.next(splash, GuideActivity.class).get();
        guide.findViewById(R.id.tv_guide_skip).performClick();
        Activity home = AppRun.next(guide, HomeActivity.class).get();
        // A done check that is already true idles the main looper once and returns at once; it
        // never waits the 1500 ms.
        AppRun.waitFor(() -> true, 1500);

        View screen = home.getWindow().getDecorView();
        List<String> texts = AppRun.texts(screen);
        System.out.println("HomeActivity shows: " + texts);
        AppRun.png(screen, new File("target/start-screen.png"));
        // The assertion only checks that some text is visible, so the printed list and the PNG are
        // what show the layout.
        assertFalse(texts.isEmpty());
    }
}
