/*
 * Shows one wallpaper and offers collect, download and share actions. The item arrives as a
 * Serializable extra, but initData re-reads the row by id on every onStart, so the screen reflects
 * what is stored. The view model's ObservableField holds the current item and drives the
 * data-bound layout. Download fetches the image through Glide into a File, decodes it to a Bitmap
 * and writes a JPEG to a timestamped path under external storage. Sharing uses the path of the
 * last save attempt, so it works only after a download in the same activity instance. Saving
 * requires MANAGE_EXTERNAL_STORAGE.
 */
package com.brarefen.basics.ui.wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.ActivityWallpaperDetailBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {

    public static final String INTENTKEY_WALLPAPERINFO = "INTENTKEY_WALLPAPERINFO";

    private ViewModelProvider viewModelProvider;
    private WallpaperDetailViewModel wallpaperDetailViewModel;
    /**
     * Set by each save attempt, whether or not writing succeeds; null means no save has been
     * attempted yet, which shareImg checks.
     */
    private String outputPicpath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    public void initView() {
        if(viewModelProvider==null){
            viewModelProvider=new ViewModelProvider(this);
        }
        // Scoping the provider to this activity keeps one view model across configuration changes,
        // shared by the data binding and the click handlers.
        wallpaperDetailViewModel=viewModelProvider.get(WallpaperDetailViewModel.class);
        binding.setWallpaperViewModel(wallpaperDetailViewModel);
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        // The activity itself is passed as the click listener for each of the four icon ids.
        for (int id : new int[]{R.id.iv_left_back, R.id.iv_collect, R.id.iv_download, R.id.iv_share}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_left_back://返回
                onBackPressed();
                break;
            case R.id.iv_collect://收藏
                // Collect reads the current item, passes it to updateWallpaperInfo and sets the
                // same instance back; ObservableField.set does not notify when the reference is
                // unchanged, so notifyChange forces the bound views to rebind.
                WallpaperInfo wallpaperInfo=wallpaperDetailViewModel.wallpaperInfoObservableField.get();
                DbController.getInstance(mContext).updateWallpaperInfo(wallpaperInfo);
                wallpaperDetailViewModel.wallpaperInfoObservableField.set(wallpaperInfo);
                wallpaperDetailViewModel.wallpaperInfoObservableField.notifyChange();
                break;
            case R.id.iv_download://下载
                String url= wallpaperDetailViewModel.wallpaperInfoObservableField.get().getUrl();
                showLoadingDialog();
                // downloadOnly fetches the image into Glide's disk cache and reports the File;
                // preload starts the request with no view target. Returning false from both
                // callbacks leaves Glide's normal handling in place.
                Glide.with(mContext).downloadOnly().load(url).listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        hideLoadingDialog();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // If storage permission is missing, saveImg only starts a permission
                        // request, and the download must be tapped again.
                        saveImg(ImageUtils.getBitmap(resource));
                        hideLoadingDialog();
                        return false;
                    }
                }).preload();
                break;
            case R.id.iv_share:
                // The share chooser opens only after the event manager calls eventFinish.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        shareImg();
                    }
                });
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the next initData, which reads getIntent(), use the
        // newly passed item instead of the first one.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    private void initData() {
        Intent intent=getIntent();
        WallpaperInfo intentWallpaperInfo = (WallpaperInfo) intent.getSerializableExtra(INTENTKEY_WALLPAPERINFO);
        // Only the id is taken from the extra; re-querying picks up changes written by the collect
        // action.
        WallpaperInfo wallpaperInfo = DbController.getInstance(mContext).queryWallpaperInfoById(intentWallpaperInfo.get_id());
        wallpaperDetailViewModel.wallpaperInfoObservableField.set(wallpaperInfo);

    }


    private void saveImg(Bitmap bitmap){
        // Without MANAGE_EXTERNAL_STORAGE the bitmap is dropped and a permission request starts
        // instead.
        if(!XXPermissions.isGranted(mContext,Permission.MANAGE_EXTERNAL_STORAGE)){
            checkPermissions();
            return;
        }
        // The file name has one-second resolution, so two saves within the same second share a
        // path and the later one overwrites the earlier.
        outputPicpath = getOutputPicpath();
        ToastUtils.showShort(saveImage(outputPicpath,bitmap) ? "图片已经保存在相册中！" : "图片保存失败");
    }

    private void shareImg(){
        if(outputPicpath==null){
            ToastUtils.showShort("请先保存图片！");
            return;
        }
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            uri = FileProvider.getUriForFile(WallpaperDetailActivity.this,getPackageName()+ ".fileprovider",new File(outputPicpath));
            //Granting Temporary Permissions to a URI
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File(outputPicpath));
        }
        share_intent.putExtra(Intent.EXTRA_STREAM, uri);
        share_intent.setType("image/jpeg");//设置分享内容的类型
        // If the chooser cannot be started, the exception is only printed and nothing is shown to
        // the user.
        try {
            startActivity(Intent.createChooser(share_intent, "分享"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * JPEG at quality 90; returns false when the file could not be written.
     */
    public boolean saveImage(String outputPicpath, Bitmap img) {
        //write the bitmap to the local path
        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outputPicpath))) {
            //压缩率
            img.compress(Bitmap.CompressFormat.JPEG, 90, bufferedOutputStream);
            // Flushing and closing here puts the bytes on disk before the media scan broadcast
            // below, rather than at the end of the try block.
            bufferedOutputStream.flush();
            bufferedOutputStream.close();

            //notify system to scan media
            Uri localUri = Uri.fromFile(new File(outputPicpath));
            // The scan broadcast asks the media scanner to index the new file so it appears in
            // gallery apps.
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            sendBroadcast(localIntent);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening or writing the file threw.
        return false;
    }

    public static String getOutputPicpath() {
        // mkdir creates only the last directory level, under the external storage root.
        String outPutPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "wallpaer" ;
        File file = new File(outPutPath);
        if (!file.exists()) {
            file.mkdir();
        }
        // The fixed locale keeps the digits of the timestamp name independent of the device
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE);
        String finalFname = sdf.format(new Date(System.currentTimeMillis()));
        // use current time as its name
        return file.getPath() + "/" + finalFname +".jpg";
    }

    public void checkPermissions(){
        // onGranted is empty, so after granting, the user taps download again to save.
        XXPermissions.with(WallpaperDetailActivity.this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {

            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                // never is true when the permission is permanently denied: the system settings
                // screen is opened for manual granting; otherwise only a denial message is shown.
                if(never){
                    //前往设置界面授权
                    XXPermissions.startPermissionActivity(WallpaperDetailActivity.this.mContext,permissions);
                    showToast(getString(R.string.qingshoudongdakaiquanxian));
                }else{
                    showToast(getString(R.string.jujuequanxianhuoqu));
                }
            }
        });
    }
}
