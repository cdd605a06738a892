/*
 * Lets the user type a signature, preview it in a chosen font and colour, and save that preview as
 * a JPEG image. Clicks from the bound layout and from the font dialog's entries all arrive in
 * onClickCallback. Picking a font stores it in typeface, and the colour dialog reports back
 * through onColorChange, which recolours the preview. Saving reads the preview text, checks the
 * manage-external-storage permission, renders a bitmap with the stored font and the preview's
 * colour, and writes it to a timestamped file that the media scanner is then asked to index. Both
 * dialogs are created on first use and reused afterwards.
 */
package com.brarefen.basics.ui.gexingqianming;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityGeXingQianMingBinding;
import com.brarefen.basics.ui.widget.view.ColorSelectorDialog;
import com.brarefen.basics.ui.widget.view.TextToImage;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the colour listener so ColorSelectorDialog can hand the picked colour straight back
 * to this activity.
 */
public class GeXingQianMingActivity extends BaseActivity<ActivityGeXingQianMingBinding, BasePresenter>
        implements ColorSelectorDialog.OnColorChangeListener {


    /**
     * Created on the first colour tap and reused for later ones.
     */
    private ColorSelectorDialog colorSelectorDialog;

    /**
     * Built once, on the first call to showTextStyleDialog.
     */
    private Dialog bottomDialog;

    /**
     * Stays null until a font entry is picked, and that null is what gets passed to TextToImage.
     */
    private Typeface typeface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_ge_xing_qian_ming);
    }


    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventExpress(this, binding.container5);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Besides the layout's own views, this handles the four font entries of the bottom dialog.
        switch (id) {
            case R.id.iv_download:
                String signature = binding.tvContent.getText().toString();
                if (TextUtils.isEmpty(signature)) {
                    showToast("请先预览签名");
                    return;
                }
                // When the permission is missing, the request is made and this tap ends. onGranted
                // does nothing, so the user has to tap download again to save.
                if (!XXPermissions.isGranted(mContext, Permission.MANAGE_EXTERNAL_STORAGE)) {
                    checkPermissions();
                    return;
                }
                // The saved image uses the last picked font and the text colour shown in the
                // preview (white until a colour is picked); typeface is null until a style is chosen.
                boolean saved = saveImage(getOutputPicpath(),TextToImage.getNewBitMap(signature,100,500,typeface, binding.tvContent.getCurrentTextColor()));
                // A false result comes from saveImage after it caught an I/O failure.
                ToastUtils.showShort(saved ? "图片保存成功" : "图片保存失败");
                break;
            case R.id.iv_left_back:
                onBackPressed();
                break;
            case R.id.tv_style:
                showTextStyleDialog();
                break;
            case R.id.tv_color:
                // One dialog instance serves every colour pick.
                if (colorSelectorDialog == null) {
                    colorSelectorDialog = new ColorSelectorDialog(mContext, this);
                }
                colorSelectorDialog.showDialog();
                break;
            case R.id.tv_yl:
                String content = binding.etQianming.getText().toString();
                // Empty input leaves the current preview unchanged.
                if (TextUtils.isEmpty(content)) return;
                binding.tvContent.setText(content);
                break;

            case R.id.txt_fzxm:
                binding.tvStyle.setText("方正小篆");
                typeface = ResourcesCompat.getFont(mContext, R.font.fzxm);
                binding.tvContent.setTypeface(typeface);
                // Every font entry copies the current input into the preview, even when it is
                // empty. An empty preview then blocks saving at the download check.
                binding.tvContent.setText(binding.etQianming.getText().toString());
                hideTextStyleDialog();
                break;
            case R.id.txt_ljygy:
                binding.tvStyle.setText("李旭科钢笔行书");
                typeface = ResourcesCompat.getFont(mContext, R.font.ljygy);
                binding.tvContent.setTypeface(typeface);
                binding.tvContent.setText(binding.etQianming.getText().toString());
                hideTextStyleDialog();
                break;
            case R.id.txt_lttsyb:
                binding.tvStyle.setText("立体铁山硬笔");
                typeface = ResourcesCompat.getFont(mContext, R.font.lttsyb);
                binding.tvContent.setTypeface(typeface);
                binding.tvContent.setText(binding.etQianming.getText().toString());
                hideTextStyleDialog();
                break;
            // The label shown and the font resource loaded here come from different names.
            case R.id.txt_smhsf:
                binding.tvStyle.setText("华文彩云");
                typeface = ResourcesCompat.getFont(mContext, R.font.hwcy);
                binding.tvContent.setTypeface(typeface);
                binding.tvContent.setText(binding.etQianming.getText().toString());
                hideTextStyleDialog();
                break;
        }
    }


    @Override
    public void onColorChange(int color) {
        // Only the preview is recoloured, but saving reads getCurrentTextColor, so the colour
        // carries into the image.
        binding.tvContent.setTextColor(color);
    }


    private void showTextStyleDialog() {
        // The content view is inflated and wired only on the first call; later calls just show the
        // existing dialog.
        if (bottomDialog == null) {
            bottomDialog = new Dialog(mContext, R.style.BottomDialog);
            View dialogContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_normal, null);
            bottomDialog.setContentView(dialogContentView);
            TextView txt_fzxm = dialogContentView.findViewById(R.id.txt_fzxm);
            TextView txt_ljygy = dialogContentView.findViewById(R.id.txt_ljygy);
            TextView txt_lttsyb = dialogContentView.findViewById(R.id.txt_lttsyb);
            TextView txt_smhsf = dialogContentView.findViewById(R.id.txt_smhsf);
            // The activity is registered as the listener, and onClickCallback holds the cases for
            // these ids.
            txt_fzxm.setOnClickListener(this);
            txt_ljygy.setOnClickListener(this);
            txt_lttsyb.setOnClickListener(this);
            txt_smhsf.setOnClickListener(this);
            ViewGroup.LayoutParams layoutParams = dialogContentView.getLayoutParams();
            // Stretches the sheet to the full screen width; setGravity below pins it to the bottom
            // edge.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            dialogContentView.setLayoutParams(layoutParams);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        }
        // Guards against calling show on a dialog that is already visible.
        if (!bottomDialog.isShowing()) {
            bottomDialog.show();
        }
    }


    //隐藏字体样式弹窗
    private void hideTextStyleDialog() {
        // Covers the case where the dialog was never built or is already hidden.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }



    /**
     * 保存图片到手机显示
     *
     * @param path 存储路径
     * @param bp   要存储的bitamp
     * @return 是否保存成功
     */
    public boolean saveImage(String path, Bitmap bp) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            fos = new FileOutputStream(path);
            bos = new BufferedOutputStream(fos);
            // Encodes at JPEG quality 90 into the buffered stream, which must be flushed and
            // closed before the file is complete.
            bp.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            // The stream is closed before the broadcast, so the scanner reads a finished file.
            bos.close();
            Uri fileUri = Uri.fromFile(new File(path));
            Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            broadcastIntent.setData(fileUri);
            // Asks the media scanner to index the new file so gallery apps can list it.
            mContext.sendBroadcast(broadcastIntent);
            return true;
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closes the raw stream when an exception skipped bos.close(). After a successful
                // save it closes an already-closed stream.
                if (fos != null) fos.close();
            } catch (IOException ignored) {
            }
        }
        // Reached only after a caught FileNotFoundException or IOException; other exceptions are
        // not caught here.
        return false;
    }


    /**
     * 获取保存图片路径
     */
    public static String getOutputPicpath() {
        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "wallpaer";
        File file = new File(sdCardPath);
        // mkdir creates only this last folder, and its result is ignored. If creation fails,
        // opening the file in saveImage throws and the save reports failure.
        if (!file.exists()) {
            file.mkdir();
        }
        // 根据当前时间 确定名字
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE);
        String filename = formatter.format(new Date());
        return file.getPath() + "/" + filename + ".jpg";
    }


    /**
     * 权限校验
     */
    public void checkPermissions() {
        // Only the denial path does anything. Saving resumes only when the user taps download
        // again.
        XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                // When never is true, the permission settings page opens and a toast asks the user
                // to grant the permission there. Otherwise a toast only reports the denial.
                if (never) {
                    XXPermissions.startPermissionActivity(mContext, permissions);
                    showToast(getString(R.string.qingshoudongdakaiquanxian));
                } else {
                    showToast(getString(R.string.jujuequanxianhuoqu));
                }
            }
        });
    }


}
