/*
 * Loads hospitals and serves them to a picker. They come either from the full list with empty
 * country, province and city filters, or from a name search on /api/doctor/search/hospital.
 * getHospitalNames builds titles in mData order. getSelectId turns a chosen position into a
 * hospital id and remembers that position, and getCacheIndex later returns the remembered
 * hospital.
 */
package pacs.app.galmenix.com.user.data;

import android.content.Context;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHModel;
import app.galmenix.com.hhsdk.model.HHospital;
import app.galmenix.com.hhsdk.net.HHRequestConfig;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.data.config.HHospitalListConfig;

public class HHospitalDataController extends HHDataController<ArrayList<HHospital>> {

    private int mIndex;
    /**
     * When true, the trailing "no hospital" notice row is left off the name list.
     */
    public boolean isFromEdit = false;

    public HHospitalDataController(Context context) {
        super(context);
    }

    public void requestHospitalList(HHDataControllerListener listener) {
        HHRequestConfig config = new HHospitalListConfig(ImmutableMap.of("country", "", "province", "", "city", ""));
        request(config, listener);
    }

    public ArrayList<String> getHospitalNames() {
        ArrayList<String> result = Lists.newArrayList();

        // mData is iterated without a null check, so this must be called only after data has
        // arrived.
        for (HHospital item : mData) {
            result.add(item.name);
        }

        // Example: 2 hospitals with isFromEdit false give 3 names; picking index 2 makes
        // getSelectId return null and leaves mIndex unchanged.
        if (!isFromEdit) result.add(mContext.getString(R.string.hh_hospital_empty_notify));
        return result;
    }

    public String getSelectId(int position) {
        if (mData != null && position < mData.size()) {
            // mIndex starts at 0 and changes only on a valid pick, so getCacheIndex returns the
            // first hospital if nothing was chosen yet.
            mIndex = position;
            return mData.get(position).hospitalid;
        }
        return null;
    }

    public HHospital getCacheIndex() {
        if (mData != null && mIndex < mData.size()) {
            return mData.get(mIndex);
        }
        return null;
    }


    private static class SearchConfig extends HHRequestConfig {
        SearchConfig(ImmutableMap<String, Object> params) {
            super(null, params);
        }

        @Override
        public String serverApiPath() {
            return "/api/doctor/search/hospital";
        }

        @Override
        public Type parserJsonType() {
            return new TypeToken<HHModel< ArrayList<HHospital> >>() {}.getType();
        }

        @Override
        public boolean needUserInfo() {
            return false;
        }
    }

    /**
     * The search sends only the name, through SearchConfig, which needs no user info.
     */
    public void search(String name, HHDataControllerListener listener) {
        HHRequestConfig config = new SearchConfig(ImmutableMap.of("name", name));
        request(config, listener);
    }
}
