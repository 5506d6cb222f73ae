/*
 * Shows a code image full screen from bytes passed in the starting intent, and "type_code" chooses
 * the layout. Type 0 shows a square image with a scale-in animation, and type 1 shows the title
 * layout turned 90 degrees with the image inside it. The image can later be replaced by a sticky
 * "update_dynamic_code" event carrying bytes, or by a QrcodeUpdateUtil broadcast that carries a
 * ready bitmap for the matching type. The activity registers with QrcodeUpdateUtil in
 * bindListeners and unregisters in onDestroy, and a tap on the main layout closes it.
 */
package com.solrito.xcloud.app.weight.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.commonutils.ScreenUtils;
import com.solrito.xcloud.app.MemberActivity;
import com.solrito.xcloud.app.R;

public class PreviewQrCodeActivity extends BaseActivity implements QrcodeUpdateUtil.OnQrcodeChangeListener {

    private LinearLayout mainLayout;
    private ImageView barcodeView;
    private ImageView qrcodeView;
    private LinearLayout titleLayout;
    /**
     * Layout mode read from the intent. showQrCode acts only on 0 and 1, so any other value leaves
     * both images empty.
     */
    private int typeCode = 0;


    private void bindListeners() {
        // The registry holds this activity in a static set until onDestroy removes it.
        QrcodeUpdateUtil.addListener(this); // 添加监听器

        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        mainLayout = (LinearLayout) findViewById(R.id.ll_main);
        barcodeView = (ImageView) findViewById(R.id.img_barcode);
        qrcodeView = (ImageView) findViewById(R.id.img_qrcode);
        titleLayout = (LinearLayout) findViewById(R.id.tv_title);
    }

    @Override
    protected void onStickyEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        // Only the dynamic-code tag is handled, and its data must be the byte holder or the cast
        // throws. Other tags are ignored.
        switch (event.getTag()) {
            case "update_dynamic_code":
                showQrCode(((MemberActivity.QrBytes) event.getData()).getBytes());
                break;
        }
    }


    @Override
    public int getLayoutId() {
        ScreenUtils.setWindowAlpha(this, 1f);
        return R.layout.activity_preview_qrcode;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView must run before bindListeners and loadIntentData, because both use the views it
        // looks up.
        setStatusBarLightMode();
        initView();
        bindListeners();
        loadIntentData();
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        typeCode = intent.getIntExtra("type_code", 0);
        // The extra must be present, because showQrCode reads the array's length and a missing
        // array throws.
        byte[] qrCodeBytes = intent.getByteArrayExtra("qr_code");
        showQrCode(qrCodeBytes);
    }

    public void showQrCode(byte[] qrCodeBytes) {
        // BitmapFactory returns null for bytes it cannot decode, and the image view is then left
        // empty.
        Bitmap qrCodeBitmap = BitmapFactory.decodeByteArray(qrCodeBytes, 0, qrCodeBytes.length);
        if (typeCode == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            ImgParaCusByWinUtil.setViewSizeByWidthRatio(this, qrcodeView, 10, 1.0F, 1.0F);
            titleLayout.setVisibility(View.GONE);
            qrcodeView.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(PreviewQrCodeActivity.this, R.anim.scale_in);
            qrcodeView.startAnimation(anim);
            qrcodeView.setImageBitmap(qrCodeBitmap);
        } else if (1 == typeCode) {
            titleLayout.setVisibility(View.VISIBLE);
            qrcodeView.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(PreviewQrCodeActivity.this, R.anim.anim_rotate);
            titleLayout.startAnimation(anim);
            // After the 500 ms rotate animation ends, the rotation is set on the view itself and
            // the animation is cleared. This keeps the layout turned instead of snapping back.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    titleLayout.setRotation(90);
                    titleLayout.clearAnimation();
                }
            }, 500);
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            // The layout is turned 90 degrees, so its width runs along the screen height. It is
            // set to 80 percent of the display height: a height of 2000 gives 2000 * 8 / 10 =
            // 1600.
            int width = wm.getDefaultDisplay().getHeight();
            ViewGroup.LayoutParams layoutParams = titleLayout.getLayoutParams();
            layoutParams.width = width * 8 / 10;
            layoutParams.height = layoutParams.height;

            titleLayout.setLayoutParams(layoutParams);
            barcodeView.setImageBitmap(qrCodeBitmap);
        }
    }

    @Override
    public void onQrcodeChanged(int typeCode, Bitmap qrCodeBitmap) {
        // Broadcasts for the other type are ignored, and no animation is replayed when the bitmap
        // is swapped.
        if (this.typeCode == typeCode) {
            if (this.typeCode == 0) {
                qrcodeView.setImageBitmap(qrCodeBitmap);
            } else if (1 == this.typeCode) {
                barcodeView.setImageBitmap(qrCodeBitmap);
            }
        }
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }


    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        ScreenUtils.setWindowAlpha(this, -1f);
        QrcodeUpdateUtil.removeListener(this); // 移除监听器
        super.onDestroy();
    }
}
