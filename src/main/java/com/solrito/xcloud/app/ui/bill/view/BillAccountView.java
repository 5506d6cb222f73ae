/*
 * Compound row that inflates its own layout into itself and exposes setters for a container
 * background, a value label and a type label with a left icon. Each constructor only inflates and
 * finds the child views, so callers fill each part afterwards.
 */
package com.solrito.xcloud.app.ui.bill.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrito.xcloud.app.R;

/**
 * 账单账户显示
 */
public class BillAccountView extends LinearLayout {

    private RelativeLayout  rlContainer;
    private TextView valueText;
    private TextView typeText;

    public BillAccountView(Context context) {
        super(context);
        initView(context);
    }

    public BillAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BillAccountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        // With attachToRoot true, the layout's children are added to this view and the returned
        // view is this one, so the lookups below search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.bill_account_view,this,true);
        rlContainer = view.findViewById(R.id.rl);
        valueText = view.findViewById(R.id.tv_value);
        typeText = view.findViewById(R.id.tv_type);
    }

    public void setTypeWithIcon(Drawable leftDrawable,String name){
        typeText.setText(name);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first. A drawable with empty bounds would not appear.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        typeText.setCompoundDrawables(leftDrawable, null, null,null);
    }

    public void setRlBg(int resID){
        rlContainer.setBackgroundResource(resID);
    }

    public void setTvValue(CharSequence value){
        valueText.setText(value);
    }
}
