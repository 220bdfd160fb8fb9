/*
 * Puts a caller-built content view in a title-less dialog that spans the screen width, fits its
 * content's height and asks for the soft keyboard when it opens.
 */
package com.obdedex.chexian.view;

import android.content.Context;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 输入对话框：无标题的 Dialog，内容是调用者给的 View（内含输入框），显示时弹出软键盘。
 */
public class InputDialog extends Dialog {

    public InputDialog(Context context, View content) {
        super(context);
        // Must run before setContentView; Android refuses window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
