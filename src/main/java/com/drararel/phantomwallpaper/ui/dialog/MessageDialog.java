/*
 * Builds a confirm-or-cancel dialog from the dialog_message layout. The Builder makes the
 * BaseDialog and wires both button views in its constructor. Its setters fill the text views by id
 * and return the builder for chaining, and create or show hands back that one dialog. Both taps
 * call mListener with no check, so setListener must have been called before a button is tapped.
 * Neither tap dismisses the dialog; the listener does that.
 */
package com.drararel.phantomwallpaper.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.drararel.phantomwallpaper.R;
import com.hjq.base.BaseDialog;

/**
 * A title, a message and two buttons; the listener gets each button's tap.
 */
public final class MessageDialog {

    public static final class Builder {

        private final BaseDialog mDialog;
        private OnListener mListener;

        public Builder(Context context) {
            mDialog = new BaseDialog(context);
            mDialog.setContentView(R.layout.dialog_message);
            // The handlers read mListener only when clicked, so a listener set after construction
            // still gets the taps.
            mDialog.findViewById(R.id.tv_message_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onConfirm(mDialog);
                }
            });
            mDialog.findViewById(R.id.tv_message_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onCancel(mDialog);
                }
            });
        }

        public Builder setTitle(CharSequence text) {
            return setText(R.id.tv_message_title, text);
        }

        public Builder setMessage(CharSequence text) {
            return setText(R.id.tv_message_message, text);
        }

        public Builder setConfirm(CharSequence text) {
            return setText(R.id.tv_message_confirm, text);
        }

        public Builder setCancel(CharSequence text) {
            return setText(R.id.tv_message_cancel, text);
        }

        /**
         * Shared by the four setters: the view is found in the dialog's content and cast, so id
         * must name a TextView in dialog_message.
         */
        private Builder setText(int id, CharSequence text) {
            ((TextView) mDialog.findViewById(id)).setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Returns the dialog without showing it; every call returns the same instance.
         */
        public BaseDialog create() {
            return mDialog;
        }

        public BaseDialog show() {
            mDialog.show();
            return mDialog;
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
