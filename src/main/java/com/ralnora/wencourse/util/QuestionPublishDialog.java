/*
 * Wraps an AlertDialog that shows a custom layout with cancel, confirm and phone text views. The
 * constructor shows the dialog at once and then fits its window. Afterwards, the setters attach
 * click handlers and modifyPhone changes the phone text.
 */
package com.ralnora.wencourse.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnora.wencourse.R;

public class QuestionPublishDialog {

	private AlertDialog dialog;

	private TextView tv_cancel;
	private TextView tv_confirm;
    private TextView tv_phone;
    
	public QuestionPublishDialog(Activity activity) {
		dialog = new AlertDialog.Builder(activity).create();
		// The dialog is shown before its window is customised, because the content set on an
		// AlertDialog's window takes effect only after show.
		dialog.show();
		
		
		WindowManager wm = activity.getWindowManager();
        Display d = wm.getDefaultDisplay();
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
		// The width is the screen width minus 80dp, as converted by ValueUtil.dp2px. With the
		// center gravity below, this leaves an equal margin on each side.
		p.width =d.getWidth()-ValueUtil.dp2px(80.0F, activity);
		
		dialog.getWindow().setAttributes(p);
		dialog.getWindow().setGravity(Gravity.CENTER);
		// A transparent window background lets the layout's own background and shape show.
		dialog.getWindow().setBackgroundDrawableResource(R.color.full_transparent);// 透明
		Window window = dialog.getWindow();
		window.setContentView(R.layout.question_publish_dialog);
		tv_cancel = (TextView) window.findViewById(R.id.tv_cancel);
		tv_confirm = (TextView) window.findViewById(R.id.tv_confirm);
		tv_phone = (TextView) window.findViewById(R.id.tv_phone);
	}

	

	private WindowManager getWindowManager() {
		return null;
	}



	public void setCancelButtonOnClickListener(
			final android.view.View.OnClickListener Listener) {

		// The three views are looked up in the constructor, so these setters work only on a
		// constructed dialog.
		tv_cancel.setOnClickListener(Listener);
	}

	public void setConfirmButtonOnClickListener(
			final android.view.View.OnClickListener Listener) {

		tv_confirm.setOnClickListener(Listener);
	}

	public void setPhoneButtonOnClickListener(
			final android.view.View.OnClickListener Listener) {

		tv_phone.setOnClickListener(Listener);
	}


	public void dismiss() {
		dialog.dismiss();
	}
	
	public void modifyPhone(String phone){
		// Replaces the text of the phone view, which also acts as a clickable button.
		tv_phone.setText(phone);
		
		
	}
}
