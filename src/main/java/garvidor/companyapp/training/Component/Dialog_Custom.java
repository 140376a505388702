/*
 * Builds the whole dialog in its constructor, so the setters can fill the title, message and
 * button texts before show. Each of the two listeners goes straight onto its button view and does
 * not close the dialog; a caller that wants it closed calls dismiss inside its listener, as
 * Global.showdialogin does.
 */
package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.training.R;

/**
 * A yes/no dialog: a title, a message and two buttons whose listeners the caller gives.
 */
public class Dialog_Custom extends Dialog {
    private final View.OnClickListener okListener;
    private final View.OnClickListener cancelListener;
    private TextView tvTitle, tvMessage, tvOk, tvCancel;

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        this.okListener = okListener;
        this.cancelListener = cancelListener;
        // This has to come before setContentView, since Android refuses window feature requests
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk.setOnClickListener(okListener);
        tvCancel.setOnClickListener(cancelListener);
    }

    /**
     * An overload taking String: a call with a String lands here and fills the layout's title
     * view, while Dialog's own setTitle(CharSequence) still sets the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMessag(String message) {
        tvMessage.setText(message);
    }

    public void setOkText(String text) {
        tvOk.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }
}
