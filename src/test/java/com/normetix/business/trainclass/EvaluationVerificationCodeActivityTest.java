/*
 * Drives the SMS code screen for an evaluation against a fresh server for each test. The intent
 * carries a serializable ResultReceiver whose callback appends each reported result to the results
 * list. The code that was sent is read back from the server's "ncEvaluationSms" store by phone, so
 * a test can wait for sending to finish and then type the real code or one certain to differ.
 * Tests cover the masked phone hint, success reporting 1, a wrong code, a code that is too short,
 * a refused send that offers a resend, and cancel reporting -1.
 */
package com.normetix.business.trainclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.trainclass.view.EvaluationVerificationCodeActivity;
import com.normetix.common.ResultReceiver;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The SMS code that an evaluation of a training class asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationVerificationCodeActivityTest {
    /**
     * Shown masked in the hint as "138****8000", keeping the first three and last four digits.
     */
    private static final String PHONE = "13800138000";
    private StandInServer server;
    /**
     * Filled only by the receiver passed in open(). JUnit makes a new instance per test, so it
     * starts empty each time.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSentCodeConfirmsTheEvaluation() {
        EvaluationVerificationCodeActivity activity = open(PHONE);
        // The screen sends the code on its own once opened. Polling the store waits until the
        // server has recorded it.
        Jobs.until(() -> sentCode() != null);
        assertTrue(((TextView) activity.findViewById(R.id.txt_hint_info)).getText().toString().contains("138****8000"));
        confirm(activity, sentCode());
        Jobs.until(activity::isFinishing);
        assertEquals(1, (int) results.get(0));
        // After a successful confirmation the server's record for the phone is gone, so the lookup
        // returns null.
        assertEquals(null, sentCode());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        EvaluationVerificationCodeActivity activity = open(PHONE);
        Jobs.until(() -> sentCode() != null);
        // Chooses a code that cannot match: "0000" unless the sent code is "0000", in which case
        // "1111".
        confirm(activity, sentCode().equals("0000") ? "1111" : "0000");
        Jobs.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void aShortCodeIsNotSent() {
        EvaluationVerificationCodeActivity activity = open(PHONE);
        Jobs.until(() -> sentCode() != null);
        confirm(activity, "12");
        // Checked right after the click with no wait, because a two-character code is rejected on
        // the screen before any request. The message asks for four digits.
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedSendingOffersToSendAgain() {
        // An empty login phone makes the server refuse the send, after which the status text
        // changes to the resend label.
        EvaluationVerificationCodeActivity activity = open("");
        TextView status = activity.findViewById(R.id.txt_code_status);
        Jobs.until(() -> "重新发送".contentEquals(status.getText()));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelReportsCancel() {
        EvaluationVerificationCodeActivity activity = open(PHONE);
        // Cancel needs no waiting: the activity is finishing and -1 has been delivered by the time
        // performClick returns.
        activity.findViewById(R.id.btn_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(-1, (int) results.get(0));
    }

    private EvaluationVerificationCodeActivity open(String phone) {
        NormetixApp.getAppComponent().getUserInfo().setUserId(1);
        NormetixApp.getAppComponent().getUserInfo().setLoginPhone(phone);
        // The method reference is bound to this list object, so every result the screen reports
        // lands in results.
        List<Integer> received = results;
        // The intersection cast makes the method-reference object also Serializable, which
        // putExtra's Serializable overload needs.
        ResultReceiver receiver = (ResultReceiver & Serializable) received::add;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationVerificationCodeActivity.class)
                .putExtra("extra_data", (Serializable) receiver);
        return Robolectric.buildActivity(EvaluationVerificationCodeActivity.class, intent).setup().get();
    }

    private static void confirm(EvaluationVerificationCodeActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.edt_verification_code)).setText(code);
        activity.findViewById(R.id.btn_confirm).performClick();
    }

    private String sentCode() {
        // Looks up the record whose "phone" field equals PHONE. Returns null until the server has
        // stored a code for it, and again after the code is used.
        JsonObject sms = server.store().find("ncEvaluationSms", "phone", PHONE);
        return sms == null ? null : sms.get("authCode").getAsString();
    }
}
