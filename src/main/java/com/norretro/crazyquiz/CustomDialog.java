/*
 * A Dialog whose large image is set after construction through setPicResId. The close button's
 * listener is given this dialog, and the test shows a click on it dismisses the dialog.
 */
package com.norretro.crazyquiz;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.norretro.crazyquizss.R;

/**
 * Shows the quiz screen's picture large, with a close button.
 */
public class CustomDialog extends Dialog {
	private final ImageView pictureView;

	public CustomDialog(Context context) {
		super(context);
		setContentView(R.layout.dialog_picture);
		pictureView = findViewById(R.id.big_picture);
		findViewById(R.id.close_btn).setOnClickListener(new DismissDialogClickListener(this));
	}

	public void setPicResId(int resId) {
		pictureView.setImageResource(resId);
	}
}
