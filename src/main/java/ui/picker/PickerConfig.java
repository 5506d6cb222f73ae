/*
 * Collects the settings of a wheel-based options or time picker as public mutable fields, most
 * with defaults, for other code to set and read. The constructor does one thing: it picks the
 * layout resource from the type code. Color fields hold packed ARGB ints as Android uses them, so
 * any opaque color is a negative int.
 */
package ui.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * 配置类
 */
public class PickerConfig {
    private static final int COLOR_BLUE = -16417281;
    private static final int COLOR_LIGHT_GRAY = -657931;
    private static final int COLOR_BLACK = -16777216;
    private static final int COLOR_WHITE = -1;

    /**
     * Type codes for the constructor; only TYPE_OPTIONS is tested there, so TYPE_TIME and any
     * other value get the time layout.
     */
    public static final int TYPE_OPTIONS = 0x0001;
    public static final int TYPE_TIME = 0x0002;

    //年月日时分秒的单位
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public String labelMinute;
    public String labelSecond;
    //年月日时分秒的偏移
    public int offsetYear;
    public int offsetMonth;
    public int offsetDay;
    public int offsetHour;
    public int offsetMinute;
    public int offsetSecond;
    public ViewGroup contentView;
    public Context context;
    //确定和取消按钮
    public String submitText;
    public String cancelText;
    //标题
    public String titleText;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener clickListener;
    public OnTimeSelectChangeListener layoutListener;
    public OnOptionsSelectChangeListener adapter;
    public CustomListener customListener;
    //选项单位
    public String label1;
    public String label2;
    public String label3;
    public boolean isDialog;
    public int option1;
    public int option2;
    public int option3;
    public int offset1;
    public int offset2;
    public int offset3;
    /**
     * Three separate cyclic flags, all off by default and independent of the single isCyclic flag
     * below.
     */
    public boolean isCyclic1 = false;
    public boolean isCyclic2 = false;
    public boolean isCyclic3 = false;
    public boolean isRestoreItem = false;
    //显示类型
    public boolean[] typeFlags = {true, true, true, false, false, false};
    //日历
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Plain year bounds kept beside the Calendar bounds startDate and endDate; nothing in this
     * class keeps them in step.
     */
    public int startYear;
    public int endYear;
    public boolean isCyclic = false;
    public boolean isLunarCalendar = false;
    /**
     * 17 is the value of Android's Gravity.CENTER.
     */
    public int gravity = 17;
    //确定和取消按钮文字颜色
    public int submitColor = -16417281;
    public int cancelColor = -16417281;
    public int titleColor = -16777216; //标题文字颜色
    //标题栏背景，滚轮背景
    public int titleBgColor = -1;
    public int bgColor = -657931;
    //确定和取消按钮、标题、Item文字大小
    public int buttonTextSize = 17;
    public int titleSize = 18;
    public int itemTextSize = 18;
    //中间和外部的颜色
    public int textColorOut = -5723992; //外部文字颜色
    public int textColorCenter = -14013910; //中间文字颜色
    public int dividerColor = -2763307; //分割线颜色
    public int outsideColor = -1;
    public float lineSpacing = 1.6F;
    public boolean isCenterLabel = true;
    public boolean isParentInteract = false;
    public Typeface typeface = Typeface.MONOSPACE; //字体样式
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL; // 分隔线类型
    public int itemsVisible = 9;
    public boolean isAlphaGradient = false; // 是否文字渐变
    /**
     * Set only in the constructor, but as a public field callers can still reassign it afterwards.
     */
    public int layoutRes; //布局

    /**
     * Example: new PickerConfig(TYPE_OPTIONS) gets pickerview_options, while new
     * PickerConfig(TYPE_TIME) or new PickerConfig(0) gets pickerview_time, since only the value 1
     * selects the options layout.
     */
    public PickerConfig(int type) {
        if (type == TYPE_OPTIONS) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }
}
