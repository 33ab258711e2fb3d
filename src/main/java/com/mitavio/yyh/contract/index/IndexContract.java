/*
 * Declares the index screen's presenter call, getIndexData, and the fragment-view callback that
 * receives the resulting IndexData rows.
 */
package com.mitavio.yyh.contract.index;

import com.mitavio.yyh.base.BaseFragmentView;
import com.mitavio.yyh.bean.index.IndexData;

import java.util.List;

public interface IndexContract {

    interface IndexView extends BaseFragmentView {

        void getIndexDataSuccess(List<IndexData> data);
    }

    interface IndexPresenter {

        void getIndexData();
    }
}
