/*
 * Opens ProductArticleListActivity for user id 5 against a StandInServer that each test starts and
 * stops. It checks the screen's title and which posts it lists.
 */
package com.normetix.business.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.normetix.business.Texts;
import com.normetix.business.community.view.ProductArticleListActivity;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * A user's production and sales posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ProductArticleListTest {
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
    public void listsTheSalesPostsOfTheUserItWasGiven() {
        // extra_id carries the user id as the String "5".
        ProductArticleListActivity activity = Robolectric.buildActivity(ProductArticleListActivity.class,
                new Intent().putExtra("extra_id", "5")).setup().get();
        assertEquals("产销信息", activity.getTitle().toString());
        View root = activity.getWindow().getDecorView();
        // Waiting for user 5's sales post first matters because the two negative checks below
        // would also pass on a list that had not loaded yet.
        Jobs.until(() -> Texts.of(root).contains("合作社出售有机大米 量大从优"));
        // another user's sales post and the user's post of another kind stay out
        assertFalse(Texts.of(root).contains("求购红美人柑橘苗"));
        assertFalse(Texts.of(root).contains("春耕农资补贴申报通知"));
    }
}
