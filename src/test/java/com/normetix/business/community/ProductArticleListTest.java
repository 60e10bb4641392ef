package com.normetix.business.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.normetix.business.community.view.ProductArticleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * M5: a user's production and sales posts. The list itself is a fragment the program doesn't hold,
 * so the screen opens with its title and the user it is for.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductArticleListTest {

    @Test
    public void opensForTheUserItWasGiven() {
        ProductArticleListActivity activity = Robolectric.buildActivity(ProductArticleListActivity.class,
                new Intent().putExtra("extra_id", "5")).setup().get();
        assertEquals("产销信息", activity.getTitle().toString());
        assertEquals("5", activity.userId);
    }
}
