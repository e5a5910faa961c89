package com.glide.io;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.glide.io.models.SessionData;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.Backend;

/**
 * Starts the stand-ins once, reseeds them before each test, and forgets the app's singletons, which
 * outlive a test's Application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected Backend backend;

    @Before
    public void resetState() throws Exception {
        backend = Backend.start();
        backend.reset();
        for (Class<?> type : new Class<?>[] {com.glide.io.network.ApiService.class, com.glide.io.network.AuthStateManager.class}) {
            java.lang.reflect.Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        SessionData.getInstance().setMember(null);
        SessionData.getInstance().setCompany(null);
        SessionData.getInstance().setUpcomingBookings(null);
    }

    /** Runs the main looper until the condition holds: the stand-ins answer on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
