package com.lormenix.puspeople;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lormenix.puspeople.server.PusServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Runs the app under Robolectric against one replacement server on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static PusServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = PusServer.start(0);
            // NetUtil reads this once, when it is first loaded
            System.setProperty("puspeople.server", server.base());
        }
    }

    /** Lets background tasks and the main looper run until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
