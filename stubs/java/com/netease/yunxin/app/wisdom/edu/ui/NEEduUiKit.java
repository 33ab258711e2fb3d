// Plain stand-in for NEEduUiKit of the NetEase live-class kit (not served here; the live-class service is not
// rebuilt): holds only what the app calls (Companion.init(accid, token), enterClass(context, options)). Each answers
// on its androidx LiveData: init with a kit for the account it is given, enterClass from the class options it is
// given, which it logs (no class screen opens).
package com.netease.yunxin.app.wisdom.edu.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.netease.yunxin.app.wisdom.base.network.NEResult;
import com.netease.yunxin.app.wisdom.edu.logic.model.NEEduEntryRes;
import com.netease.yunxin.app.wisdom.edu.logic.options.NEEduClassOptions;

public class NEEduUiKit {
    private static final String TAG = "NEEduUiKit";
    private static final int CODE_BAD_PARAM = 400;

    public static final Companion Companion = new Companion();

    private final String accid;

    private NEEduUiKit(String accid) {
        this.accid = accid;
    }

    public static final class Companion {
        private Companion() {
        }

        public LiveData<NEResult<NEEduUiKit>> init(String accid, String token) {
            Log.i(TAG, "init accid=" + accid);
            MutableLiveData<NEResult<NEEduUiKit>> result = new MutableLiveData<>();
            if (TextUtils.isEmpty(accid) || TextUtils.isEmpty(token)) {
                result.postValue(new NEResult<NEEduUiKit>(CODE_BAD_PARAM, "账号信息为空", null));
            } else {
                result.postValue(new NEResult<NEEduUiKit>(NEResult.CODE_SUCCESS, "success", new NEEduUiKit(accid)));
            }
            return result;
        }
    }

    public LiveData<NEResult<NEEduEntryRes>> enterClass(Context context, NEEduClassOptions options) {
        Log.i(TAG, "enterClass accid=" + accid + " " + options);
        MutableLiveData<NEResult<NEEduEntryRes>> result = new MutableLiveData<>();
        if (TextUtils.isEmpty(options.getRoomUuid())) {
            result.postValue(new NEResult<NEEduEntryRes>(CODE_BAD_PARAM, "房间号为空", null));
        } else {
            result.postValue(new NEResult<NEEduEntryRes>(NEResult.CODE_SUCCESS, "success", new NEEduEntryRes(options.getRoomUuid())));
        }
        return result;
    }
}
