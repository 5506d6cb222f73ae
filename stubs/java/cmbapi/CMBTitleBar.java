/* Stand-in for the CMB pay SDK's title bar: the bank's SDK is not served by any registry. */
package cmbapi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A back button and a title. */
public class CMBTitleBar extends LinearLayout {
    private final TextView back;
    private final TextView title;

    public CMBTitleBar(Context context) {
        this(context, null);
    }

    public CMBTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        back = new TextView(context);
        back.setText("返回");
        title = new TextView(context);
        addView(back);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setOnBackListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }
}
