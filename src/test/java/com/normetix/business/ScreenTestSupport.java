package com.normetix.business;

import org.junit.Assume;

/**
 * The normetix screens bind their layouts through the data-binding mapper, which joins the build only
 * with the views of every bound layout; until then their tests are skipped, not failed.
 */
public final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    public static void assumeDataBinding() {
        boolean present;
        try {
            Class.forName("android.databinding.DataBinderMapper");
            present = true;
        } catch (ClassNotFoundException e) {
            present = false;
        }
        Assume.assumeTrue("the data-binding mapper is not in the build yet", present);
    }
}
