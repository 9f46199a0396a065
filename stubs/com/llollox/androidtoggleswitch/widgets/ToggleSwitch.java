// Stand-in for the ToggleSwitch widget (com.llollox.androidtoggleswitch), which is not served here: a row of the layout's TextViews, one of them checked.
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleSwitch extends LinearLayout {
    public interface OnChangeListener {
        void onChange(int position);
    }

    private OnChangeListener listener;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Makes each child label a position: a click checks it and tells the listener. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            int position = i;
            getChildAt(i).setPadding(padding, padding / 2, padding, padding / 2);
            getChildAt(i).setOnClickListener(v -> {
                setCheckedPosition(position);
                listener.onChange(position);
            });
        }
    }

    /** Checked: white on indigo; unchecked: dark on light grey. Does not call the listener. */
    public void setCheckedPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            child.setSelected(i == position);
            child.setTextColor(i == position ? Color.WHITE : 0xFF212121);
            child.setBackgroundColor(i == position ? 0xFF3F51B5 : 0xFFE0E0E0);
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }
}
