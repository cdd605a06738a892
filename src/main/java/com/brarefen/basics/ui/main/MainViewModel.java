/*
 * Downloads four JSON wallpaper lists, converts them to WallpaperInfo lists and stores them in the
 * local database, guarded by a persisted boolean so the work runs until it succeeds once.
 * initWallpaperAll first checks the flag. If the flag is set, it only clears showLoadingDialog.
 * Otherwise it zips four GET requests, and inside the zip function it parses the responses, merges
 * two of them, inserts a two-key map through DbController and sets the flag. The observer
 * callbacks switch showLoadingDialog on when the chain starts and off when it ends.
 */
package com.brarefen.basics.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldetia.ui.utils.SharedPreferencesFactory;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.greendao.DbController;
import com.brarefen.basics.utils.MyVTBUrl;
import com.brarefen.common.api.ApiBaseWrapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainViewModel extends AndroidViewModel {
    /**
     * setValue must be called on the main thread, so initWallpaperAll must be called from it: the
     * early return and onSubscribe run on the calling thread, while onError and onComplete arrive
     * through observeOn(mainThread).
     */
    public MutableLiveData<Boolean> showLoadingDialog = new MutableLiveData<>();

    private ApiBaseWrapper apiBaseWrapper =new ApiBaseWrapper();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void initWallpaperAll(){
        // The flag is written only after the database insert inside the zip function, so a failed
        // or interrupted load is retried on the next call.
        if(SharedPreferencesFactory.getBoolean(getApplication(),"KEY_INITDATA",false)){
            showLoadingDialog.setValue(false);
            return;
        }
        // All four URLs share the base from MyVTBUrl.getWallpaperUrl(); only the file names
        // differ.
        String jingtai=MyVTBUrl.getWallpaperUrl()+"jingtai_wallpaper_data.json";
        String newjingtai=MyVTBUrl.getWallpaperUrl()+"new_wallpaper_data.json";
        String touxiang=MyVTBUrl.getWallpaperUrl()+"touxiang_wallpaper_data.json";
        String biaoqingbao=MyVTBUrl.getWallpaperUrl()+"biaoqing_bao_data.json";

        Gson mGson = new Gson();
        // zip emits once all four requests have each produced a value; if any one fails, the chain
        // goes to onError, nothing is stored and the flag stays false.
        Observable.zip(apiBaseWrapper.commonRequest_get_object(jingtai),
                apiBaseWrapper.commonRequest_get_object(newjingtai),
                apiBaseWrapper.commonRequest_get_object(touxiang),
                apiBaseWrapper.commonRequest_get_object(biaoqingbao), new Function4<Object, Object, Object,Object, Object>() {
            @Override
            public Map<String,List<WallpaperInfo>> apply(Object o1,Object o2,Object o3,Object o4) throws Throwable {
                // Each response arrives as an untyped Object; serializing it back to JSON and
                // parsing it with a TypeToken yields a typed List<WallpaperInfo>.
                List<WallpaperInfo> jingtaiList=mGson.fromJson(mGson.toJson(o1), new TypeToken<List<WallpaperInfo>>() {}.getType());
                List<WallpaperInfo> newjingtaiList= mGson.fromJson(mGson.toJson(o2), new TypeToken<List<WallpaperInfo>>() {}.getType());
                List<WallpaperInfo> touxiangList=mGson.fromJson(mGson.toJson(o3), new TypeToken<List<WallpaperInfo>>() {}.getType());
                List<WallpaperInfo> biaoqingbaoList= mGson.fromJson(mGson.toJson(o4), new TypeToken<List<WallpaperInfo>>() {}.getType());
                // comJingTaiList is the same list object as jingtaiList, so when both lists are
                // non-null, newjingtaiList is appended in place (30 + 10 entries give one 40-entry
                // list); if only newjingtaiList is non-null it is used alone; otherwise the value
                // stays jingtaiList, possibly null.
                List<WallpaperInfo> comJingTaiList=jingtaiList;
                if(jingtaiList!=null&& newjingtaiList!=null){
                    comJingTaiList.addAll(newjingtaiList);
                }else if(newjingtaiList!=null){
                    comJingTaiList = newjingtaiList;
                }
                Map<String,List<WallpaperInfo>> datas=new HashMap<>();
                datas.put("new_wallpaper_data",comJingTaiList);
                datas.put("touxiang_wallpaper_data",touxiangList);
                // The insert and the flag write run inside the zip function on the io scheduler,
                // before anything reaches the observer.
                DbController.getInstance(getApplication()).insertWallpaperInfo(datas);
                SharedPreferencesFactory.saveBoolean(getApplication(),"KEY_INITDATA",true);
                return datas;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog.setValue(true);
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The result is not used here; the data is read back from the database by
                        // the tab view models.
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Error and completion both clear the loading state, so the dialog is
                        // dismissed whichever way the chain ends.
                        showLoadingDialog.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                        showLoadingDialog.setValue(false);
                    }
                });
    }
}
