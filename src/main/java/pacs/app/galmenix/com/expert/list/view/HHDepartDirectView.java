/*
 * Two-column picker: departments on the left, each department's directions on the right. setData
 * builds both adapters and picks the initial direction list through findDirections. A department
 * click switches the direction list and clears the direction without notifying anyone. A direction
 * click notifies the callback with needCallback true, while setSelect sets both indices
 * programmatically and notifies with false. The callback must be registered through setSelected
 * for either notification to arrive.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.select.adapter.HHSelectDepartAdapter;
import pacs.app.galmenix.com.expert.select.adapter.HHSelectDirectionAdapter;
import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHDepartDirectView extends RelativeLayout {

    public interface Callback {
        void doSelectDirect(int mDepeartIndex, int mDirectIndex, boolean callback);
    }


    private final RecyclerView departRecycle;
    private final RecyclerView directionRecycle;
    private HHAllDepartModel allDepartModel;
    private int departIndex;
    /**
     * Written only by findDirections, together with departIndex.
     */
    private int lastDepartIndex;
    /**
     * -1 means no direction chosen.
     */
    private int directIndex = -1;

    private HHSelectDirectionAdapter directionAdapter;
    private HHSelectDepartAdapter departAdapter;


    public int getMDepeartIndex() {
        return departIndex;
    }

    public int getmDirectIndex() {
        return directIndex;
    }

    private Callback callback;

    public HHDepartDirectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.hh_depart_direct_view, this);
        departRecycle = findViewById(R.id.hh_select_depart_recycle);
        departRecycle.setLayoutManager(new LinearLayoutManager(context));
        directionRecycle = findViewById(R.id.hh_select_direction_recycle);
        directionRecycle.setLayoutManager(new LinearLayoutManager(context));
    }


    /**
     * A null model is ignored and the old state kept. A direction chosen earlier (directIndex at
     * or above 0) restores the directions of departIndex; otherwise the department matching
     * selectDeptId is used.
     */
    public void setData(HHAllDepartModel model) {
        if (null == model) return;
        allDepartModel = model;
        departAdapter = new HHSelectDepartAdapter(model.deptList);
        departRecycle.setAdapter(departAdapter);
        directionAdapter = new HHSelectDirectionAdapter(findDirections(model.selectDeptId));
        directionRecycle.setAdapter(directionAdapter);

        departAdapter.setOnItemChildClickListener((adapter, view, position) -> onDepartChildClick(adapter, view, position));
        directionAdapter.setOnItemChildClickListener((adapter, view, position) -> onDirectionChildClick(adapter, view, position));
        // The department highlight follows departIndex, whose directions were loaded. The direction highlight
        // is always cleared here.
        departAdapter.updateSelect(departIndex);
        directionAdapter.updateSelect(-1);
    }

    /**
     * Before setData, this only stores the indices and still notifies. Afterwards, depart must
     * index deptList, or getDirections throws.
     */
    public void setSelect(int depart, int direct) {
        departIndex = depart;
        directIndex = direct;
        // 设置结果
        if (null != departAdapter) {
            departAdapter.updateSelect(departIndex);
            directionAdapter.updateData(getDirections(departIndex));
            directionAdapter.updateSelect(directIndex);
        }
        notifySelect(false);
    }

    private void notifySelect(boolean needCallback) {
        if (null != callback)
            callback.doSelectDirect(departIndex, directIndex, needCallback);
    }

    /**
     * Returns the sub-list of the department at position, with no bounds check.
     */
    private ArrayList getDirections(int position) {
        ArrayList list = allDepartModel.deptList.get(position).deptList;
        return list;
    }

    /**
     * Example: with department ids [3, 7, 9] and deptId 7, departIndex becomes 1 and that
     * department's directions are returned. With no match, it returns null and departIndex stays
     * unchanged.
     */
    private ArrayList findDirections(int deptId) {
        if (directIndex >= 0 && allDepartModel.deptList.size() > departIndex) {
            return allDepartModel.deptList.get(departIndex).deptList;
        }
        for (HHDeptModel model : allDepartModel.deptList) {
            if (deptId == model.id) {
                departIndex = lastDepartIndex = allDepartModel.deptList.indexOf(model);
                return model.deptList;
            }
        }
        return null;
    }

    /**
     * Only the item's button reacts. The choice is not reported until a direction is picked.
     */
    private void onDepartChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.hh_select_depart_item_btn) {
            departIndex = position;
            directIndex = -1;
            departAdapter.updateSelect(departIndex);
            directionAdapter.updateData(getDirections(position));
            directionAdapter.updateSelect(-1);
        }
    }

    /**
     * A direction tap is the only path that passes needCallback true.
     */
    private void onDirectionChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.hh_select_direciton_item_btn) {
            directIndex = position;
            directionAdapter.updateSelect(directIndex);
            notifySelect(true);
        }
    }

    /**
     * Despite the name, this registers the callback and replaces any earlier one.
     */
    public void setSelected(Callback callback) {
        this.callback = callback;
    }
}
