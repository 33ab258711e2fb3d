/*
 * Shows a hospital's detail page. start puts a hospital record into the intent, and init reads it
 * back, sets the title and header image, and builds a pager of three HospitalDepartmentFragment
 * tabs. The tab titles come from the record's three department names. With no record in the
 * intent, the title, image and pager stay unset. The back icon finishes the activity.
 */
package com.mitavio.yyh.ui.index;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.mitavio.yyh.R;
import com.mitavio.yyh.base.BaseActivity;
import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.HospitalData;
import com.mitavio.yyh.util.GlideUtils;
import com.mitavio.yyh.vpbaseadapter.VpBaseAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HospitalDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.iv_hospital_detail_title_image)
    ImageView mIvHospitalDetailTitleImage;
    @BindView(R.id.stl_hospital_detail)
    SlidingTabLayout mStlHospitalDetail;
    @BindView(R.id.vp_hospital_detail)
    ViewPager mVpHospitalDetail;

    private VpBaseAdapter mVpBaseAdapter;
    private List<Fragment> mFragmentList;


    HospitalData.ListBean data;
    /**
     * The record travels as a Serializable extra under "data", the same key init reads it back
     * with.
     */
    public static void start(Context context, HospitalData.ListBean data){
        Intent intent = new Intent(context,HospitalDetailActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_detail;
    }

    @Override
    protected void init() {
        data = (HospitalData.ListBean) getIntent().getSerializableExtra("data");
        if(data!=null){
            mTvTitle.setText(data.getTitle());
            GlideUtils.showImg(this,data.getImgUrl(),mIvHospitalDetailTitleImage);
            initViewPager();
        }

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }



    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void initViewPager(){
        mFragmentList = new ArrayList<>();
        // Titles and fragments are added in the same order, so title i belongs to the fragment
        // made with type i+1.
        List<String> IdList = new ArrayList<>();
        IdList.add(data.getFl1());
        IdList.add(data.getFl2());
        IdList.add(data.getFl3());
        // Each fragment gets the same record and differs only in type, which selects its
        // department.
        HospitalDepartmentFragment hospitalDepartmentFragment1 = HospitalDepartmentFragment.newInstance(data,1);
        HospitalDepartmentFragment hospitalDepartmentFragment2 = HospitalDepartmentFragment.newInstance(data,2);
        HospitalDepartmentFragment hospitalDepartmentFragment3 = HospitalDepartmentFragment.newInstance(data,3);
        mFragmentList.add(hospitalDepartmentFragment1);
        mFragmentList.add(hospitalDepartmentFragment2);
        mFragmentList.add(hospitalDepartmentFragment3);
        mVpBaseAdapter = new VpBaseAdapter(getSupportFragmentManager(),IdList,mFragmentList);
        mVpHospitalDetail.setAdapter(mVpBaseAdapter);
        mStlHospitalDetail.setViewPager(mVpHospitalDetail);//绑定 ViewPager
        // A limit of 2 keeps up to two pages on each side of the current one. With three tabs,
        // every fragment therefore stays within that range from any page and is not torn down when
        // the user swipes between them.
        mVpHospitalDetail.setOffscreenPageLimit(2);

    }
}
