/*
 * Builds a fixed list of three IndexData items, numbered 1 to 3, entirely in memory and passes it
 * straight to getIndexDataSuccess on the view held by the base presenter.
 */
package com.mitavio.yyh.presenter.index;

import com.mitavio.yyh.base.BasePresenter;
import com.mitavio.yyh.bean.index.IndexData;
import com.mitavio.yyh.contract.index.IndexContract;

import java.util.ArrayList;
import java.util.List;

public class IndexDataPresenterImpl extends BasePresenter<IndexContract.IndexView> implements IndexContract.IndexPresenter {
    @Override
    public void getIndexData() {
        List<IndexData> bzyy=new ArrayList<>();
        bzyy.add(new IndexData(1));
        bzyy.add(new IndexData(2));
        bzyy.add(new IndexData(3));
        getView().getIndexDataSuccess(bzyy);
    }
}
