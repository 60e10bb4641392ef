/*
 * Opens MainActivity, selects the second news section, taps a picture article in its list and
 * checks that PictureNewsDetailActivity is started. That activity is then built from the started
 * intent, and its page counter, title and ViewPager are read. visibleList() finds the section list
 * through the CategoryNewsFragment that reports itself visible.
 */
package com.ralnora.wencourse.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.normetix.business.news.view.PictureNewsDetailActivity;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.ask.TechnicalServiceTest;
import com.ralnora.wencourse.fragment.CategoryNewsFragment;
import com.ralnora.wencourse.widget.refresh.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** A picture article of the news list opens the gallery of its pictures (route picture_news_detail). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PictureNewsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPictureArticleOfTheListOpensItsPictures() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.question_tab_layout);
        // All four tabs must exist before the second one is selected.
        Jobs.until(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(1).select();
        // The window's views hold only the rows the list has laid out, and the tall screen from
        // @Config gives it room for them.
        Jobs.until(() -> Screen.texts(main.getWindow().getDecorView()).contains("瓯柑花开满山坡"));

        Screen.tap(visibleList(main), "瓯柑花开满山坡");
        Intent gallery = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureNewsDetailActivity.class.getName(), gallery.getComponent().getClassName());
        PictureNewsDetailActivity activity = Robolectric.buildActivity(PictureNewsDetailActivity.class, gallery).setup().get();
        TextView page = activity.findViewById(com.normetix.business.R.id.txt_pic_news_page_num);
        // The counter reads current page over page count; it starts at 1/3 once the three pictures
        // have loaded.
        Jobs.until(() -> page.getText().toString().equals("1/3"));
        assertEquals("瓯柑花开满山坡", ((TextView) activity.findViewById(com.normetix.business.R.id.txt_pic_news_title)).getText().toString());
        ViewPager pager = activity.findViewById(com.normetix.business.R.id.vp_pic_news);
        assertEquals(3, pager.getAdapter().getCount());
        // Item index 2 is the third picture, so the counter reads 3/3 with no wait, because
        // changing the page updates it directly.
        pager.setCurrentItem(2);
        assertEquals("3/3", page.getText().toString());
    }

    /** The list of the section tab shown. */
    private static ListView visibleList(MainActivity main) {
        for (Fragment f : TechnicalServiceTest.all(main.getSupportFragmentManager())) {
            // Picks the selected section's fragment by its visible hint and returns the ListView
            // inside its RefreshView.
            if (f instanceof CategoryNewsFragment && f.getUserVisibleHint()) {
                return ((RefreshView) f.getView().findViewById(R.id.refresh_view)).getRefreshableView();
            }
        }
        throw new AssertionError("no section shown");
    }
}
