/*
 * Checks the pest detail screen and a crop's tabbed pest list against data served by a
 * StandInServer. detail opens the detail screen with the crop in extra_data and the pest name in
 * extra_type. Because the answers arrive on the main looper, the tests wait for text or images to
 * appear. The list test reaches each tab's RecyclerView through the FragmentPagerAdapter and reads
 * its row texts with Texts.of. It checks which pests each category tab holds and that a row click
 * starts the detail screen with the same two extras.
 */
package com.normetix.business.yoonop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.yoonop.view.InsectPestDetailActivity;
import com.normetix.business.yoonop.view.InsectPestDetailCarouseView;
import com.normetix.business.yoonop.view.PlantInsectPestListActivity;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import standin.server.StandInServer;

/**
 * A crop's pests, in a tab per category, and the detail of one pest.
 */
@RunWith(RobolectricTestRunner.class)
public class PestScreensTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void pestDetailShowsItsPicturesAndTexts() {
        InsectPestDetailActivity activity = detail("茶树", "茶小绿叶蝉");
        TextView name = activity.findViewById(R.id.txt_name);
        // The name stays empty until the detail arrives, so waiting on it comes before reading the
        // other views.
        Jobs.until(() -> name.getText().length() > 0);
        assertEquals("茶小绿叶蝉", name.getText().toString());
        assertEquals("茶小绿叶蝉", activity.getTitle().toString());
        assertTrue(((TextView) activity.findViewById(R.id.txt_symptoms_content)).getText().toString().contains("烧边"));
        // This pest has no cycle text, so both the cycle title and content are gone.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_cycle_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_cycle_content).getVisibility());
        ViewGroup banner = activity.findViewById(R.id.flayout_banner);
        // With pictures, the banner holds a carousel whose first child is a ViewPager, one page
        // per image, here two.
        assertTrue(banner.getChildAt(0) instanceof InsectPestDetailCarouseView);
        assertEquals(2, ((ViewPager) ((ViewGroup) banner.getChildAt(0)).getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void pestWithoutPicturesOrIntroductionHidesThem() {
        InsectPestDetailActivity activity = detail("水稻", "稻瘟病");
        TextView cycle = activity.findViewById(R.id.txt_cycle_content);
        Jobs.until(() -> cycle.getText().length() > 0);
        // Without pictures or an introduction, those blocks are gone while the cycle block shows.
        assertEquals(View.GONE, activity.findViewById(R.id.flayout_banner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.flayout_introduction).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_cycle_title).getVisibility());
    }

    @Test
    public void pestWithOnlyADefaultImageShowsIt() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a real 16x9 PNG so the image loader gets bytes it can decode.
        Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        JsonObject pest = new JsonObject();
        pest.addProperty("cropName", "茶树");
        pest.addProperty("pestName", "茶饼病");
        pest.addProperty("pestType", "病害");
        pest.addProperty("damageSymptoms", "嫩叶上出现淡黄色小点，后成疱斑。");
        // The value putFile returns is stored as defaultImage, and both image lists stay empty, so
        // the default image is the only picture.
        pest.addProperty("defaultImage", server.putFile("pest_default.png", png.toByteArray()));
        pest.add("imageList", new JsonArray());
        pest.add("largeImageList", new JsonArray());
        server.store().insert("nxPests", pest);

        InsectPestDetailActivity activity = detail("茶树", "茶饼病");
        TextView name = activity.findViewById(R.id.txt_name);
        Jobs.until(() -> name.getText().length() > 0);
        ViewGroup banner = activity.findViewById(R.id.flayout_banner);
        // Without image lists the banner's first child is a plain ImageView, and the test waits
        // for it to receive a drawable.
        ImageView image = (ImageView) banner.getChildAt(0);
        Jobs.until(() -> image.getDrawable() != null);
    }

    @Test
    public void unknownPestSaysSo() {
        detail("茶树", "稻飞虱");
        // An unknown pest is reported only by a toast, so no view is checked.
        Jobs.until(() -> "暂无该病虫害的资料".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cropsPestTabsListThePestsOfTheirCategoryAndARowOpensItsDetail() {
        PlantInsectPestListActivity activity = Robolectric.buildActivity(PlantInsectPestListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlantInsectPestListActivity.class).putExtra("extra_data", "茶树")).setup().get();
        assertEquals("茶树", activity.getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.pager_pest);
        // Tab 0 must list a pest of its own category, but no pest of the other category and no
        // pest of another crop.
        Jobs.until(() -> texts(pager, 0).contains("茶炭疽病"));
        assertFalse(texts(pager, 0).contains("茶小绿叶蝉"));
        assertFalse(texts(pager, 0).contains("稻瘟病"));

        // Selecting tab 1 lets its fragment create its view; until then page returns null and
        // texts an empty list, so the wait just retries.
        pager.setCurrentItem(1);
        Jobs.until(() -> texts(pager, 1).containsAll(java.util.Arrays.asList("茶小绿叶蝉", "茶尺蠖")));
        assertFalse(texts(pager, 1).contains("茶炭疽病"));

        // The name's index is halved to get its row, treating each row as two entries in
        // Texts.of's list; a name at index 4 clicks row 2.
        page(pager, 1).getChildAt(texts(pager, 1).indexOf("茶小绿叶蝉") / 2).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsectPestDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("茶树", detail.getStringExtra("extra_data"));
        assertEquals("茶小绿叶蝉", detail.getStringExtra("extra_type"));
    }

    private static RecyclerView page(ViewPager pager, int index) {
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
        // Null while the tab's fragment has no view yet.
        return view == null ? null : view.findViewById(R.id.recycler_pest);
    }

    private static java.util.List<String> texts(ViewPager pager, int index) {
        RecyclerView list = page(pager, index);
        return list == null ? java.util.Collections.emptyList() : Texts.of(list);
    }

    private InsectPestDetailActivity detail(String crop, String pest) {
        // The same two extras a list row sends: the crop in extra_data, the pest name in
        // extra_type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsectPestDetailActivity.class)
                .putExtra("extra_data", crop).putExtra("extra_type", pest);
        return Robolectric.buildActivity(InsectPestDetailActivity.class, intent).setup().get();
    }
}
