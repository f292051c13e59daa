/*
 * Holds a list of HHSubDept departments and offers them to a picker as titles and by position. The
 * list is either handed over in the launching Intent under "all_DEPARTS" or requested for a
 * hospital id from /api/doctor/search/department. getDepartTitles and getDept index the same
 * mData, so a picked title position maps back to its department. The optional trailing "empty"
 * title has no department behind it, so getDept returns null for that position.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;
import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHSubDept;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.R;

public class HHDepartDC extends HHDataController<ArrayList<HHSubDept>> {
    public HHDepartDC(Context context, Intent intent) {
        super(context);
        // A null intent or a missing extra leaves mData null, and haveData then reports false.
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("all_DEPARTS");
            if (serializableExtra != null) {
                // Unchecked cast: an extra that is not an ArrayList throws ClassCastException
                // here.
                mData = (ArrayList<HHSubDept>) serializableExtra;
            }
        }
    }

    public void depart(String hospitalId, HHDataControllerListener listener) {
        HHRequestConfig config = new DepartConfig(ImmutableMap.of("hospitalid", hospitalId));
        request(config, listener);
    }

    public ArrayList<String> getDepartTitles(boolean includeEmptyDepart) {
        ArrayList<String> result = Lists.newArrayList();
        if (haveData()) {
            for (HHSubDept item : mData) {
                result.add(item.name);
            }
        }
        // Example: with 3 departments and includeEmptyDepart true the result has 4 titles, the
        // fourth being the hh_depart_empty_notify string; with no data it holds only that string.
        if (includeEmptyDepart) {
            result.add(mContext.getString(R.string.hh_depart_empty_notify));
        }
        return result;
    }

    public HHSubDept getDept(int position) {
        // Positions at or past the size, including the appended empty title, return null.
        if (mData != null && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    public boolean haveData() {
        return mData != null;
    }

    /**
     * Department search request that parses an HHModel wrapping ArrayList<HHSubDept> and is sent
     * without user info.
     */
    private static class DepartConfig extends HHRequestConfig {
        DepartConfig(ImmutableMap<String, Object> params) {
            super(null, params);
        }

        @Override
        public String serverApiPath() {
            return "/api/doctor/search/department";
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel< ArrayList<HHSubDept> >>() {}.getType();
        }

        @Override
        public boolean needUserInfo() {
            return false;
        }
    }
}
