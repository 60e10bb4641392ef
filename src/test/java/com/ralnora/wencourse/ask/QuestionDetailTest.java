/*
 * Opens the answer detail screen for an answer id taken from the store of a local server, and
 * checks the question text, the answerer, the replies, the likers and the like count. A second
 * like by the same user is refused, and the store keeps exactly one like row. The remaining tests
 * cover a picture embedded in HTML answer content and an answer id the server does not have.
 */
package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.QuestionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * An answer with its question, its replies and its likes; liking it once.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailTest {
    private StandInServer server;

    @Before
    public void setUp() {
        // The farmer is signed in before any screen opens; the like added later carries this
        // user's id and name.
        server = StandInServer.start();
        AskUser.farmer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void answerWithRepliesIsLikedOnce() {
        QuestionDetailActivity screen = open("1");
        // The reply count is among the last texts filled in, so once it shows, the rest of the
        // loaded detail can be read directly.
        Jobs.until(() -> "2个回复".equals(text(screen, R.id.tv_answers_num)));
        assertEquals("早稻秧苗叶片发黄，根也有点发黑，是什么原因？该怎么处理？", text(screen, R.id.txt_question_info));
        assertEquals("李四", text(screen, R.id.tv_answer_user_name));
        // Likers' names are joined by commas before a fixed suffix; after the like below, a third
        // name is appended to the end.
        assertEquals("老王种菜,秀英点赞", text(screen, R.id.txt_praise_info));
        assertEquals("2", text(screen, R.id.tv_num));
        ListView replies = screen.findViewById(R.id.list_answer);
        // the header fills the screen: the second reply's row is drawn as the list would draw it
        View reply = replies.getAdapter().getView(2, null, replies);
        assertEquals("李四", ((TextView) reply.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("回复张三：追肥后注意看新叶，有问题再联系。", ((TextView) reply.findViewById(R.id.txt_review_content)).getText().toString());

        screen.findViewById(R.id.ll_concern).performClick();
        // The count going from 2 to 3 shows that the like reached the server and the screen
        // refreshed.
        Jobs.until(() -> "3".equals(text(screen, R.id.tv_num)));
        assertEquals("老王种菜,秀英,张三点赞", text(screen, R.id.txt_praise_info));
        screen.findViewById(R.id.ll_concern).performClick();
        // The toast is read right after the click with no wait, so the repeat like is turned down
        // on the screen itself.
        assertEquals("无法重复点赞", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().where("askAnswerLikes", l -> Store.is(l, "answerId", 1)
                && Store.is(l, "userId", AskUser.FARMER)).size());
    }

    @Test
    public void aPictureInAnHtmlAnswerIsLoaded() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 37 by 11 bitmap is compressed to PNG bytes; putFile stores them and returns the
        // address used in the img tag.
        Bitmap.createBitmap(37, 11, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String picture = server.putFile("answer/1.png", png.toByteArray());
        // Changing answer 1's content in the store before the screen opens makes the detail
        // request return this HTML.
        server.store().byId("askAnswers", 1).addProperty("answerContent", "<p>看这张图</p><img src=\"" + picture + "\">");
        QuestionDetailActivity screen = open("1");
        TextView content = screen.findViewById(R.id.tv_content);
        Jobs.until(() -> {
            ImageSpan[] images = new SpannableString(content.getText()).getSpans(0, content.length(), ImageSpan.class);
            // Width 37 matches the bitmap made above, so the single image span holds the
            // downloaded picture.
            return images.length == 1 && images[0].getDrawable().getBounds().width() == 37;
        });
    }

    @Test
    public void anAnswerThatIsGone() {
        // No answer has id 99 in the store, so the detail request fails and only the error toast
        // appears.
        open("99");
        Jobs.until(() -> "获取问题详情失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    private QuestionDetailActivity open(String answerId) {
        // The answer id is passed as a string extra named "answerID".
        return Robolectric.buildActivity(QuestionDetailActivity.class, new Intent().putExtra("answerID", answerId)).setup().get();
    }

    private static String text(QuestionDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
