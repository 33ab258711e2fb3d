/*
 * Lets the user fill three photo grids from the album or the camera, uploads each picked image and
 * shows the returned URLs. Each grid's adapter holds strings, and "1" marks an add tile kept at
 * the end. Tapping that tile records the target grid in mCurrentSelectPicType and opens
 * DialogAvatar, which starts TakePhoto. takeSuccess turns each compressed result into a Base64
 * string for upload. The upload callback then inserts the URL at the front of whichever grid
 * mCurrentSelectPicType names at that moment. Saved images arrive through newInstance as
 * comma-separated strings and are loaded by setUI.
 */
package com.mitavio.yyh.ui.index;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.mitavio.yyh.R;
import com.mitavio.yyh.adapter.index.AddCaseVideoDataAdapter;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.base.BaseTakePhotoFragment;
import com.mitavio.yyh.base.MyApplication;
import com.mitavio.yyh.bean.ImgData;
import com.mitavio.yyh.bean.ListBean;
import com.mitavio.yyh.dialog.DialogAvatar;
import com.mitavio.yyh.http.IApi;
import com.mitavio.yyh.http.KbObserver;
import com.mitavio.yyh.util.StringUtils;
import com.mitavio.yyh.util.TypeConverter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddCaseVideoDataFragment extends BaseTakePhotoFragment {
    @BindView(R.id.rv_video_before)
    RecyclerView mRvVideoBefore;
    @BindView(R.id.rv_video_ing)
    RecyclerView mRvVideoIng;
    @BindView(R.id.rv_video_after)
    RecyclerView mRvVideoAfter;

    AddCaseVideoDataAdapter mBeforeAdapter;
    AddCaseVideoDataAdapter mIngAdapter;
    AddCaseVideoDataAdapter mAfterAdapter;
    /**
     * Target grid for the current pick: 0 for mRvVideoBefore, 1 for mRvVideoIng, 2 for
     * mRvVideoAfter. It is set when an add tile is tapped and read later by the dialog,
     * takeSuccess and the upload callback, so it must still name the same grid when an upload
     * response arrives.
     */
    private int mCurrentSelectPicType;
    private TakePhoto mTakePhoto;
    private CompressConfig mCompressConfig;
    /**
     * Most recent uploaded URL for grid 0, 1 and 2 respectively; only the upload callback writes
     * them.
     */
    String img1, img2, img3;
    DialogAvatar dialogAvatar;

    /**
     * Passes the ListBean through the arguments under "listBean". initView reads it back and
     * treats getArguments() as non-null, so the fragment should be created through this method.
     */
    public static AddCaseVideoDataFragment newInstance(ListBean data) {

        AddCaseVideoDataFragment rescueFragment = new AddCaseVideoDataFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("listBean", data);
        rescueFragment.setArguments(bundle);
        return rescueFragment;
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void initView(View view) {
        initLoading();

        mTakePhoto = getTakePhoto();
        // Compression limits are 100 × 1024 = 102400 bytes and 800 pixels. The same config is
        // enabled before every album or camera pick so that takeSuccess can read getCompressPath.
        mCompressConfig = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(800).create();
        initPhotoDialog();
        // The adapters must exist before setUI replaces their data, so this call comes first.
        initRecyclerView();
        ListBean data = (ListBean) getArguments().getSerializable("listBean");
        if (data != null) {
            setUI(data);
        }
    }

    private void initPhotoDialog() {
        dialogAvatar = DialogAvatar.newInstance();
        dialogAvatar.setOnButtonClickListener(new DialogAvatar.OnButtonClickListener() {
            @Override
            public void album() {
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                switch (mCurrentSelectPicType) {
                    case 0:
                        // The limit also counts the add tile: a grid holding two URLs plus "1" has
                        // size 3, so up to 7 images may be picked.
                        mTakePhoto.onPickMultiple(10 - mBeforeAdapter.getData().size());
                        break;
                    case 1:
                        mTakePhoto.onPickMultiple(10 -  mIngAdapter.getData().size());
                        break;
                    case 2:
                        mTakePhoto.onPickMultiple(10 -  mAfterAdapter.getData().size());
                        break;
                }
            }

            @Override
            public void camera() {
                mTakePhoto.onEnableCompress(mCompressConfig, true);
                // A new JPEG named by the current time in milliseconds, under temp on external
                // storage, receives the capture; its parent directory is created when missing.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                // From API 24 the camera gets a content URI from the FileProvider authority; older
                // versions get a plain file URI.
                Uri imageUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(getActivity(), "com.mitavio.yyh.fileprovider", file) : Uri.fromFile(file);
                mTakePhoto.onPickFromCapture(imageUri);
            }
        });
    }

    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);
        // Each picked image is decoded from its compressed file, Base64-encoded and sent as its
        // own request. All three branches make the same call, and a type outside 0 to 2 uploads
        // nothing.
        for (int i = 0; i < result.getImages().size(); i++) {
            Bitmap bit = BitmapFactory.decodeFile(result.getImages().get(i).getCompressPath());
            String s = TypeConverter.Bitmap2StrByBase64(bit);
            if (mCurrentSelectPicType == 0){
                upload(s);
            }else if (mCurrentSelectPicType == 1){
                upload(s);
            }else if (mCurrentSelectPicType == 2){
                upload(s);
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    private void initRecyclerView() {
        // Each grid starts with only the "1" add tile, laid out in three columns.
        List<String> mBeforeList = new ArrayList<>();
        mBeforeList.add("1");
        mBeforeAdapter = new AddCaseVideoDataAdapter(mBeforeList);
        mRvVideoBefore.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvVideoBefore.setAdapter(mBeforeAdapter);

        mBeforeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the trailing "1" tile opens the picker; taps on uploaded images do
                // nothing here.
                if (mBeforeAdapter.getData().get(position).equals("1")) {
                    if (position == adapter.getData().size() - 1) {
                        mCurrentSelectPicType = 0;
                        if (dialogAvatar != null) {
                            dialogAvatar.show(getFragmentManager(), "");
                        }
                    }
                }
            }
        });

        List<String> mIngList = new ArrayList<>();
        mIngList.add("1");
        mIngAdapter = new AddCaseVideoDataAdapter(mIngList);
        mRvVideoIng.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvVideoIng.setAdapter(mIngAdapter);

        mIngAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mIngAdapter.getData().get(position).equals("1")) {
                    if (position == adapter.getData().size() - 1) {
                        mCurrentSelectPicType = 1;
                        if (dialogAvatar != null) {
                            dialogAvatar.show(getFragmentManager(), "");
                        }
                    }
                }
            }
        });

        List<String> mAfterList = new ArrayList<>();
        mAfterList.add("1");
        mAfterAdapter = new AddCaseVideoDataAdapter(mAfterList);
        mRvVideoAfter.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvVideoAfter.setAdapter(mAfterAdapter);

        mAfterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mAfterAdapter.getData().get(position).equals("1")) {
                    if (position == adapter.getData().size() - 1) {
                        mCurrentSelectPicType = 2;
                        if (dialogAvatar != null) {
                            dialogAvatar.show(getFragmentManager(), "");
                        }
                    }
                }
            }
        });
        // A tap on an item's child view removes that entry. If no "1" is left, the tile is
        // appended again; for example, deleting one of nine URLs leaves eight URLs plus the tile.
        mBeforeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mBeforeAdapter.remove(position);
                if (!mBeforeAdapter.getData().contains("1")) {
                    mBeforeAdapter.addData("1");
                }
            }
        });
        mIngAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mIngAdapter.remove(position);
                if (!mIngAdapter.getData().contains("1")) {
                    mIngAdapter.addData("1");
                }
            }
        });
        mAfterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mAfterAdapter.remove(position);
                if (!mAfterAdapter.getData().contains("1")) {
                    mAfterAdapter.addData("1");
                }
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.fragment_add_case_video_data;
    }

    /**
     * Sends one Base64 image through IApi.upload with the app token. The shared loading indicator
     * is tied to the request by both switchSchedulers and KbObserver.
     */
    public void upload(final String watermark) {

        RxHttpUtils
                .getSInstance()
                .setToken(MyApplication.token)
                .createSApi(IApi.class)
                .upload(watermark)
                .compose(Transformer.<ImgData>switchSchedulers(loading))
                .subscribe(new KbObserver<ImgData>(loading) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ImgData data) {
                        if (mCurrentSelectPicType == 0) {
                            img1 = data.getUrl();
                            // Nine items is the cap: when the grid already has nine, the last one
                            // is removed before the new URL goes to index 0. With eight URLs plus
                            // the tile, the tile is the item dropped, leaving nine URLs and no
                            // tile until one is deleted.
                            if (mBeforeAdapter.getItemCount() == 9) {
                                mBeforeAdapter.remove(8);
                            }
                            mBeforeAdapter.addData(0, img1);
                        } else if (mCurrentSelectPicType == 1) {
                            img2 = data.getUrl();
                            if (mIngAdapter.getItemCount() == 9) {
                                mIngAdapter.remove(8);
                            }
                            mIngAdapter.addData(0, img2);
                        } else if (mCurrentSelectPicType == 2) {
                            img3 = data.getUrl();
                            if (mAfterAdapter.getItemCount() == 9) {
                                mAfterAdapter.remove(8);
                            }
                            mAfterAdapter.addData(0, img3);
                        }
                    }
                });
    }

    /**
     * Loads saved images. Each non-empty field is split on commas and copied into an ArrayList,
     * because Arrays.asList is fixed-size and the adapter later adds and removes entries. The add
     * tile follows when fewer than nine remain, so "a,b" gives [a, b, "1"]. An empty field leaves
     * the grid with its initial tile.
     */
    private void setUI(ListBean data) {
        String img1s = data.getImg1();
        String img2s = data.getImg2();
        String img3s = data.getImg3();

        if (!StringUtils.isEmpty(img1s)) {
            List<String> list = Arrays.asList(img1s.split(","));
            List mList1 = new ArrayList<>(list);
            mBeforeAdapter.setNewData(mList1);
            if (mList1.size() < 9) {
                mBeforeAdapter.addData("1");
            }
        }
        if (!StringUtils.isEmpty(img2s)) {
            List<String> list = Arrays.asList(img2s.split(","));
            List mList1 = new ArrayList<>(list);
            mIngAdapter.setNewData(mList1);
            if (mList1.size() < 9) {
                mIngAdapter.addData("1");
            }
        }
        if (!StringUtils.isEmpty(img3s)) {
            List<String> list = Arrays.asList(img3s.split(","));
            List mList1 = new ArrayList<>(list);
            mAfterAdapter.setNewData(mList1);
            if (mList1.size() < 9) {
                mAfterAdapter.addData("1");
            }
        }
    }

}
