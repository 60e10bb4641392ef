package com.ralnora.wencourse.user;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife shuts every bound click for all views after one click, until the main looper runs its task that opens
 * them again; a test that ends before that leaves them shut for the next test in the same sandbox.
 */
final class ButterKnifeClicks {
    private ButterKnifeClicks() {
    }

    static void open() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
